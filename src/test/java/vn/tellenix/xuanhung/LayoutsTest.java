/*
 * Walks every field of R.layout by reflection and keeps only the layouts the data-binding mapper
 * has a tag for. Each of those is inflated through DataBindingUtil in an activity's context. Every
 * failure is gathered before the asserts, so one run reports all broken layouts at once.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.tellenix.xuanhung.activities.SlashScreenActivity;

/** Every layout the binding mapper knows inflates through DataBindingUtil to a binding of that layout. */
public class LayoutsTest extends AppTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // Only create() is run: the activity serves as the context for the inflater and for the
        // parent frames.
        Activity activity = Robolectric.buildActivity(SlashScreenActivity.class).create().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper gives 0 for a tag it does not know; a field named main is looked up as
            // layout/main_0.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) continue;
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(activity), false);
                // A null binding, or a root view that still carries a tag, counts as a failure.
                if (binding == null || binding.getRoot().getTag() != null) failed.add(field.getName());
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        // The count pins how many layouts the loop really checked.
        assertEquals(60, mapped);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
