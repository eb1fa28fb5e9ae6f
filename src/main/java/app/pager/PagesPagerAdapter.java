/*
 * One PagerSelectServiceFragment page per category of the booking screen, each on the same booking
 * draft. currentFragment is the page on screen.
 */
package app.pager;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.account.ui.PagerSelectServiceFragment;
import app.auth.Chapter;
import app.model.BookingInfo;

/**
 * Adapter for a ViewPager that builds a new PagerSelectServiceFragment for a position from that
 * chapter's items plus the shared booking and bundle. It reports one page per chapter and records
 * the fragment the pager marks as primary.
 */
public class PagesPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Chapter> chapters;
    public BookingInfo booking;
    public Bundle bundle;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    public PagerSelectServiceFragment currentFragment;

    public PagesPagerAdapter(FragmentManager manager, ArrayList<Chapter> chapters, BookingInfo booking, Bundle bundle) {
        super(manager);
        this.chapters = chapters;
        this.booking = booking;
        this.bundle = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page receives the same BookingInfo and Bundle instances.
        return new PagerSelectServiceFragment(chapters.get(position).getItems(), booking, bundle);
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem creates only PagerSelectServiceFragment pages; the field
        // is updated before the superclass call.
        currentFragment = (PagerSelectServiceFragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
