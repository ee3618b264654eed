/*
 * Pages through a fixed array of layout resource ids, inflating one static page per position with
 * no data binding. instantiateItem adds the page's view to the container and returns that view as
 * the page key. destroyItem removes the same view, and isViewFromObject compares by identity,
 * which holds because the key and the view are one object.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class IntroductionPagerAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private int[] layouts;

    public IntroductionPagerAdapter(Context context, int[] layouts){
        mContext=context;
        this.layouts=layouts;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The view is inflated unattached and then added explicitly, so the page view itself, not
        // the container, is what gets returned as the key.
        View view = layoutInflater.inflate(layouts[position],container,false);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The page count is the length of the array given at construction.
        return layouts.length;
    }
}
