/*
 * Supplies the rows of a Spinner from a list of category names, drawing every row, closed or
 * dropped down, through the same initView. A recycled row is bound again instead of being inflated
 * anew.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telretix.app.databinding.CategorySpinnerBinding;

import java.util.List;

/**
 * Spinner adapter for the user's category names, the same row for the closed view and the
 * drop-down; the "Add" entry shows the add icon.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private final HomeCategoryListener homeCategoryListener;

    public CustomSpinnerAdapter(Context context, List<String> names, HomeCategoryListener homeCategoryListener) {
        // Resource id 0 is never inflated by ArrayAdapter, since getView and getDropDownView are
        // both overridden to build rows from CategorySpinnerBinding.
        super(context, 0, names);
        this.homeCategoryListener = homeCategoryListener;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        CategorySpinnerBinding binding = convertView == null
                ? CategorySpinnerBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : CategorySpinnerBinding.bind(convertView);
        String name = getItem(position);
        if (name != null) {
            // Only an entry named Add, in any case, shows the icon; INVISIBLE rather than GONE
            // keeps the icon's space in the row.
            binding.addImage.setVisibility(name.equalsIgnoreCase("Add") ? View.VISIBLE : View.INVISIBLE);
            binding.addItem.setText(name);
        }
        return binding.getRoot();
    }

    /**
     * Callback with a row's position and name; HomeCategoryFragment1 implements it to store the
     * picked category.
     */
    public interface HomeCategoryListener {
        void onHomeCategoryTapped(Integer pos, String name);
    }
}
