/*
 * Holds a list of location page fragments for a ViewPager; addLocationFragment fills it and
 * clearLocations empties it. getItemPosition returns POSITION_NONE so that, after the caller
 * changes the list and calls notifyDataSetChanged, the pager drops every current page and calls
 * getItem again.
 */
package com.Lannevan.rentcentric.Adapters;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReserveLocationsPagerAdapter extends FragmentStatePagerAdapter
{
    //region Fields
    private List<Fragment> locations = new ArrayList<>();
    //endregion

    public ReserveLocationsPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public Fragment getItem(int position)
    {
        return locations.get(position);
    }

    @Override
    public int getCount()
    {
        return locations.size();
    }

    public void addLocationFragment(Fragment fragment)
    {
        locations.add(fragment);
    }

    public void clearLocations()
    {
        locations.clear();
    }

    @Override
    public int getItemPosition(@NonNull Object object)
    {
        return POSITION_NONE;
    }
}
