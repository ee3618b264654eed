/*
 * Shows a checkable card for each category in a RecyclerView and lets the cards be searched by
 * name. The shown list is catgories; addCategories sets it, along with a full copy, catgoriesFull,
 * that searchFilter matches against before refilling catgories. addPreferences ticks the cards
 * whose ids appear among the user's saved preferences. Checkbox changes are written back into each
 * CategoryResponse and reported to the OnItemClickListener as ADD or DELETE. prepareSelectedList
 * then gathers the checked ids and names for getKeyList and getNameList.
 */
package com.telretix.app.preference.user;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.response.preference.Preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryCardPreferenceAdapter extends RecyclerView.Adapter<CategoryCardPreferenceAdapter.viewHolder> implements Filterable {

    ArrayList<CategoryResponse> catgories;
    OnItemClickListener onItemClickListener;
    List<Preference> preferences;
    ArrayList<CategoryResponse> categoryResponses;
    /**
     * Saved preferences by category id, filled by PopulatePreferenceMap; entries are only ever
     * added, so ids from an earlier addPreferences call still tick cards in later calls.
     */
    Map<Integer, CategoryResponse> userPreferences = new HashMap<>();

    List<Integer> keyList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    /**
     * Full category set used for searching; it stays null until addCategories runs, so that call
     * must come before any filtering.
     */
    ArrayList<CategoryResponse> catgoriesFull;
    boolean is1stTime = true;

    public CategoryCardPreferenceAdapter(List<Preference> preferences, List<CategoryResponse> catgories, OnItemClickListener onItemClickListener) {
        this.preferences = preferences;
        this.onItemClickListener = onItemClickListener;
        // The list is copied, so adding to or removing from the caller's list later does not
        // change what the adapter shows; catgoriesFull is not set here.
        this.catgories = new ArrayList<>(catgories);
    }

    /**
     * Rebuilds both lists from the checked cards in display order, so call it before getKeyList or
     * getNameList. It reads catgories, which after a search holds only the matches, so checked
     * cards hidden by the current search are left out.
     */
    public void prepareSelectedList() {
        keyList.clear();
        nameList.clear();
        for (int i = 0; i < catgories.size(); i++) {

            if (catgories.get(i).isIschecked()) {
                keyList.add(catgories.get(i).getId());
                nameList.add(catgories.get(i).getValue());
            }
        }
    }

    public List<Integer> getKeyList() {
        return keyList;
    }

    public List<String> getNameList() {
        return nameList;
    }



    /**
     * Ticks each card whose id is a key in userPreferences: preferences for ids 3 and 7 tick cards
     * 3 and 7, plus any id kept from earlier calls. The listener always receives the preference
     * categories, even an empty list, but onPreferenceAdded fires only when there is at least one.
     */
    public void addPreferences(List<Preference> preferences) {
        this.preferences = preferences;
        PopulatePreferenceMap populatePreferenceMap = new PopulatePreferenceMap(preferences);
        populatePreferenceMap.invoke();
        this.categoryResponses = new ArrayList<>(populatePreferenceMap.getCategoryResponses());

        onItemClickListener.catagoryList(categoryResponses);
        Log.d("response","addPreferences: "+categoryResponses.size());

        if (categoryResponses.size() > 0) {
            onItemClickListener.onPreferenceAdded();
        }
        for (int i = 0; i < catgories.size(); i++) {
            catgories.get(i).setIschecked(userPreferences.get(catgories.get(i).getId()) != null);
        }
        notifyDataSetChanged();

    }

    public void setCheckBoxChecked(List<Preference> preferenceList) {
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.row_item_catg, parent, false);
        return new viewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Marking the holder not recyclable keeps RecyclerView from reusing it for another
        // category.
        holder.setIsRecyclable(false);
        holder.txt_catg_name.setText(catgories.get(position).getValue());
        holder.checkBox.setChecked(catgories.get(position).isIschecked());

        if (catgories.get(position).getCategory_image_url() != null)
            Glide.with(holder.itemView.getContext()).load(catgories.get(position).getCategory_image_url()).into(holder.img_catg);

        // A missing count or subscriber value hides its view; the null checks let the bind go on
        // when the holder has no such view.
        if (catgories.get(position).getTeacher_count() == null) {
            if (holder.txt_teacher_count != null) {
                holder.txt_teacher_count.setVisibility(View.GONE);
            }
        } else {
            if (holder.txt_teacher_count != null) {
                holder.txt_teacher_count.setText(catgories.get(position).getTeacher_count());
            }
        }
        if (catgories.get(position).getSubscribed_users() == null) {
            if (holder.txt_subscribed_users != null) {
                holder.txt_subscribed_users.setVisibility(View.GONE);
            }
        } else {
            if (holder.txt_subscribed_users != null) {
                holder.txt_subscribed_users.setText(catgories.get(position).getSubscribed_users());
            }
        }

        // The listener keeps the position from this bind. A toggle first stores the new state on
        // that CategoryResponse, so prepareSelectedList sees it, and then reports ADD when checked
        // or DELETE when unchecked.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                catgories.get(position).setIschecked(isChecked);
                if (isChecked) {
                    onItemClickListener.onItemClick(position, OnItemClickListener.Action.ADD);
                } else {
                    onItemClickListener.onItemClick(position, OnItemClickListener.Action.DELETE);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return catgories.size();
    }

    /**
     * Matches by object identity (==), not equals, and returns 0 when nothing matches.
     */
    private int getAdapterItemPosition(Preference userPreference) {
        for (int i = 0; i < catgories.size() - 1; i++) {
            if (catgories.get(i) == userPreference.getPreference()) {
                return i;
            }
        }
        return 0;
    }
    /**
     * catgories becomes the given list itself, not a copy, so the clear and addAll in
     * publishResults change the caller's list too; catgoriesFull is a separate copy that keeps
     * every category for later searches.
     */
    public void addCategories(ArrayList<CategoryResponse> categories){
        catgories = categories;
        catgoriesFull = new ArrayList<>(catgories);
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView txt_catg_name, txt_teacher_count, txt_subscribed_users;
        CheckBox checkBox;
        ImageView img_catg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cv_subscribed_category);
            img_catg = itemView.findViewById(R.id.img_catg);
            txt_catg_name = itemView.findViewById(R.id.txt_catg_name);
        }
    }

    /**
     * Collects each preference's category into a list and also puts it into the outer
     * userPreferences by id. invoke must run before getCategoryResponses; a null or empty
     * preference list adds nothing.
     */
    private class PopulatePreferenceMap {
        private List<Preference> preferences;
        private List<CategoryResponse> categoryResponses;

        public PopulatePreferenceMap(List<Preference> preferences) {
            this.preferences = preferences;
            this.categoryResponses = new ArrayList<>();
        }

        public List<CategoryResponse> getCategoryResponses() {
            return categoryResponses;
        }

        public void invoke() {

            if (preferences != null) {
                if (preferences.size() > 0) {
                    for (Preference userPreference : preferences) {
                        categoryResponses.add(userPreference.getPreference());
                        userPreferences.put(userPreference.getPreference().getId(), userPreference.getPreference());
                    }
                }

            }

        }
    }
    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * Matching is a case-insensitive substring test on getValue against the trimmed query: "  Math
     * " becomes "math" and keeps "Mathematics". A null or empty query restores every category, and
     * a blank one such as "   " passes the length check, trims to "", and so also matches
     * everything.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<CategoryResponse> filteredCategories = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredCategories.addAll(catgoriesFull);
            } else {
                String filterpattern = constraint.toString().toLowerCase().trim();
                for (CategoryResponse item : catgoriesFull) {
                    if (item.getValue().toLowerCase().contains(filterpattern)) {
                        filteredCategories.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredCategories;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Refills the shown list in place, then tells the listener whether the search found
            // nothing: onPreferenceEmpty(true) for zero matches, and false otherwise, including
            // when results is null.
            catgories.clear();
            if(results != null && results.values != null && ((ArrayList) results.values).size() <= 0){
                catgories.addAll((ArrayList) results.values);
                onItemClickListener.onPreferenceEmpty(true);
            }else{
                if (results != null && results.values != null) {
                    catgories.addAll((ArrayList) results.values);
                }
                onItemClickListener.onPreferenceEmpty(false);
            }
            notifyDataSetChanged();
        }
    };


}
