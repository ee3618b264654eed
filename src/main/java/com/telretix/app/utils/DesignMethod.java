/*
 * Static helpers for shared screen styling: status and navigation bar colours, RecyclerView
 * divider lines from drawable resources, and a TabLayout listener. The listener switches the
 * ViewPager page and swaps the selected tab's font between semibold and regular. Each divider
 * helper adds a new decoration, so calling one twice on the same list draws its lines twice.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

import java.util.Objects;

public class DesignMethod {


    public static void setStatusBarColor(FragmentActivity activity) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }

    }

    public static void setNavigationBarColor(FragmentActivity activity) {
        // Window.setNavigationBarColor is likewise available only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }

    }

    public static void setVerticalDivider(Context ctx, RecyclerView rv) {
        // VERTICAL orientation draws a line below each item of a vertically laid-out list.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rv.getContext(),
                DividerItemDecoration.VERTICAL
        );
        // Objects.requireNonNull fails with NullPointerException if the drawable resource cannot
        // be loaded.
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ctx, R.drawable.line_ad_divider_white)));
        rv.addItemDecoration(mDividerItemDecoration);

    }

    public static void setVerticalLineDivider(Context ctx, RecyclerView rv) {
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rv.getContext(),
                DividerItemDecoration.VERTICAL
        );
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ctx, R.drawable.line_ad_divider_gray)));
        rv.addItemDecoration(mDividerItemDecoration);

    }
    public static void setVerticalLineBigDivider(Context ctx, RecyclerView rv) {
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rv.getContext(),
                DividerItemDecoration.VERTICAL
        );
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ctx, R.drawable.line_ad_divider_gray_big)));
        rv.addItemDecoration(mDividerItemDecoration);

    }

    public static void setHorizontalDivider(Context ctx, RecyclerView rv) {
        // HORIZONTAL orientation draws a line after each item of a horizontally laid-out list.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rv.getContext(),
                DividerItemDecoration.HORIZONTAL
        );
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ctx, R.drawable.line_space)));
        rv.addItemDecoration(mDividerItemDecoration);


    }

    public static void setDivider(Context ctx, RecyclerView rv) {
        // Adds both orientations with the same drawable, so lines appear after items along both
        // axes.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rv.getContext(),
                DividerItemDecoration.HORIZONTAL
        );
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ctx, R.drawable.line_space)));
        rv.addItemDecoration(mDividerItemDecoration);


        DividerItemDecoration mDividerItemDecoration1 = new DividerItemDecoration(
                rv.getContext(),
                DividerItemDecoration.VERTICAL
        );
        mDividerItemDecoration1.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ctx, R.drawable.line_space)));
        rv.addItemDecoration(mDividerItemDecoration1);

    }

    public static void setTabLayout(Context ctx, TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index, so tabs and pages must be in
                // the same order.
                viewPager.setCurrentItem(tab.getPosition());
                // Walks the TabLayout's inner views: its first child holds the tabs, the child at
                // the tab's position is the tab view, and that view's second child is taken as the
                // label. A different inner structure makes these casts throw ClassCastException.
                final LinearLayout linearLayout = (LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                final TextView tabTextView = (TextView) linearLayout.getChildAt(1);
                if (tabTextView != null)
                    tabTextView.setTypeface(ResourcesCompat.getFont(ctx, R.font.opensans_semibold));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected by restoring the regular font on the tab being left.
                final LinearLayout linearLayout = (LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                final TextView tabTextView = (TextView) linearLayout.getChildAt(1);
                if (tabTextView != null)
                    tabTextView.setTypeface(ResourcesCompat.getFont(ctx, R.font.opensans_regular));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


}
