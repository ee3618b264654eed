/*
 * Builds on ViewPagerAdapter and only chooses its fragment behavior,
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT; everything else, titles included, comes from the parent
 * class.
 */
package com.telretix.app.forum.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.telretix.app.account.adapter.ViewPagerAdapter;

/**
 * Titled tabs for a ViewPager; only the visible tab is resumed.
 */
public class TabNavigationAdapter extends ViewPagerAdapter {

    public TabNavigationAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
