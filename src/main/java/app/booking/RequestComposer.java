/*
 * The constructor gathers arguments for a Gson instance. These are the excluder Excluder.DEFAULT, two
 * constants, an empty instance-creator map, a row of boolean flags and a combined factory list.
 */
package app.booking;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import app.model.BookingInfo;
import app.model.SearchViewModel;

public class RequestComposer extends BaseObservable
{

     public RequestComposer(BookingInfo booking, CompositeDisposable apiClient, SearchViewModel viewModel, Bundle bundle)
     {
          HashMap instanceCreators = new HashMap<>();
          ArrayList factories = new ArrayList<>();
          ArrayList hierarchyFactories = new ArrayList<>();

          // Capacity leaves room for three entries beyond both lists. Regular factories are
          // reversed first, then a reversed copy of the hierarchy factories is appended; with both
          // lists empty, the result is empty.
          ArrayList combined = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
          combined.addAll(factories);
          Collections.reverse(combined);
          ArrayList hierarchyFactories2 = new ArrayList<>(hierarchyFactories);
          Collections.reverse(hierarchyFactories2);
          combined.addAll(hierarchyFactories2);
          new Gson();
     }

}
