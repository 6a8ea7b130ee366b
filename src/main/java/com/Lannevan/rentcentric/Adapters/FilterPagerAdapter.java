/*
 * Supplies the filter tabs as fragments: position 0 is the vehicle type filter and position 1 is
 * the model filter. The tab count comes from the constructor.
 */
package com.Lannevan.rentcentric.Adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Lannevan.rentcentric.Fragments.FilterModelFragment;
import com.Lannevan.rentcentric.Fragments.FilterVehicleTypeFragment;

public class FilterPagerAdapter extends FragmentPagerAdapter
{
    //region Fields
    int totalTabs;
    private Context myContext;
    //endregion

    public FilterPagerAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        this.totalTabs = totalTabs;
        myContext = context;

    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter calls getItem only when no
        // fragment exists yet for that position.
        switch (position) {
            case 0:
                return new FilterVehicleTypeFragment();
            case 1:
                return new FilterModelFragment();
            default:
                return null;
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
