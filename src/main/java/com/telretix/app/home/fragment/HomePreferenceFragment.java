/*
 * Turns the saved category ids and names into PreferenceModel chips, marks the one whose id
 * matches the saved selected id, and shows them through HomePreferenceAdopter. The adapter reports
 * each tap with the position and the new selected state, and onHomeCategoryTapped stores or clears
 * the selected category in TelreTixPreferences. The preferences list is the same object the
 * adapter holds, so a reported position indexes the same entry in both.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.FragmentHomePreferenceBinding;
import com.telretix.app.home.adapter.HomePreferenceAdopter;
import com.telretix.app.home.viewmodel.PreferenceModel;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's study categories as chips. Selecting one makes it the selected category that lists
 * and requests use; the explore and filter buttons open the category picker.
 */
public class HomePreferenceFragment extends Fragment implements HomePreferenceAdopter.HomePreferenceListener {
    /**
     * The field outlives the view and stays the same list object across view recreations.
     */
    private final List<PreferenceModel> preferences = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_preference, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentHomePreferenceBinding binding = FragmentHomePreferenceBinding.bind(view);
        List<Integer> ids = PathshalaApplication.getInstance().getPreferenceCategoryList();
        List<String> names = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        Integer selectedId = PathshalaApplication.getInstance().getSelectedPreferenceId();
        // Cleared first so a recreated view does not append a second copy of every category.
        preferences.clear();
        if (ids != null && names != null) {
            for (int i = 0; i < ids.size() && i < names.size(); i++) {
                // Ids and names pair by index up to the shorter list. equals compares values, and
                // a null selected id marks none. Ids 2, 5 and names Math, Art with selected id 5
                // mark Art.
                preferences.add(new PreferenceModel(ids.get(i), names.get(i), ids.get(i).equals(selectedId)));
            }
        }
        binding.homeRecentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.homeRecentList.setAdapter(new HomePreferenceAdopter(preferences, this));
        // The empty placeholder shows whenever no pair was built, including when either saved list
        // is missing.
        binding.noDataView.setVisibility(preferences.isEmpty() ? View.VISIBLE : View.GONE);
        binding.categoryDelete.setVisibility(View.GONE);
        View.OnClickListener openPicker = v -> startActivity(new Intent(getActivity(), CategoryCardPreferenceActivity.class));
        binding.categoryFilter.setOnClickListener(openPicker);
        binding.homePreferenceExplore.setOnClickListener(openPicker);
    }

    @Override
    public void onHomeCategoryTapped(int position, Boolean isSelected) {
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(getActivity());
        PreferenceModel preference = preferences.get(position);
        // Selecting stores the entry's id and name. Deselecting writes -1 as the id and removes
        // the name, so the id key always keeps a value.
        if (isSelected) {
            telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", preference.getId());
            telreTixPreferences.addOrUpdateString("SELECTED_PREFERENCE_DATA_STRING", preference.getValue());
        } else {
            telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", -1);
            telreTixPreferences.clearParticular("SELECTED_PREFERENCE_DATA_STRING");
        }
    }
}
