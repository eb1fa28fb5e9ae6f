/*
 * Pages with their tab titles, filled by the caller through fragments and titles.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Adapter for a ViewPager that serves pages straight from two parallel lists the caller fills:
 * fragments supplies each page and the page count, and titles supplies the tab text.
 */
public class TitledPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Must hold a title for every fragment index, because getPageTitle reads it by the same
     * position; a shorter list throws IndexOutOfBoundsException.
     */
    public ArrayList<String> titles = new ArrayList<>();

    public TitledPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
