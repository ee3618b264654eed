/*
 * Lays out groups of filter options, each shown as a header above a nested RecyclerView of radio
 * buttons. Each map in the outer list gives a "header" string and a "filter_list" of
 * FilterBaseModel. Every group gets its own Inner_ListViewAdapter, which keeps one option selected
 * by moving the isSelected flag on the shared model objects and then refreshing the old and new
 * rows. Each change of choice goes out through Filter_Action_Interface.OnRadioClicked with the
 * chosen model, its index in the group and the group's index in the outer list. The caller can
 * then push a changed list back with addFilter or updateFilter.
 */
package com.telretix.app.preference.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseModel;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.filter.FilterSubCategoryModel;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.viewHolder> {

    /**
     * Each map must hold "header" as a String and "filter_list" as a List<FilterBaseModel>, or the
     * casts in onBindViewHolder fail.
     */
    ArrayList<Map<String, Object>> filter_base_map_list_obj;
    Context scrn_contxt;
    Filter_Action_Interface filter_action_listener_obj;

    public FilterAdapter(List<Map<String, Object>> filter_base_map_list_obj, Context mn_scrn_contxt, Filter_Action_Interface filter_action_listener_obj) {

        // The list is copied here, but addFilter and updateFilter keep the list they are given as
        // it is.
        this.filter_base_map_list_obj = new ArrayList<>(filter_base_map_list_obj);
        this.scrn_contxt = mn_scrn_contxt;
        this.filter_action_listener_obj = filter_action_listener_obj;
    }

    public void addFilter(ArrayList<Map<String, Object>> filter_base_map_list_obj) {

        this.filter_base_map_list_obj = filter_base_map_list_obj;
        notifyDataSetChanged();
    }

    /**
     * Replaces the data but refreshes only one group. Rebinding that row builds a new inner
     * adapter, which reads the selection from the models again; other rows keep their old display
     * until they are rebound.
     */
    public void updateFilter(ArrayList<Map<String, Object>> filter_base_map_list_obj, int position) {

        this.filter_base_map_list_obj = filter_base_map_list_obj;
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item_layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_options, parent, false);
        return new viewHolder(item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        Map<String, Object> map_obj = filter_base_map_list_obj.get(position);
        String header = (String) map_obj.get("header");
        holder.txt_filter_Hdr.setText(header);

        // A new layout manager and inner adapter are created on every bind, so each group's radio
        // list is rebuilt from its models and per-adapter state such as previous_pos_selected
        // starts over.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.scrn_contxt);
        holder.filter_list.setLayoutManager(linearLayoutManager);


        // Unchecked cast of the map value. The inner adapter keeps this same list, so selection
        // changes made there land in the model objects this map holds.
        List<FilterBaseModel> filter_list_obj = (List<FilterBaseModel>) map_obj.get("filter_list");

        Inner_ListViewAdapter inner_listView_adapter = new Inner_ListViewAdapter(filter_list_obj, position);

        holder.filter_list.setAdapter(inner_listView_adapter);


    }

    @Override
    public int getItemCount() {
        return filter_base_map_list_obj.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder {

        TextView txt_filter_Hdr;
        RecyclerView filter_list;

        public viewHolder(@NonNull View item_view) {

            super(item_view);
            filter_list = item_view.findViewById(R.id.listvw_filter_options);
            txt_filter_Hdr = item_view.findViewById(R.id.txt_hdr);
        }
    }


    /**
     * Radio-style list for one filter group. The selection lives in each model's isSelected flag,
     * and previous_pos_selected tracks where it was last seen.
     */
    class Inner_ListViewAdapter extends RecyclerView.Adapter<Inner_ListViewAdapter.InnerRadioViewHolder> {

        List<FilterBaseModel> inner_filter_options_list;
        /**
         * Starts at the index of the first selected option in the list, or 0 if none is selected.
         * It is also set to the index of a selected option when that option is bound.
         */
        int previous_pos_selected;
        /**
         * This group's index in the outer list, passed back as base_map_position; it is -1 only
         * until the constructor sets it.
         */
        int BASE_MAP_LIST_SEL_POS = -1;


        Inner_ListViewAdapter(List<FilterBaseModel> filter_options_list, int position) {
            this.inner_filter_options_list = filter_options_list;
            this.BASE_MAP_LIST_SEL_POS = position;
            // Stops at the first selected option, so if several are flagged, only the lowest index
            // is remembered.
            for (int i = 0; i < filter_options_list.size(); i++) {
                if (filter_options_list.get(i).isSelected()) {
                    previous_pos_selected = i;
                    break;
                }
            }
        }

        @NonNull
        @Override
        public InnerRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View item_layout = LayoutInflater.from(FilterAdapter.this.scrn_contxt)
                    .inflate(R.layout.radio_filter_options, parent, false);

            return new InnerRadioViewHolder(item_layout);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerRadioViewHolder holder, int position) {


            // Four model types are handled alike and differ only in the label: getValue for
            // categories and sub-categories, getName for SubjectModel and getSort_option for
            // FilterSortModel. An option of any other type leaves the button's text, check state
            // and listener untouched.
            if (this.inner_filter_options_list.get(position) instanceof FilterCategoryBaseModel) {

                FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel) this.inner_filter_options_list.get(position);

                holder.radio_fltr_btn.setText(filter_catg_obj.getValue());

                // previous_pos_selected is set before setChecked(true). Because getItemViewType
                // gives each index its own view type, a holder is only rebound to its own index. A
                // listener left on it from an earlier bind therefore sees previous_pos_selected
                // equal to its position and sends no second callback.
                if (filter_catg_obj.isSelected()) {
                    previous_pos_selected = position;
                    holder.radio_fltr_btn.setChecked(true);
                } else {
                    holder.radio_fltr_btn.setChecked(false);
                }


                holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Only a press that checks a different option acts. Unchecking is ignored,
                        // because update_checked_position clears the old model and the old button
                        // is unchecked when its row is rebound. For example, with option 0
                        // selected, tapping option 2 clears 0, sets 2, refreshes both rows and
                        // reports option 2 with this group's index.
                        if (isChecked) {

                            if (previous_pos_selected != position) {

                                update_checked_position(position);
                                FilterAdapter.this.filter_action_listener_obj.OnRadioClicked(filter_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                            }

                        }
                    }
                });


            } else if (this.inner_filter_options_list.get(position) instanceof FilterSubCategoryModel) {

                FilterSubCategoryModel filter_sub_catg_obj = (FilterSubCategoryModel) this.inner_filter_options_list.get(position);

                holder.radio_fltr_btn.setText(filter_sub_catg_obj.getValue());

                if (filter_sub_catg_obj.isSelected()) {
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
                                FilterAdapter.this.filter_action_listener_obj.OnRadioClicked(filter_sub_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                            }

                        }

                    }
                });
            } else if (this.inner_filter_options_list.get(position) instanceof SubjectModel) {

                SubjectModel filter_subject_obj = (SubjectModel) this.inner_filter_options_list.get(position);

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
                                FilterAdapter.this.filter_action_listener_obj.OnRadioClicked(filter_subject_obj, position, BASE_MAP_LIST_SEL_POS);
                            }

                        }

                    }
                });

            } else if (this.inner_filter_options_list.get(position) instanceof FilterSortModel) {

                FilterSortModel filter_sort_obj = (FilterSortModel) this.inner_filter_options_list.get(position);

                holder.radio_fltr_btn.setText(filter_sort_obj.getSort_option());

                if (filter_sort_obj.isSelected()) {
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
                                FilterAdapter.this.filter_action_listener_obj.OnRadioClicked(filter_sort_obj, position, BASE_MAP_LIST_SEL_POS);
                            }

                        }

                    }
                });
            }

        }

        /**
         * The type of the newly chosen option decides the cast for the previous one too, so all
         * options in a group must share one type. previous_pos_selected is not changed here. It
         * moves to selected_position only when that row is rebound after notifyItemChanged, so
         * until then it still names the old index.
         */
        public void update_checked_position(int selected_position) {

            if (this.inner_filter_options_list.get(selected_position) instanceof FilterCategoryBaseModel) {

                FilterCategoryBaseModel previous_selected_catg_tmp = (FilterCategoryBaseModel) inner_filter_options_list.get(previous_pos_selected);
                previous_selected_catg_tmp.setSelected(false);
                FilterCategoryBaseModel current_selected_catg_tmp = (FilterCategoryBaseModel) inner_filter_options_list.get(selected_position);
                current_selected_catg_tmp.setSelected(true);
                this.inner_filter_options_list.set(previous_pos_selected, previous_selected_catg_tmp);
                this.inner_filter_options_list.set(selected_position, current_selected_catg_tmp);

            } else if (this.inner_filter_options_list.get(selected_position) instanceof FilterSubCategoryModel) {

                FilterSubCategoryModel previous_selected_sub_catg_tmp = (FilterSubCategoryModel) inner_filter_options_list.get(previous_pos_selected);
                previous_selected_sub_catg_tmp.setSelected(false);
                FilterSubCategoryModel current_selected_sub_catg_tmp = (FilterSubCategoryModel) inner_filter_options_list.get(selected_position);
                current_selected_sub_catg_tmp.setSelected(true);
                this.inner_filter_options_list.set(previous_pos_selected, previous_selected_sub_catg_tmp);
                this.inner_filter_options_list.set(selected_position, current_selected_sub_catg_tmp);

            } else if (this.inner_filter_options_list.get(selected_position) instanceof SubjectModel) {

                SubjectModel previous_selected_subject_tmp = (SubjectModel) inner_filter_options_list.get(previous_pos_selected);
                previous_selected_subject_tmp.setSelected(false);
                SubjectModel current_selected_subject_tmp = (SubjectModel) inner_filter_options_list.get(selected_position);
                current_selected_subject_tmp.setSelected(true);
                this.inner_filter_options_list.set(previous_pos_selected, previous_selected_subject_tmp);
                this.inner_filter_options_list.set(selected_position, current_selected_subject_tmp);

            } else if (this.inner_filter_options_list.get(selected_position) instanceof FilterSortModel) {

                FilterSortModel previous_selected_sort_tmp = (FilterSortModel) inner_filter_options_list.get(previous_pos_selected);
                previous_selected_sort_tmp.setSelected(false);
                FilterSortModel current_selected_sort_tmp = (FilterSortModel) inner_filter_options_list.get(selected_position);
                current_selected_sort_tmp.setSelected(true);
                this.inner_filter_options_list.set(previous_pos_selected, previous_selected_sort_tmp);
                this.inner_filter_options_list.set(selected_position, current_selected_sort_tmp);
            }
            // Both rows are refreshed so the old button is drawn unchecked and the new one
            // checked, from their updated flags.
            notifyItemChanged(previous_pos_selected);
            notifyItemChanged(selected_position);
        }


        @Override
        public int getItemCount() {
            return this.inner_filter_options_list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each index is its own view type, so RecyclerView never hands a holder built for one
         * option to another; getItemId likewise just returns the index.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class InnerRadioViewHolder extends RecyclerView.ViewHolder {

            RadioButton radio_fltr_btn;

            public InnerRadioViewHolder(@NonNull View item_view) {
                super(item_view);

                radio_fltr_btn = item_view.findViewById(R.id.radio_filter_Button);
            }
        }
    }

    /**
     * Called on a changed choice with the selected model, its index within its group and the
     * group's index in the outer list.
     */
    public interface Filter_Action_Interface {

        void OnRadioClicked(FilterBaseModel radio_selected_obj, int selected_radio_pos, int base_map_position);
    }
}
