/*
 * Shows the options of one filter group as radio buttons and keeps a single one checked by storing
 * the choice in each model's selected flag. Two lists share the same model objects: the full set,
 * and the displayed list, which a search narrows and clearing restores. previous_pos_selected
 * holds the checked row's index in the displayed list; a check on another row goes through
 * update_checked_position, which moves the flag and redraws both rows, and then the listener is
 * told. Search and clear also report to the listener, but only when the last relevant item they
 * looked at is a category.
 */
package com.telretix.app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseModel;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.filter.FilterSubCategoryModel;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.List;

class RadioFilterAdapter  extends RecyclerView.Adapter<RadioFilterAdapter.InnerRadioViewHolder>{
    /**
     * Rows currently shown; search and clear replace or refill it, so indexes into it change after
     * a search.
     */
    private ArrayList<FilterBaseModel>  sub_filter_options_list;
    /**
     * Full option set, never changed after the constructor; every search scans it and every
     * restore copies it.
     */
    private ArrayList<FilterBaseModel>  glob_filter_options_list;

    /**
     * Set by SearchFilter and clearFilter from the type of the last item they handled, and it
     * keeps its old value when none of those types is met; it decides whether the listener hears
     * of the search or clear.
     */
    boolean isCategory;
    private Context scrn_contxt;
    /**
     * Index of the checked row in the displayed list, or -1 for none; it is set on construction
     * and on binding a selected item, and reset to -1 by search and clear.
     */
    private int previous_pos_selected =-1;
    private FilterActionInterface filter_action_listener_obj;
    /**
     * Not used by this adapter except to be passed back unchanged with every click report.
     */
    private int BASE_MAP_LIST_SEL_POS = -1;

    RadioFilterAdapter(Context context, List<FilterBaseModel> filterCategoryBaseModel_data_lst,
                       int BASE_MAP_LIST_SEL_POS,
                       FilterActionInterface filter_action_listener_obj){
        this.scrn_contxt = context;
        this.glob_filter_options_list = new ArrayList<>(filterCategoryBaseModel_data_lst);
        this.sub_filter_options_list = new ArrayList<>(glob_filter_options_list);
        this.BASE_MAP_LIST_SEL_POS=BASE_MAP_LIST_SEL_POS;
        // If several items arrive selected, the loop leaves the last one's index.
        for (int i = 0; i < sub_filter_options_list.size(); i++) {
            if (sub_filter_options_list.get(i).isSelected()) {
                previous_pos_selected = i;
            }
        }
        this.filter_action_listener_obj            = filter_action_listener_obj;
    }

    @NonNull
    @Override
    public InnerRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's.
        LayoutInflater inflater=LayoutInflater.from(scrn_contxt);
        View childView=inflater.inflate(R.layout.radio_filter_options,parent,false);//attachToRoot
        return new InnerRadioViewHolder(childView);
    }

    public class InnerRadioViewHolder extends RecyclerView.ViewHolder{
         RadioButton radio_fltr_btn;

        public InnerRadioViewHolder(@NonNull View itemView) {
            super(itemView);
            radio_fltr_btn =itemView.findViewById(R.id.radio_filter_Button);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull final RadioFilterAdapter.InnerRadioViewHolder holder, final int position) {

        // Each branch does the same three steps for one model type: a label from its own getter,
        // the check state from its flag, and a listener; an item of any other type gets none of
        // these.
        if(sub_filter_options_list.get(position) instanceof FilterCategoryBaseModel){
            final FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel)sub_filter_options_list.get(position);
            holder.radio_fltr_btn.setText(filter_catg_obj.getValue());
            // Setting the index before setChecked matters: if a listener from an earlier bind of
            // this holder fires on setChecked(true), its guard sees this row as already chosen and
            // reports nothing.
            if(filter_catg_obj.isSelected()){
                previous_pos_selected = position;
                holder.radio_fltr_btn.setChecked(true);
            }else {
                holder.radio_fltr_btn.setChecked(false);
            }
            // The buttons are not grouped, so the adapter does the unchecking of the old row; only
            // a check on a row other than the stored one acts.
            holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        if(previous_pos_selected != position) {

                            // This call does not store the new index itself; previous_pos_selected
                            // becomes position only when the redraw it requests rebinds this row
                            // and finds the flag set.
                            update_checked_position(position);
                            // position is the row's index in the displayed list, which after a
                            // search need not match its place in the full set.
                            filter_action_listener_obj.OnRadioClicked(filter_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });
        }else if(sub_filter_options_list.get(position) instanceof FilterSubCategoryModel){

            final FilterSubCategoryModel filter_sub_catg_obj  = (FilterSubCategoryModel)sub_filter_options_list.get(position);
            holder.radio_fltr_btn.setText(filter_sub_catg_obj.getValue());
            if(filter_sub_catg_obj.isSelected()){
                previous_pos_selected = position;
                holder.radio_fltr_btn.setChecked(true);
            }else {
                holder.radio_fltr_btn.setChecked(false);
            }
            holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        if(previous_pos_selected != position){
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_sub_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });
        }else if (sub_filter_options_list.get(position) instanceof SubjectModel) {

            // SubjectModel takes its label from getName, where the other types use getValue,
            // getOption or getSort_option.
            final SubjectModel filter_subject_obj = (SubjectModel) sub_filter_options_list.get(position);
            holder.radio_fltr_btn.setText(filter_subject_obj.getName());
            if (filter_subject_obj.isSelected()) {
                previous_pos_selected = position;
                holder.radio_fltr_btn.setChecked(true);
            } else {
                holder.radio_fltr_btn.setChecked(false);
            }
            holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_subject_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });
        }else if (sub_filter_options_list.get(position) instanceof PriceFilterModel) {

            // Price items can be shown and checked here, but SearchFilter never keeps them, so
            // they only appear when the full set is shown.
            final PriceFilterModel priceFilterModelObj = (PriceFilterModel) sub_filter_options_list.get(position);
            holder.radio_fltr_btn.setText(priceFilterModelObj.getOption());
            if (priceFilterModelObj.isSelected()) {
                previous_pos_selected = position;
                holder.radio_fltr_btn.setChecked(true);
            } else {
                holder.radio_fltr_btn.setChecked(false);
            }
            holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(priceFilterModelObj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });
        }else if(sub_filter_options_list.get(position) instanceof FilterSortModel){
            final FilterSortModel filter_sort_obj = (FilterSortModel)sub_filter_options_list.get(position);
            holder.radio_fltr_btn.setText(filter_sort_obj.getSort_option());
            if(filter_sort_obj.isSelected()){
                previous_pos_selected = position;
                holder.radio_fltr_btn.setChecked(true);
            }else {
                holder.radio_fltr_btn.setChecked(false);
            }
            holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                                 @Override
                                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                     if(isChecked) {
                                                                         if(previous_pos_selected != position){
                                                                             update_checked_position(position);
                                                                             filter_action_listener_obj.OnRadioClicked(filter_sort_obj,position,BASE_MAP_LIST_SEL_POS);
                                                                         }
                                                                     }
                                                                 }
                                                             });
        }
    }

    /**
     * Filters the full option set by a case-insensitive substring of the text with spaces trimmed.
     * Every scanned item has its selection cleared, whether it matches or not. Price and sort
     * items are never kept.
     */
    public void SearchFilter(String search_txt){
        // Example: with categories "Maths" and "Music" and the text " Ma ", the trimmed lower-case
        // key "ma" keeps only "Maths", so both lists hold it and onSearchApply receives it.
        ArrayList<FilterBaseModel> list = new ArrayList<>();
        // Holds only category matches, the only kind the listener is given.
        ArrayList<FilterCategoryBaseModel> filteredList = new ArrayList<>();
        // This scans the full set, so each search starts from all options whatever is shown now;
        // clearing the text brings back the full set.
        for(FilterBaseModel item: glob_filter_options_list){
            if (item instanceof FilterCategoryBaseModel){
                // The flag follows each category, subcategory or subject item scanned, matched or
                // not, so after the loop it reflects the last such item in the full set.
                isCategory = true;
                FilterCategoryBaseModel obj = (FilterCategoryBaseModel) item;
                // Flags are cleared on the shared objects, so earlier selections are also lost in
                // the full set that a later restore copies.
                obj.setSelected(false);
                if(obj.getValue().toLowerCase().contains(search_txt.trim().toLowerCase())){
                    list.add(item);
                    filteredList.add(obj);
                }
            }
            if (item instanceof FilterSubCategoryModel) {
                isCategory = false;
                FilterSubCategoryModel obj = (FilterSubCategoryModel) item;
                obj.setSelected(false);
                if (obj.getValue().toLowerCase().contains(search_txt.trim().toLowerCase())) {
                    list.add(item);
                }
            }
            if (item instanceof SubjectModel) {
                isCategory = false;
                SubjectModel obj = (SubjectModel) item;
                obj.setSelected(false);
                if (obj.getName().toLowerCase().contains(search_txt.trim().toLowerCase())) {
                    list.add(item);
                }
            }
        }
        // Blank text, including text of only spaces, takes the restore path.
        if(!search_txt.trim().equals("")){
            // The list is emptied and redrawn before refilling, and the index is reset because
            // every kept item was just unselected.
            sub_filter_options_list.clear();
            notifyDataSetChanged();
            previous_pos_selected = -1;
            sub_filter_options_list.addAll(list);
            // Only a search over category items is reported; for subcategory or subject items the
            // narrowed list is shown without telling the listener.
            if(isCategory){
                filter_action_listener_obj.onSearchApply(filteredList);
            }
            notifyDataSetChanged();
        }else {
            sub_filter_options_list.clear();
            notifyDataSetChanged();
            if(isCategory){
                filter_action_listener_obj.onSearchTextCleared(isCategory);
            }
            previous_pos_selected = -1;
            // A fresh copy is made here, so later clears of the displayed list leave the full set
            // intact.
            sub_filter_options_list = new ArrayList<>(glob_filter_options_list);
            notifyDataSetChanged();
        }
    }


    /**
     * Clears the current selection and restores the full option list.
     */
    public void clearFilter(){

        // Only the item at the stored index is unselected, looked up in the displayed list, so the
        // index must still be valid for that list; with no selection, isCategory keeps its last
        // value.
        if (previous_pos_selected != -1){
        FilterBaseModel item = sub_filter_options_list.get(previous_pos_selected);
        if (item instanceof FilterCategoryBaseModel){
            isCategory = true;
            FilterCategoryBaseModel obj = (FilterCategoryBaseModel) item;
            obj.setSelected(false);
        }
        if (item instanceof FilterSubCategoryModel) {
            isCategory = false;
            FilterSubCategoryModel obj = (FilterSubCategoryModel) item;
            obj.setSelected(false);
        }
        if (item instanceof PriceFilterModel) {
            isCategory = false;
            PriceFilterModel priceFilterModel = (PriceFilterModel) item;
            priceFilterModel.setSelected(false);
        }
        if (item instanceof SubjectModel) {
            isCategory = false;
            SubjectModel obj = (SubjectModel) item;
            obj.setSelected(false);
        }
        if (item instanceof FilterSortModel) {
            isCategory = false;
            FilterSortModel obj = (FilterSortModel) item;
            obj.setSelected(false);
        }
    }
            // The rest matches the blank-search path of SearchFilter: empty and redraw, tell the
            // listener if the item was a category, then show a new copy of the full set.
            sub_filter_options_list.clear();
            notifyDataSetChanged();
            if(isCategory){
                filter_action_listener_obj.onSearchTextCleared(isCategory);
            }
            previous_pos_selected = -1;
            sub_filter_options_list = new ArrayList<>(glob_filter_options_list);
            notifyDataSetChanged();
        }

    /**
     * Chooses the type from the item at position and casts the old selection to that same type, so
     * the displayed list is expected to hold one model type. Example: with row 2 checked and row 5
     * tapped, item 2 is unselected, item 5 is selected, and rows 2 and 5 are redrawn.
     */
    public void update_checked_position(int position) {


        /*Reset the Previous position selected*/
        if(sub_filter_options_list.get(position) instanceof FilterCategoryBaseModel){
            if(previous_pos_selected != -1){
                FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel)sub_filter_options_list.get(previous_pos_selected);
                filter_catg_obj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected,filter_catg_obj);
            }

            /*Update the present position*/
            FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel)sub_filter_options_list.get(position);
            filter_catg_obj.setSelected(true);
            sub_filter_options_list.set(position,filter_catg_obj);
        }else if(sub_filter_options_list.get(position) instanceof FilterSubCategoryModel){

            /*Reset the Previous position selected*/
            if(previous_pos_selected != -1){
                FilterSubCategoryModel filter_sub_catg_obj  = (FilterSubCategoryModel)sub_filter_options_list.get(previous_pos_selected);
                filter_sub_catg_obj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected,filter_sub_catg_obj);
            }

            /*Update the present position*/
            FilterSubCategoryModel filter_sub_catg_obj  = (FilterSubCategoryModel)sub_filter_options_list.get(position);
            filter_sub_catg_obj.setSelected(true);
            sub_filter_options_list.set(position,filter_sub_catg_obj);
        }else if(sub_filter_options_list.get(position) instanceof PriceFilterModel){
            if(previous_pos_selected != -1){
                PriceFilterModel priceFilterModelObj = (PriceFilterModel) sub_filter_options_list.get(previous_pos_selected);
                priceFilterModelObj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected,priceFilterModelObj);

            }

            PriceFilterModel priceFilterModelObj = (PriceFilterModel) sub_filter_options_list.get(position);
            priceFilterModelObj.setSelected(true);
            sub_filter_options_list.set(position,priceFilterModelObj);
        }else if(sub_filter_options_list.get(position) instanceof SubjectModel){
            /*Reset the Previous position selected*/
            if(previous_pos_selected != -1){
                SubjectModel subjectModel = (SubjectModel)sub_filter_options_list.get(previous_pos_selected);
                subjectModel.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected,subjectModel);
            }

            /*Update the present position*/
            SubjectModel subjectModel = (SubjectModel)sub_filter_options_list.get(position);
            subjectModel.setSelected(true);
            sub_filter_options_list.set(position,subjectModel);
        }
        else if(sub_filter_options_list.get(position) instanceof FilterSortModel){

            if(previous_pos_selected != -1){
                FilterSortModel previous_filter_sort_obj = (FilterSortModel)sub_filter_options_list.get(previous_pos_selected);
                previous_filter_sort_obj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected,previous_filter_sort_obj);
            }

            FilterSortModel new_filter_sort_obj = (FilterSortModel)sub_filter_options_list.get(position);
            new_filter_sort_obj.setSelected(true);

            sub_filter_options_list.set(position,new_filter_sort_obj);
        }

        // The old row is redrawn only if there was one; its rebind unchecks its button because its
        // flag is now false.
        if(previous_pos_selected != -1)
            notifyItemChanged(previous_pos_selected);

        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return sub_filter_options_list.size();
    }
    /**
     * Ids are the row index, so they follow the position rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each row is its own view type, so a holder is only reused for the same position and a
        // new holder is inflated the first time each position is shown.
        return position;
    }


    public interface FilterActionInterface {

        /**
         * Receives the checked model, its index in the displayed list, and the group index given
         * at construction.
         */
        void OnRadioClicked(FilterBaseModel filter_base_obj, int position,int BASE_MAP_LIST_SEL_POS);
        /**
         * Called after a non-blank search whose last scanned item was a category, with the
         * matching categories, possibly none.
         */
        void onSearchApply(List<FilterCategoryBaseModel> filteredList);
        /**
         * This adapter only ever calls it with true, on a blank search or a clear when the last
         * item handled was a category.
         */
        void onSearchTextCleared(boolean isCategory);
    }
}
