/*
 * One ServicePagerFragment page per category of the services screen.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.account.ui.ServicePagerFragment;
import app.auth.Chapter;

/**
 * Adapter for a ViewPager that creates a new ServicePagerFragment from a chapter's items whenever
 * the pager needs that page, with one page per chapter in the held list.
 */
public class SimplePagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Chapter> chapters;

    public SimplePagerAdapter(FragmentManager manager, ArrayList<Chapter> chapters) {
        super(manager);
        this.chapters = chapters;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the chapter's item list reaches the fragment, not the Chapter itself.
        return new ServicePagerFragment(chapters.get(position).getItems());
    }

    @Override
    public int getCount() {
        return chapters.size();
    }
}
