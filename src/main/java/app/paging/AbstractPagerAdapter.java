/*
 * Base adapter that a pager uses to create, identify and destroy page views; subclasses supply the
 * count and the item methods, and the other methods default to no-ops or null.
 */
package app.paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractPagerAdapter {

   public abstract int getCount();

   public abstract boolean isViewFromObject(View view, Object object);

   public CharSequence getPageTitle(int position) { return null; }

   public abstract void destroyItem(ViewGroup container, int position, Object object);

   public void setPrimaryItem(ViewGroup container, int position, Object object) {}

   public void startUpdate(ViewGroup container) {}

   public abstract Object instantiateItem(ViewGroup container, int position);

   public void finishUpdate(ViewGroup container) {}

   public Parcelable saveState() { return null; }

   public void restoreState(Parcelable state, ClassLoader loader) {}

   public int getItemPosition(Object object) { return -1; }

   public final DataSetObservable observable = new DataSetObservable();

   /**
    * A single observer set from outside; notifyDataSetChanged reads it while holding this
    * adapter's monitor.
    */
   public DataSetObserver observer;

   public void notifyDataSetChanged() {
      synchronized(this) {
         if (observer != null) {
            observer.onChanged();
         }
      }

      // Observers registered on the DataSetObservable are told after the single observer, outside
      // the lock.
      observable.notifyChanged();
   }
}
