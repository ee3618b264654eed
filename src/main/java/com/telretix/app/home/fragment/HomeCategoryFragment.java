/*
 * Shows the saved study categories as horizontal chips through ChipButtonAdopter and lets the user
 * remove them. Names and ids live in two parallel lists held by the fragment, filled from the
 * application's saved preference lists when the view is first created. A confirmed removal drops
 * the same index from both lists and sets isRemoved, and the owning screen reads isRemoved and
 * getSelectedList to learn the outcome.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.ChipButtonAdopter;
import com.telretix.app.app.PathshalaApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chosen study categories on the edit-profile screen. Tapping one offers to remove it;
 * isRemoved tells the screen the choice changed and getSelectedList gives the ids kept.
 */
public class HomeCategoryFragment extends Fragment implements ChipButtonAdopter.ItemListListener {
    /**
     * Public flag read by the owning screen. Once it is true, it also stops onViewCreated from
     * reloading the saved categories.
     */
    public boolean isRemoved = false;
    private final List<String> names = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    private ChipButtonAdopter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> savedNames = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> savedIds = PathshalaApplication.getInstance().getPreferenceCategoryList();
        // Names and ids are stored in the same order.
        if (names.isEmpty() && !isRemoved && savedNames != null && savedIds != null) {
            // Pairs stop at the shorter list: three saved names with two saved ids give two
            // entries.
            for (int i = 0; i < savedNames.size() && i < savedIds.size(); i++) {
                names.add(savedNames.get(i));
                ids.add(savedIds.get(i));
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new ChipButtonAdopter(getContext(), names, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHomeCategoryTapped(int position) {
        // Positions outside the names list are ignored.
        if (position < 0 || position >= names.size()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage("Remove " + names.get(position) + " from your categories?")
                .setPositiveButton("Remove", (dialog, which) -> {
                    // Removing the same index from both lists keeps each name paired with its id.
                    // With names A, B, C and ids 1, 2, 3, removing position 1 leaves A, C and 1,
                    // 3.
                    names.remove(position);
                    ids.remove(position);
                    isRemoved = true;
                    adapter.notifyDataSetChanged();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The ids of the categories still chosen, as strings.
     */
    public List<String> getSelectedList() {
        // A new list is built on each call, so the caller's changes to it do not touch the
        // fragment's ids. Ids 4 and 9 come back as the strings 4 and 9.
        List<String> selected = new ArrayList<>();
        for (Integer id : ids) {
            selected.add(String.valueOf(id));
        }
        return selected;
    }
}
