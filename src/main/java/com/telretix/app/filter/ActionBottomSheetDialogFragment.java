/*
 * A bottom-sheet filter dialog that shows a two-column list of sections (category, sub-category,
 * subject, sort), each held as a map with "header" and "filter_list" keys and drawn by
 * FilterAdapter. The constructor, or onAttach after recreation, loads the filter data and
 * preselects ids from the category at the given position. onViewCreated then builds the sections
 * in that fixed order. Radio taps come back through OnRadioClicked, which updates the selected ids
 * and, on a category change, rebuilds the sections after it in the shared list before handing the
 * list back to the adapter. Pressing done sends four values in a fixed order to the listener.
 */
package com.telretix.app.filter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.preference.user.FilterAdapter;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the close and done buttons and as the adapter's callback for
 * radio selections, so all selection state lives in this fragment's fields.
 */
public class ActionBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, FilterAdapter.Filter_Action_Interface {

    public static final String TAG = "ActionBottomDialog";
    private OnDoneClickListener mListener;
    /**
     * Sections in display order; OnRadioClicked finds the sections after a tapped one by index
     * (position + 1, position + 2), so the order built in onViewCreated must be kept.
     */
    ArrayList<Map<String, Object>> glob_filter_dynamic_map_list = new ArrayList<>();
    Button btn_done;
    final String HDR_CATG = "Category";
    final String HDR_SUB_CATG = "Sub-Category";
    final String HDR_SUBJECT = "Subject";
    final String HDR_SORT = "Sort";
    /**
     * Holds either the sort label text ("Popularity") or, when the sub-category section is hidden,
     * a numeric code ("1" for Newest, "2" for Oldest).
     */
    String sel_sort;
    private boolean isSubCategoryShow;
    FilterAdapter filter_adapter;
    private RecyclerView filter_recycler_list;
    FilterBaseResponse glob_filter_base_list;

    /**
     * Selected ids sent on done; 0 stands for no selection and is what a category change resets
     * the sub-category and subject ids to.
     */
    int Previous_catg_position, sel_catg_id = 0, sel_sub_catg_id = 0, sel_subject_id = 0;
    boolean isQuiz, isCategoryShow;

    public ActionBottomSheetDialogFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    /**
     * The position must index into data.getResponse(). The category id and the first subject id
     * are read from that entry, and the data plus flags are stored as JSON and primitives in the
     * arguments so onAttach can rebuild the same state after the system recreates the fragment
     * through the empty constructor.
     */
    ActionBottomSheetDialogFragment(FilterBaseResponse data, int position, boolean isquiz, boolean iscategoryshow, boolean subCategoryShow) {
        glob_filter_base_list = data;
        Previous_catg_position = position;
        isSubCategoryShow = subCategoryShow;
        sel_catg_id = glob_filter_base_list.getResponse().get(Previous_catg_position).getId();
        // Matches add_subject_map, which marks the first subject as selected, so the reported id
        // agrees with the shown radio.
        if (glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject() != null && glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().size() > 0)
            sel_subject_id = glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().get(0).getId();

        isQuiz = isquiz;
        isCategoryShow = iscategoryshow;
        Bundle arguments = new Bundle();
        arguments.putString("filter_data", new Gson().toJson(data));
        arguments.putInt("position", position);
        arguments.putBoolean("is_quiz", isquiz);
        arguments.putBoolean("is_category_show", iscategoryshow);
        arguments.putBoolean("is_sub_category_show", subCategoryShow);
        setArguments(arguments);
    }


    /**
     * Factory that only forwards to the package-private constructor, which sets the arguments.
     */
    public static ActionBottomSheetDialogFragment newInstance(FilterBaseResponse data, int position, boolean isquiz, boolean iscategoryshow, boolean subCategoryShow) {
        return new ActionBottomSheetDialogFragment(data, position, isquiz, iscategoryshow, subCategoryShow);
    }

    /**
     * A host activity that implements OnDoneClickListener replaces this value in onAttach, and
     * onDetach clears it.
     */
    public void setmListener(OnDoneClickListener mListener) {
        this.mListener = mListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_filter_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        filter_recycler_list = view.findViewById(R.id.list_catg);
        ((BottomSheetDialog) getDialog()).setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.telretix.app.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Making the peek height the full screen height means the collapsed state already
                // shows the whole sheet instead of a partial peek.
                behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Two columns, so each section's options are laid out side by side in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        filter_recycler_list.setLayoutManager(layoutManager);


        btn_done = view.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(this);
        view.findViewById(R.id.img_close).setOnClickListener(this);


        // Sections are added in the order category, sub-category, subject, then sort; the index
        // arithmetic in OnRadioClicked depends on this order.
        if (isCategoryShow) {
            add_category_map();
        }
        if (isSubCategoryShow) {
            add_sub_category_map(glob_filter_base_list.getResponse().get(Previous_catg_position).getOption());
        }
        if (isQuiz) {
            add_subject_map(glob_filter_base_list.getResponse().get(Previous_catg_position));
        }


        // Sort is always added and always last, so any section tapped before it has at least one
        // section after it.
        add_sort_map();

        filter_adapter = new FilterAdapter(glob_filter_dynamic_map_list, getContext(), this);
        filter_recycler_list.setAdapter(filter_adapter);

    }

    /**
     * Builds the sort options in one of two modes. With the sub-category section shown the list is
     * Popularity (selected), Newest, and sel_sort is "Popularity". Without it the list is Newest
     * (selected), Oldest, and sel_sort is the code "1", matching how OnRadioClicked maps these
     * labels.
     */
    private void add_sort_map() {
        List<FilterSortModel> sort_list = new ArrayList<>();
        sel_sort = "Popularity";
        if (isSubCategoryShow) {
            FilterSortModel filterSortModel = new FilterSortModel();
            filterSortModel.setSelected(true);
            filterSortModel.setSort_option("Popularity");
            sort_list.add(filterSortModel);
        }

        FilterSortModel filterSortModel1 = new FilterSortModel();
        filterSortModel1.setSort_option("Newest");
        sort_list.add(filterSortModel1);
        if (!isSubCategoryShow) {
            FilterSortModel filterSortModel2 = new FilterSortModel();
            sel_sort = "1";
            filterSortModel1.setSelected(true);
            filterSortModel2.setSort_option("Oldest");
            sort_list.add(filterSortModel2);
        }

        // Extra sort options are offered only when the host is TutorViewAllActivity; they reach
        // sel_sort as their label text, since only Newest and Oldest are mapped to codes.
        if (getActivity() instanceof TutorViewAllActivity) {
            FilterSortModel filterSortModel3 = new FilterSortModel();
            filterSortModel3.setSort_option("Maximum Followers");
            FilterSortModel filterSortModel4 = new FilterSortModel();
            filterSortModel4.setSort_option("Max watch time");
            sort_list.add(filterSortModel3);
            sort_list.add(filterSortModel4);
            if (PathshalaApplication.getInstance().isEduStoreApp()) {
                FilterSortModel filterSortModel5 = new FilterSortModel();
                filterSortModel5.setSort_option("Rating");
                sort_list.add(filterSortModel5);
            }
        }

        Map<String, Object> sort_map = new HashMap<>();
        sort_map.put("header", HDR_SORT);
        sort_map.put("filter_list", sort_list);
        glob_filter_dynamic_map_list.add(sort_map);

    }

    /**
     * The subject section is added only when the category has at least one subject; an empty or
     * null list leaves the section out rather than showing an empty header.
     */
    private void add_subject_map(FilterCategoryBaseModel model) {
        Map<String, Object> subject_map = new HashMap<>();
        subject_map.put("header", HDR_SUBJECT);
        boolean isAdd = false;
        if (model.getSubject() != null && model.getSubject().size() > 0) {
            model.getSubject().get(0).setSelected(true);
            subject_map.put("filter_list", model.getSubject());
            isAdd = true;
        }
        if (isAdd)
            glob_filter_dynamic_map_list.add(subject_map);
    }

    /**
     * Preselects the first sub-category and records its id, so pressing done without a tap still
     * reports a sub-category.
     */
    private void add_sub_category_map(List<FilterSubCategoryModel> sub_catg_list) {
        Map<String, Object> sub_catg_map = new HashMap<>();
        sub_catg_map.put("header", HDR_SUB_CATG);
        boolean is_Added_submap = false;
        if (sub_catg_list != null && sub_catg_list.size() > 0) {
            sel_sub_catg_id = sub_catg_list.get(0).getId();
            sub_catg_list.get(0).setSelected(true);
            sub_catg_map.put("filter_list", sub_catg_list);
            is_Added_submap = true;
        }
        if (is_Added_submap)
            glob_filter_dynamic_map_list.add(sub_catg_map);
    }


    /**
     * The category section shows every entry of the response; no entry is marked selected here.
     */
    private void add_category_map() {
        Map<String, Object> catg_map = new HashMap<>();
        catg_map.put("header", HDR_CATG);

        catg_map.put("filter_list", glob_filter_base_list.getResponse());
        glob_filter_dynamic_map_list.add(catg_map);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity, when it implements the interface, takes precedence over a listener
        // set through setmListener before attach.
        if (context instanceof OnDoneClickListener) {
            mListener = (OnDoneClickListener) context;
        }
        // A recreated sheet takes its filter data and sections from its arguments.
        if (glob_filter_base_list == null && getArguments() != null) {
            // Runs only when the fields are empty, as after recreation through the empty
            // constructor; when the other constructor was used, the state is already set and this
            // is skipped.
            glob_filter_base_list = new Gson().fromJson(getArguments().getString("filter_data"), FilterBaseResponse.class);
            Previous_catg_position = getArguments().getInt("position");
            isQuiz = getArguments().getBoolean("is_quiz");
            isCategoryShow = getArguments().getBoolean("is_category_show");
            isSubCategoryShow = getArguments().getBoolean("is_sub_category_show");
            sel_catg_id = glob_filter_base_list.getResponse().get(Previous_catg_position).getId();
            if (glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject() != null && glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().size() > 0)
                sel_subject_id = glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().get(0).getId();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Done builds a list in the fixed order category id, sub-category id, subject id, sort; for
     * example category 5 with no sub-category, subject 12 and Newest without the sub-category
     * section gives [5, 0, 12, "1"]. The sheet is dismissed after either button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_close) {
            dismiss();
        }
        if (v.getId() == R.id.btn_done) {

            ArrayList<Object> selected_values = new ArrayList();
            selected_values.add(sel_catg_id);
            selected_values.add(sel_sub_catg_id);
            selected_values.add(sel_subject_id);
            selected_values.add(sel_sort);
            mListener.onDoneClick(selected_values);
        }
        dismiss();
    }


    @Override
    public void OnRadioClicked(FilterBaseModel filter, int pos, int position) {
        String header = (String) glob_filter_dynamic_map_list.get(position).get("header");
        if (position + 1 <= glob_filter_dynamic_map_list.size()) {
            //position indicates which header clicked
            switch (header) {
                // Changing category clears the dependent ids, then looks at the section right
                // after the category to decide which sections must be inserted, refilled or
                // removed for the new category's options and subjects.
                case HDR_CATG:
                    FilterCategoryBaseModel model = (FilterCategoryBaseModel) filter;
                    sel_catg_id = model.getId();
                    sel_sub_catg_id = 0;
                    sel_subject_id = 0;
                    // rebuild the sections that follow, depending on which one comes next
                    Map<String, Object> map = glob_filter_dynamic_map_list.get(position + 1);
                    switch ((String) map.get("header")) {
                        // No sub-category section is shown yet. If the new category has options, a
                        // sub-category section is inserted at position + 1, which pushes the
                        // subject section to position + 2; for example [Category, Subject, Sort]
                        // becomes [Category, Sub-Category, Subject, Sort] when both lists are
                        // non-empty.
                        case HDR_SUBJECT:
                            if (model.getOption() != null && model.getOption().size() > 0) {
                                sel_sub_catg_id = model.getOption().get(0).getId();
                                model.getOption().get(0).setSelected(true);
                                Map<String, Object> sub_catg_map = new HashMap<>();
                                sub_catg_map.put("header", HDR_SUB_CATG);
                                sub_catg_map.put("filter_list", model.getOption());
                                glob_filter_dynamic_map_list.add(position + 1, sub_catg_map);
                                if (model.getSubject() != null && model.getSubject().size() > 0) {

                                    sel_subject_id = model.getSubject().get(0).getId();
                                    model.getSubject().get(0).setSelected(true);
                                    map.put("filter_list", model.getSubject());
                                    // map is the same subject section object that the insert
                                    // shifted to position + 2; it is refilled in place with the
                                    // new subjects.
                                    glob_filter_dynamic_map_list.set(position + 2, map);
                                } else {
                                    glob_filter_dynamic_map_list.remove(position + 2);

                                }
                            } else {
                                // Without options the subject section stays at position + 1 and is
                                // either refilled or removed.
                                if (model.getSubject() != null && model.getSubject().size() > 0) {

                                    sel_subject_id = model.getSubject().get(0).getId();
                                    model.getSubject().get(0).setSelected(true);
                                    map.put("filter_list", model.getSubject());
                                    glob_filter_dynamic_map_list.set(position + 1, map);
                                } else {

                                    glob_filter_dynamic_map_list.remove(position + 1);
                                }
                            }
                            // Passes the rebuilt list back so the adapter redraws every section.
                            filter_adapter.addFilter(glob_filter_dynamic_map_list);
                            break;
                        // The section after the sub-category is read before any change; it exists
                        // because sort is always last.
                        case HDR_SUB_CATG: {
                            Map<String, Object> next_map = glob_filter_dynamic_map_list.get(position + 2);
                            String next_header = (String) next_map.get("header");
                            if (model.getOption() != null && model.getOption().size() > 0) {
                                sel_sub_catg_id = model.getOption().get(0).getId();
                                model.getOption().get(0).setSelected(true);
                                map.put("filter_list", model.getOption());
                                glob_filter_dynamic_map_list.set(position + 1, map);
                                // The subject section is only maintained in quiz mode; otherwise
                                // only the sub-category section is refilled or removed.
                                if (isQuiz) {
                                    if (model.getSubject() != null && model.getSubject().size() > 0) {
                                        sel_subject_id = model.getSubject().get(0).getId();
                                        // Inserts a subject section right after the sub-category
                                        // when none exists yet, otherwise refills the existing
                                        // one.
                                        if (!next_header.equals(HDR_SUBJECT)) {
                                            model.getSubject().get(0).setSelected(true);
                                            Map<String, Object> subject_map = new HashMap<>();
                                            subject_map.put("header", HDR_SUBJECT);
                                            subject_map.put("filter_list", model.getSubject());
                                            glob_filter_dynamic_map_list.add(position + 2, subject_map);
                                        } else {
                                            model.getSubject().get(0).setSelected(true);
                                            next_map.put("filter_list", model.getSubject());
                                            glob_filter_dynamic_map_list.set(position + 2, next_map);
                                        }
                                    } else if (next_header.equals(HDR_SUBJECT)) {
                                        glob_filter_dynamic_map_list.remove(position + 2);
                                    }
                                }
                            } else {
                                // the sub-category section goes, so the following sections move up by one
                                glob_filter_dynamic_map_list.remove(position + 1);
                                // After the removal, indices have shifted by one: the section that
                                // was at position + 2, which next_map still refers to, now sits at
                                // position + 1.
                                if (isQuiz) {
                                    if (model.getSubject() != null && model.getSubject().size() > 0) {
                                        sel_subject_id = model.getSubject().get(0).getId();
                                        if (!next_header.equals(HDR_SUBJECT)) {
                                            model.getSubject().get(0).setSelected(true);
                                            Map<String, Object> subject_map = new HashMap<>();
                                            subject_map.put("header", HDR_SUBJECT);
                                            subject_map.put("filter_list", model.getSubject());
                                            glob_filter_dynamic_map_list.add(position + 1, subject_map);
                                        } else {
                                            // An existing subject section at position + 1 is
                                            // replaced with a fresh map holding the new category's
                                            // subjects.
                                            model.getSubject().get(0).setSelected(true);
                                            glob_filter_dynamic_map_list.remove(position + 1);
                                            Map<String, Object> subject_map = new HashMap<>();
                                            subject_map.put("header", HDR_SUBJECT);
                                            subject_map.put("filter_list", model.getSubject());
                                            glob_filter_dynamic_map_list.add(position + 1, subject_map);
                                        }
                                    } else if (next_header.equals(HDR_SUBJECT)) {
                                        glob_filter_dynamic_map_list.remove(position + 1);
                                    }
                                }
                            }
                            filter_adapter.addFilter(glob_filter_dynamic_map_list);
                            break;
                        }
                        // Sort comes right after the category, so neither sub-category nor subject
                        // is shown; the sections are inserted in order, sub-category first, so a
                        // subject section goes at position + 2 when a sub-category was added and
                        // at position + 1 otherwise.
                        case HDR_SORT:
                            if (model.getOption() != null && model.getOption().size() > 0) {
                                sel_sub_catg_id = model.getOption().get(0).getId();
                                model.getOption().get(0).setSelected(true);
                                Map<String, Object> sub_catg_map = new HashMap<>();
                                sub_catg_map.put("header", HDR_SUB_CATG);
                                sub_catg_map.put("filter_list", model.getOption());
                                glob_filter_dynamic_map_list.add(position + 1, sub_catg_map);
                                // This branch adds a subject section whenever the category has
                                // subjects, without checking isQuiz.
                                if (model.getSubject() != null && model.getSubject().size() > 0) {
                                    sel_subject_id = model.getSubject().get(0).getId();
                                    model.getSubject().get(0).setSelected(true);
                                    Map<String, Object> subject_map = new HashMap<>();
                                    subject_map.put("header", HDR_SUBJECT);
                                    subject_map.put("filter_list", model.getSubject());
                                    glob_filter_dynamic_map_list.add(position + 2, subject_map);
                                }
                            } else {
                                if (model.getSubject() != null && model.getSubject().size() > 0) {
                                    sel_subject_id = model.getSubject().get(0).getId();
                                    model.getSubject().get(0).setSelected(true);
                                    Map<String, Object> subject_map = new HashMap<>();
                                    subject_map.put("header", HDR_SUBJECT);
                                    subject_map.put("filter_list", model.getSubject());
                                    glob_filter_dynamic_map_list.add(position + 1, subject_map);
                                }
                            }
                            filter_adapter.addFilter(glob_filter_dynamic_map_list);
                            break;
                    }

                    break;

                // Choosing a sub-category or subject only records its id; no sections change.
                case HDR_SUB_CATG:
                    FilterSubCategoryModel model_subcategory = (FilterSubCategoryModel) filter;
                    sel_sub_catg_id = model_subcategory.getId();
                    break;

                case HDR_SUBJECT:
                    SubjectModel model_subject = (SubjectModel) filter;
                    sel_subject_id = model_subject.getId();
                    break;

                // Sort labels are mapped to codes only when the sub-category section is hidden;
                // for example tapping "Oldest" there sets sel_sort to "2", while with the
                // sub-category section shown the label text itself is kept.
                case HDR_SORT:
                    FilterSortModel model_sort = (FilterSortModel) filter;
                    sel_sort = model_sort.getSort_option();
                    if (!isSubCategoryShow) {
                        if (sel_sort.contains("Newest"))
                            sel_sort = "1";
                        else if (sel_sort.contains("Oldest"))
                            sel_sort = "2";
                    }
                    break;


            }
        }
    }

    private void add_missed_type(FilterCategoryBaseModel model, boolean is_added_missed_type) {

    }

    /**
     * Receives the four selected values in the order built in onClick: category id, sub-category
     * id, subject id, then sort.
     */
    public interface OnDoneClickListener {
        void onDoneClick(ArrayList<Object> positionid);
    }
}
