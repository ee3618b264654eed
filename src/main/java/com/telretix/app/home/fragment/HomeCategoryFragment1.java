/*
 * Fills a Spinner with the saved category names, preselects the saved selected category, and
 * writes the user's pick back to preferences. Names and ids arrive as two separate lists from the
 * application and are matched by index. Picks reach onHomeCategoryTapped through the spinner's
 * item-selected listener, which looks up the id at the same index and stores it together with the
 * name.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.FragmentCategory1Binding;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down of the user's study categories. The one picked becomes the selected category; the
 * filter button opens the category picker.
 */
public class HomeCategoryFragment1 extends Fragment implements CustomSpinnerAdapter.HomeCategoryListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentCategory1Binding binding = FragmentCategory1Binding.bind(view);
        List<String> names = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> ids = PathshalaApplication.getInstance().getPreferenceCategoryList();
        // A missing name list becomes an empty one, so the adapter always gets a list.
        if (names == null) {
            names = new ArrayList<>();
        }
        binding.homeRecentList.setAdapter(new CustomSpinnerAdapter(getActivity(), names, this));
        if (ids != null) {
            // The selected id is found in the id list, and its index is used as the row. Ids 3, 7,
            // 12 with selected id 7 select row 1; an unknown id gives -1 and leaves the spinner's
            // default row.
            int index = ids.indexOf(PathshalaApplication.getInstance().getSelectedPreferenceId());
            if (index >= 0 && index < names.size()) {
                // false asks for no animation when jumping to the row, and this happens before the
                // item-selected listener is attached.
                binding.homeRecentList.setSelection(index, false);
            }
        }
        binding.homeRecentList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                onHomeCategoryTapped(position, (String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The drop-down button opens the spinner as if the spinner itself had been tapped.
        binding.dropDownBtn.setOnClickListener(v -> binding.homeRecentList.performClick());
        binding.categoryFilter.setOnClickListener(v -> startActivity(new Intent(getActivity(), CategoryCardPreferenceActivity.class)));
    }

    @Override
    public void onHomeCategoryTapped(Integer pos, String name) {
        List<Integer> ids = PathshalaApplication.getInstance().getPreferenceCategoryList();
        // The name list can be longer than the id list, so a position with no id stores nothing.
        // pos is unboxed here.
        if (ids != null && pos < ids.size()) {
            TelreTixPreferences telreTixPreferences = new TelreTixPreferences(getActivity());
            telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", ids.get(pos));
            telreTixPreferences.addOrUpdateString("SELECTED_PREFERENCE_DATA_STRING", name);
        }
    }
}
