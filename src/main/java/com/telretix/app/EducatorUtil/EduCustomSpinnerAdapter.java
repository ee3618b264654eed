/*
 * Spinner adapter that draws each category name with one custom layout for both the closed spinner
 * and its drop-down list, showing an extra icon only beside the entry whose text is "Add" in any
 * letter case. A row view is inflated only when none is given to reuse.
 */
package com.telretix.app.EducatorUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telretix.app.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class EduCustomSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private HomeCategoryListener  homeCategoryListener;

    public EduCustomSpinnerAdapter(Context context, List<String> categoryNames,  HomeCategoryListener homeCategoryListener) {
        // Resource id 0 is passed because both view methods are overridden and inflate their own
        // layout, so ArrayAdapter's default row resource is not used.
        super(context, 0, categoryNames);
        this.context = context;
        this.homeCategoryListener = homeCategoryListener ;
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView,
                 @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // It is used to set our custom view.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.edu_category_spinner,parent, false);
        }
        ImageView addImage = convertView.findViewById(R.id.add_image);
        TextView add_item = convertView.findViewById(R.id.add_item);
        final String currentItem = getItem(position);

        // A null item leaves a reused view's old text and icon as they were.
        if (currentItem != null) {

            // The icon is set in both branches because a reused view may still carry it from an
            // "Add" row; INVISIBLE keeps its space so the texts line up.
            if (currentItem.equalsIgnoreCase("Add")) {
                addImage.setVisibility(View.VISIBLE);
            } else {
                addImage.setVisibility(View.INVISIBLE);
            }

            add_item.setText(currentItem);
        }

        return convertView;
    }

    public interface  HomeCategoryListener{
        void onHomeCategoryTapped(Integer pos, String name);
    }
}
