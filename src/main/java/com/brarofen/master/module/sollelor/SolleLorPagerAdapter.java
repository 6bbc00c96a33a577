/*
 * ViewPager2 adapter that builds one SolleLorListFragment per entry of the given title resource
 * array and passes that entry to the fragment's factory. The page count equals the array length,
 * so page n shows the list for resourceTypeTitles[n].
 */
package com.brarofen.master.module.sollelor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.sollelor.SolleLorListFragment;

public class SolleLorPagerAdapter extends FragmentStateAdapter {

    public final int[] resourceTypeTitles;

    public SolleLorPagerAdapter(@NonNull FragmentActivity fa, @NonNull int[] resourceTypeTitles) {
        super(fa);
        this.resourceTypeTitles = resourceTypeTitles;
    }

    @Override
    public @NonNull
    Fragment createFragment(int pos) {
        return SolleLorListFragment.newInstance(resourceTypeTitles[pos]);
    }

    @Override
    public int getItemCount() {
        return resourceTypeTitles.length;
    }
}
