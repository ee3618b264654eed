/*
 * Builds and shows a full-screen filter dialog. A left list holds filter keys such as date range,
 * category, sub-category, subject or price, and a right list shows the options of the chosen key;
 * a separate horizontal list holds the sort options. The keys live in
 * glob_filter_dynamic_map_list, a list of maps with "header", "filter_list" and "isFilterSelected"
 * entries. showFilterDialog fills that list, the key adapter displays it, and a category pick
 * trims and rebuilds it. Option taps come back through OnRadioClicked and onSortOptionSelected,
 * which record ids, sort and price in fields, and the apply button packs those fields into a list
 * whose layout depends on the screen flags. add_sort_map needs the sort list and grid layout
 * manager that showFilterDialog creates, so it has to run after it.
 */
package com.telretix.app.ui.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseModel;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.filter.FilterSubCategoryModel;
import com.telretix.app.mocktest.model.mock_enum.Sort;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the callback target of the key, radio and sort adapters; all selection state sits in
 * the fields below and is read when apply is pressed.
 */
public class CommonFilterDialog implements FilterKeyAdapter.FilterKeyAdapterInterface, RadioFilterAdapter.FilterActionInterface, SortFilterAdapter.SortActtionInterface {
    private List<FilterBaseModel> othersList;
    private SearchView searchView;
    private CommonFilterDialogInterface mListener;
    /**
     * OnRadioClicked switches on these exact header strings, so they have to match the "header"
     * values stored in the key maps.
     */
    private final String HDR_CATG = "Category";
    private final String HDR_SUB_CATG = "Sub-Category";
    private final String HDR_SUBJECT = "Subject";
    private final String HDR_SORT = "Sort";
    private RecyclerView contentRCView;
    private String Filter_for;
    private FilterKeyAdapter filter_key_adapter;
    private boolean isSubscriptionScreen;
    private boolean isBookmarkScreen;
    private TextView txt_end_date;
    private TextView txt_start_date;
    private String from_date;
    private String to_date;
    private ConstraintLayout date_range_contr;
    RecyclerView sortRCView;
    RecyclerView fiter_by_RCView;
    private static String[] sortList = {Sort.newest.getValue, Sort.oldest.getValue, Sort.high_to_low.getValue, Sort.low_to_high.getValue, Sort.ratings.getValue, Sort.validity.getValue, Sort.popularity.getValue};
    TextView applyFilter;
    private int RadioSelectedPos = 0;
    TextView clearFilter;

    private List<FilterCategoryBaseModel> category_list;
    private final String HDR_PRICE = "Price";
    private boolean isPriceShow;
    private final String HDR_MOCK_PKG = "Mock test package name";
    private final String HDR_EBOOK_PKG = "Ebook package name";
    private final String HDR_COURSE = "Course name";
    private final String HDR_QUIZ = "Quiz name";
    private final String DATE_RANGE = "Date Range";
    /**
     * Last chosen sort option and price option, or null; sel_sort is lowercased on apply, and
     * choosing one of the two clears the other.
     */
    private String sel_sort, sel_price = null;
    private FilterBaseResponse glob_filter_base_list;
    /**
     * Ordered filter keys. The key adapter is given this same list, and the positions passed to
     * OnFilterKeyItemSelected and OnRadioClicked index into it. The date key has no "filter_list"
     * entry.
     */
    private ArrayList<Map<String, Object>> glob_filter_dynamic_map_list = new ArrayList<>();
    private Context scrn_context;
    /**
     * Stays true until the first query-text change, which is not passed on to the radio adapter.
     */
    private boolean isFirst = true;
    private RecyclerView filter_recycler_list;
    /**
     * Index into the response list of the category preselected when the dialog opens.
     */
    private int Previous_catg_position;
    private int sel_sub_catg_id_pos = -1;
    RadioFilterAdapter radio_filter_adapter;
    private DateModel start_date_model;
    private GridLayoutManager gridLayoutManager;
    private boolean isCategoryShow;
    private int sel_subject_pos = 0;
    private boolean isQuiz;

    /**
     * Selected ids sent on apply; the quiz "All" sub-category and subject entries carry id 0.
     */
    private int sel_catg_id = 0, sel_sub_catg_id = 0, sel_subject_id = 0, selected_mock_test_pkg_id = 0, selected_ebook_pkg_id = 0, selected_course_id = 0, selected_quiz_id = 0;
    /**
     * Row of the selected sort option in the sort adapter, or -1 for none; it starts at 0 because
     * add_sort_map preselects the first option.
     */
    private int FilterSortSelected_pos =0;
    private boolean only_show_sort;
    /**
     * Read by showFilterDialog when building keys and by the apply handler, which leaves out the
     * sub-category and subject ids when it is false.
     */
    private boolean isSubCategoryShow=true;
    private SortFilterAdapter sortFilterAdapter;
    /**
     * Set when a price option is picked, so that a later sort pick knows to clear the price
     * selection.
     */
    private boolean isPriceFilterClicked;

    public CommonFilterDialog(CommonFilterDialogInterface mListener) {
        this.mListener = mListener;
    }


    public void setFilterFor(String statsType,List<FilterBaseModel> othersList){
        this.othersList = othersList;
        this.Filter_for = statsType;
    }

    /**
     * Only affects which keys get built if it is called before showFilterDialog; after that it
     * changes just the apply payload.
     */
    public void set_SubCategoryShow(boolean show){
        isSubCategoryShow = show;
    }



    /**
     * Stores the screen flags, inflates the dialog, wires the date, search, apply, back and clear
     * handlers, then builds the keys for the screen kind and shows the dialog. On the category
     * path, filterBaseResponse must hold a category at Previous_catg_position, because that entry
     * is read directly.
     */
    public void showFilterDialog(boolean isPriceShow,boolean only_show_sort,boolean isSubscriptionScreen, boolean isBookmarkScreen, Context con, FilterBaseResponse filterBaseResponse, int Previous_catg_position, boolean isQuiz, boolean isCategoryShow) {
        this.scrn_context = con;
        this.isPriceShow = isPriceShow;
        this.glob_filter_base_list = filterBaseResponse;
        this.Previous_catg_position = Previous_catg_position;
        this.only_show_sort = only_show_sort;
        this.isSubscriptionScreen = isSubscriptionScreen;
        this.isBookmarkScreen = isBookmarkScreen;

        AlertDialog.Builder builder = new AlertDialog.Builder(con, R.style.FullScreenDialogTheme);

        View bottomSheetView = LayoutInflater.from(scrn_context).inflate(R.layout.dialog_filter, null);
        builder.setView(bottomSheetView);
        AlertDialog alertDialog = builder.create();

        Window window = alertDialog.getWindow();
        // Status bar colouring needs API 21 or later and an existing window; the resize mode keeps
        // the lists visible above the keyboard while searching.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(scrn_context, R.color.colorPrimaryDark));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View iv_close = bottomSheetView.findViewById(R.id.goBack);
        iv_close.setOnClickListener(v -> alertDialog.dismiss());

        sortRCView = bottomSheetView.findViewById(R.id.sortRCView);
        // In a horizontal grid the span count is the number of rows, so sort options start in two
        // rows; add_sort_map drops this to one row for short lists.
        gridLayoutManager = new GridLayoutManager(scrn_context, 2, LinearLayoutManager.HORIZONTAL, false);
        sortRCView.setLayoutManager(gridLayoutManager);


        fiter_by_RCView = bottomSheetView.findViewById(R.id.commonRCView);
        contentRCView = bottomSheetView.findViewById(R.id.listRCView);

        TextView filter_details_tv = bottomSheetView.findViewById(R.id.tv_lbl_filter_by);
        date_range_contr = bottomSheetView.findViewById(R.id.date_range_contr);
        txt_start_date = bottomSheetView.findViewById(R.id.txt_start_date);
        txt_end_date = bottomSheetView.findViewById(R.id.txt_end_date);


        clearFilter = bottomSheetView.findViewById(R.id.clearFilter);
        applyFilter = bottomSheetView.findViewById(R.id.applyFilter);
        searchView = bottomSheetView.findViewById(R.id.searchView);

        // Sort-only mode hides every filter view, and the key-building block further down is
        // skipped as well.
        if(only_show_sort){
            searchView.setVisibility(View.GONE);
            fiter_by_RCView.setVisibility(View.GONE);
            filter_details_tv.setVisibility(View.GONE);
            contentRCView.setVisibility(View.GONE);
        }

        // Picking a start date clears any end date, because the end picker takes its lower bound
        // from the start date. Dates are stored as year-month-day strings without zero padding and
        // displayed as day/month/year.
        txt_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog mDatePicker = new DatePickerDialog(scrn_context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        to_date = null;
                        txt_end_date.setText(" SELECT");
                        // DatePicker months are 0-based, so a picked index of 2 is stored and
                        // displayed as 3.
                        int month_count = selectedmonth + 1;
                        start_date_model = new DateModel(selectedyear, month_count, selectedday);
                        from_date = selectedyear + "-" + month_count + "-" + selectedday;
                        txt_start_date.setText(" " + selectedday + "/" + month_count + "/" + selectedyear);
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE));
                // Future dates cannot be picked.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txt_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from_date and start_date_model are set together in the start listener, so a
                // non-empty from_date means the start model exists to seed this picker, which
                // opens on the start date.
                if (!AppUtils.isEmpty(from_date)) {
                    DatePickerDialog mDatePicker = new DatePickerDialog(scrn_context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            int month_count = selectedmonth + 1;
                            to_date = selectedyear + "-" + month_count + "-" + selectedday;
                            txt_end_date.setText(" " + selectedday + "/" + month_count + "/" + selectedyear);

                        }
                    }, start_date_model.getYear(), start_date_model.getMonth() - 1, start_date_model.getDay());
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

                    // the end date cannot be before the chosen start date
                    Calendar minDateCalender = Calendar.getInstance();
                    // The stored month is 1-based, so one is subtracted again for Calendar.
                    minDateCalender.set(start_date_model.getYear(), start_date_model.getMonth() - 1, start_date_model.getDay());
                    mDatePicker.getDatePicker().setMinDate(minDateCalender.getTimeInMillis());
                    mDatePicker.show();
                } else {
                    Toast.makeText(scrn_context, "Please select start date", Toast.LENGTH_SHORT).show();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The first change is skipped; every later one filters the option list of the
                // current key, once a radio adapter has been built.
                if ((!isFirst)) {
                    if (radio_filter_adapter != null) {
                        radio_filter_adapter.SearchFilter(newText);
                    }

                }
                isFirst = false;
                return true;
            }
        });


        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<Object> FinalList = new ArrayList<>();
                // A start date without an end date blocks apply and keeps the dialog open; an end
                // date alone cannot occur, since its picker needs a start date.
                if (from_date != null) {
                    if(to_date == null) {
                        Toast.makeText(scrn_context, "Please select \"To date\"", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (sel_sort != null)
                    sel_sort = sel_sort.toLowerCase();

                // Payload layouts: a subscription screen sends [from, to, sort], sort-only sends
                // [sort], and a price screen sends [price, sort]. The subscription branch wins
                // when several of these flags are set. Dates, sort and price may be null.
                if (isSubscriptionScreen || isPriceShow || only_show_sort) {
                    if (isSubscriptionScreen) {
                        FinalList.add(from_date);
                        FinalList.add(to_date);
                        FinalList.add(sel_sort);
                    }else if(only_show_sort){
                        FinalList.add(sel_sort);
                    } else if (isPriceShow) {
                        FinalList.add(sel_price);
                        FinalList.add(sel_sort);
                    }
                } else {
                    // Otherwise a bookmark screen with sub-categories shown sends six entries,
                    // [from, to, category id, sub-category id, subject id, sort], while a plain
                    // screen without sub-categories sends two, [category id, sort]. The ids are
                    // boxed Integers.
                    if (isBookmarkScreen) {
                        FinalList.add(from_date);
                        FinalList.add(to_date);
                    }

                    FinalList.add(sel_catg_id);
                    if(isSubCategoryShow) {
                        FinalList.add(sel_sub_catg_id);
                        FinalList.add(sel_subject_id);
                    }
                    FinalList.add(sel_sort);

                }


                // The listener gets the list before the dialog closes.
                mListener.onApplyFilter(FinalList);
                alertDialog.dismiss();
            }
        });
        // Every key event is reported as handled: back dismisses the dialog and all other keys are
        // swallowed.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss();
                return true;
            } else {
                return true;
            }
        });

        // Resets only the radio selection, the sort and the price; the dates and the category,
        // sub-category and subject ids keep their values. Apply and clear stay disabled at 0.3
        // alpha until OnRadioClicked or onSortOptionSelected enables them again.
        clearFilter.setOnClickListener(view -> {
            if (radio_filter_adapter != null)
                radio_filter_adapter.clearFilter();

            applyFilter.setEnabled(false);
            clearFilter.setEnabled(false);
            applyFilter.setAlpha(.3f);
            clearFilter.setAlpha(.3f);


            // Deselects the highlighted sort row in the adapter and sets its previous_pos_selected
            // to -1 as well.
            if(FilterSortSelected_pos != -1) {
                FilterSortModel object = sortFilterAdapter.sort_filter_list.get(FilterSortSelected_pos);
                object.setSelected(false);
                sortFilterAdapter.sort_filter_list.set(FilterSortSelected_pos, object);
                sortFilterAdapter.notifyItemChanged(FilterSortSelected_pos);
                sortFilterAdapter.previous_pos_selected = -1;
            }
            FilterSortSelected_pos = -1;
            sel_sort = null;
            sel_price = null;
        });

// Key order is built here, and list positions depend on it. On a bookmark screen the date key
// comes first, so it sits at position 0, which OnFilterKeyItemSelected relies on.
if(!only_show_sort) {
    if (isSubscriptionScreen == false) {
        if(isBookmarkScreen == true) {
            date_range_contr.setVisibility(View.VISIBLE);
            add_date_filter_key();
        }else {
            date_range_contr.setVisibility(View.GONE);
        }

        // A price screen gets only the price key, after the date key on bookmark screens, and no
        // search.
        if (isPriceShow) {
            searchView.setVisibility(View.GONE);
            setPriceList();
        } else {
            // The preselected category supplies the default category id and, through its first
            // subject, the default subject id.
            sel_catg_id = filterBaseResponse.getResponse().get(Previous_catg_position).getId();
            if (filterBaseResponse.getResponse().get(Previous_catg_position).getSubject() != null && filterBaseResponse.getResponse().get(Previous_catg_position).getSubject().size() > 0) {
                // For quizzes an "All" subject with id 0 is put at the front of the caller's
                // response list, unless one is already first. Because that list is changed in
                // place, the entry stays there after the dialog closes.
                if (isQuiz && !filterBaseResponse.getResponse().get(Previous_catg_position).getSubject().get(0).getName().equalsIgnoreCase("All")) {
                    SubjectModel subjectModel = new SubjectModel();
                    subjectModel.setName("All");
                    subjectModel.setId(0);
                    filterBaseResponse.getResponse().get(Previous_catg_position).getSubject().add(0, subjectModel);
                }
                // For quizzes this is the "All" entry inserted above, so the default subject id is
                // 0.
                sel_subject_id = filterBaseResponse.getResponse().get(Previous_catg_position).getSubject().get(0).getId();
            }

            // add_sub_category_map reads isCategoryShow and add_subject_map reads isQuiz, so both
            // must be stored before those calls.
            this.isQuiz = isQuiz;
            this.isCategoryShow = isCategoryShow;
            if (isCategoryShow) {
                add_category_map();
            }

            if(isSubCategoryShow) {
                // For quizzes an "All" sub-category with id 0 is placed first, unless one is
                // already first, so the default sub-category id is 0.
                if (this.isQuiz && (filterBaseResponse.getResponse().get(Previous_catg_position).getOption().isEmpty() || filterBaseResponse.getResponse().get(Previous_catg_position).getOption().get(0).getId() != 0)) {
                    FilterSubCategoryModel filterSubCategoryModel = new FilterSubCategoryModel();
                    filterSubCategoryModel.setValue("All");
                    filterSubCategoryModel.setId(0);
                    filterBaseResponse.getResponse().get(Previous_catg_position).getOption().add(0, filterSubCategoryModel);
                }
                add_sub_category_map(filterBaseResponse.getResponse().get(Previous_catg_position).getOption());
            }
            // The subject key is built only for quizzes; the "All" subject added above keeps
            // add_subject_map from inserting a second one.
            if (this.isQuiz) {
                add_subject_map(filterBaseResponse.getResponse().get(Previous_catg_position));
            }


        }
    } else {
        // Subscription screens show only the date range panel and hide the option list, with a
        // category key added when the screen is also a bookmark screen.
        date_range_contr.setVisibility(View.VISIBLE);
        contentRCView.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        add_date_filter_key();
        if (isBookmarkScreen) {
            add_category_map();
        }
    }


    // The adapter is handed the shared key list, so later changes to it take effect once addFilter
    // is called. Selecting key 0 right away shows its options or the date panel.
    filter_key_adapter = new FilterKeyAdapter(glob_filter_dynamic_map_list, scrn_context, this);
    fiter_by_RCView.setAdapter(filter_key_adapter);
    OnFilterKeyItemSelected(0);
}

        alertDialog.show();
    }

    /**
     * The date key carries no options; on bookmark screens it is shown as the date range panel
     * rather than a radio list.
     */
    public void add_date_filter_key() {
        Map<String, Object> dates_param = new HashMap<>();
        dates_param.put("header", DATE_RANGE);
        dates_param.put("isFilterSelected", true);
        glob_filter_dynamic_map_list.add(dates_param);
    }


    /**
     * The first sort option becomes the default sort, which matches FilterSortSelected_pos
     * starting at 0. The adapter also gets the index of the last key. sort_list must not be empty.
     */
    public void add_sort_map(List<FilterSortModel> sort_list) {
        sel_sort = sort_list.get(0).getSort_option();
        sortFilterAdapter = new SortFilterAdapter(scrn_context, sort_list, this, glob_filter_dynamic_map_list.size() - 1);
        // Four or fewer options fit in one row; with seven options the two-row grid is kept.
        if (sort_list.size() <= 4) {
            gridLayoutManager.setSpanCount(1);
        }
        sortRCView.setAdapter(sortFilterAdapter);
    }

    /**
     * Builds the subject key only when the category has subjects, inserting a leading "All" for
     * quizzes unless one is already first.
     */
    private void add_subject_map(FilterCategoryBaseModel category_model) {
        boolean isSubjectAdded = false;
        Map<String, Object> subject = new HashMap<>();
        subject.put("header", HDR_SUBJECT);

        if (category_model.getSubject() != null && category_model.getSubject().size() > 0) {
            if (isQuiz && !category_model.getSubject().get(0).getName().equalsIgnoreCase("All")) {
                SubjectModel subjectModel = new SubjectModel();
                subjectModel.setName("All");
                subjectModel.setId(0);
                category_model.getSubject().add(0, subjectModel);
            }
            // Marks the first subject selected directly on the caller's model, matching the
            // default subject id.
            category_model.getSubject().get(0).setSelected(true);
            subject.put("filter_list", category_model.getSubject());
            subject.put("isFilterSelected", false);
            isSubjectAdded = true;
        }

        if (isSubjectAdded)
            glob_filter_dynamic_map_list.add(subject);
    }

    /**
     * Uses the whole response list as the category options and keeps it in category_list, which
     * OnRadioClicked indexes by option position.
     */
    private void add_category_map() {
        Map<String, Object> category = new HashMap<>();
        category.put("header", HDR_CATG);
        category.put("filter_list", glob_filter_base_list.getResponse());
        category.put("isFilterSelected", true);
        this.category_list = glob_filter_base_list.getResponse();
        glob_filter_dynamic_map_list.add(category);
    }

    /**
     * The first sub-category becomes the default id and is marked selected. A null or empty list
     * adds no key and leaves sel_sub_catg_id unchanged.
     */
    private void add_sub_category_map(List<FilterSubCategoryModel> filter_sub_category_list) {
        boolean isSubCatgAdded = false;
        Map<String, Object> sub_category = new HashMap<>();
        sub_category.put("header", HDR_SUB_CATG);

        if (filter_sub_category_list != null && filter_sub_category_list.size() > 0) {
            sel_sub_catg_id = filter_sub_category_list.get(0).getId();
            filter_sub_category_list.get(0).setSelected(true);
            sub_category.put("filter_list", filter_sub_category_list);
            sub_category.put("isFilterSelected", false);

            // Without a category key, the sub-category key is flagged as selected instead.
            if (!isCategoryShow) {
                sub_category.put("isFilterSelected", true);
            }
            isSubCatgAdded = true;
        }

        if (isSubCatgAdded) {
            glob_filter_dynamic_map_list.add(sub_category);
        }
    }


    /**
     * Subscription screens ignore key taps. On bookmark screens key 0 is the date key and shows
     * the date panel; any other key gets a fresh radio adapter over its "filter_list".
     */
    @Override
    public void OnFilterKeyItemSelected(int position) {

        Map<String, Object> key_map = glob_filter_dynamic_map_list.get(position);
        if (isSubscriptionScreen == true) {

        } else {
            if (isBookmarkScreen && position == 0) {
                date_range_contr.setVisibility(View.VISIBLE);
            } else {
                date_range_contr.setVisibility(View.GONE);
                List<FilterBaseModel> category_list = (List<FilterBaseModel>) key_map.get("filter_list");
                // OnRadioClicked reads selected_possition as an index into the key list, which
                // matches the position passed here.
                radio_filter_adapter = new RadioFilterAdapter(scrn_context, category_list, position, this);
                contentRCView.setAdapter(radio_filter_adapter);
                // Clears any search text left over from the previous key's list.
                searchView.setQuery("", false);
            }
        }
    }

    /**
     * model is the tapped option, value is its index in the shown list, and selected_possition is
     * the key index. Any tap enables apply and clear again.
     */
    @Override
    public void OnRadioClicked(FilterBaseModel model, int value, int selected_possition) {
        applyFilter.setEnabled(true);
        clearFilter.setEnabled(true);
        applyFilter.setAlpha(1f);
        clearFilter.setAlpha(1f);
        String header = (String) glob_filter_dynamic_map_list.get(selected_possition).get("header");
        if (selected_possition + 1 <= glob_filter_dynamic_map_list.size()) {
            switch (header) {
                case HDR_CATG:
                    sel_catg_id = ((FilterCategoryBaseModel) model).getId();
                    // a new category rebuilds every filter key after the category key
                    while (glob_filter_dynamic_map_list.size() > selected_possition + 1) {
                        glob_filter_dynamic_map_list.remove(glob_filter_dynamic_map_list.size() - 1);
                    }

                    // Quiz sub-categories get a leading "All" with id 0, unless one is already
                    // first, inserted in place into that category's option list.
                    if (isSubCategoryShow && isQuiz && (category_list.get(value).getOption().isEmpty() || category_list.get(value).getOption().get(0).getId() != 0)) {
                        FilterSubCategoryModel filterSubCategoryModel = new FilterSubCategoryModel();
                        filterSubCategoryModel.setValue("All");
                        filterSubCategoryModel.setId(0);
                        category_list.get(value).getOption().add(0, filterSubCategoryModel);
                    }
                    // Falls back to 0 unless add_sub_category_map finds options and takes the
                    // first option's id.
                    sel_sub_catg_id = 0;
                    add_sub_category_map(category_list.get(value).getOption());
                    if (isQuiz) {
                        add_subject_map(category_list.get(value));
                    }
                    // The subject id resets to the new category's first subject, or 0 if it has
                    // none.
                    sel_subject_id = (category_list.get(value).getSubject() != null && category_list.get(value).getSubject().size() > 0) ? category_list.get(value).getSubject().get(0).getId() : 0;
                    // Refreshes the key list after it was trimmed and rebuilt.
                    filter_key_adapter.addFilter(glob_filter_dynamic_map_list);
                    break;

                case HDR_SUB_CATG:
                    sel_sub_catg_id_pos = value;
                    sel_sub_catg_id = ((FilterSubCategoryModel) model).getId();
                    break;

                case HDR_SUBJECT:
                    sel_subject_pos = value;
                    sel_subject_id = ((SubjectModel) model).getId();


                    break;
                case HDR_SORT:
                    sel_sort = ((FilterSortModel) model).getSort_option();
                    break;
                case HDR_PRICE:
                    // Price and sort are exclusive: picking a price deselects the sort row and
                    // clears sel_sort.
                    isPriceFilterClicked = true;
                    if(FilterSortSelected_pos != -1) {
                        FilterSortModel object = sortFilterAdapter.sort_filter_list.get(FilterSortSelected_pos);
                        object.setSelected(false);
                        sortFilterAdapter.sort_filter_list.set(FilterSortSelected_pos, object);
                        sortFilterAdapter.notifyItemChanged(FilterSortSelected_pos);
                    }
                    FilterSortSelected_pos = -1;
                    sel_sort=null;
                    // The option text is lowercased, so "High to Low" is sent as "high to low".
                    sel_price = ((PriceFilterModel) model).getOption().toLowerCase();
                    break;

            }
        }
    }


    /**
     * Once the search text is cleared, the keys are rebuilt with the category key, after the date
     * range key on bookmark screens.
     * Sub-category and subject keys come back when a category is chosen again.
     */
    @Override
    public void onSearchTextCleared(boolean isTextCleared) {
        if (isTextCleared) {
            glob_filter_dynamic_map_list.clear();
            if (isBookmarkScreen) {
                add_date_filter_key();
            }
            // This also resets category_list to the full response, so option positions line up
            // with it again.
            add_category_map();
            filter_key_adapter.addFilter(glob_filter_dynamic_map_list);
        }
    }

    /**
     * Keeps the searched category list so that the value index in OnRadioClicked points into the
     * list the user sees.
     */
    @Override
    public void onSearchApply(List<FilterCategoryBaseModel> category_list) {
        this.category_list = category_list;
        //for store search category list
    }

    /**
     * Builds the price key with two unselected options whose text becomes sel_price once
     * lowercased.
     */
    private void setPriceList() {
        List<FilterBaseModel> filterList = new ArrayList<>();
        PriceFilterModel priceModel = new PriceFilterModel();
        priceModel.setOption("Low to High");
        priceModel.setSelected(false);
        filterList.add(priceModel);

        priceModel = new PriceFilterModel();
        priceModel.setOption("High to Low");
        priceModel.setSelected(false);
        filterList.add(priceModel);

        Map<String, Object> subject = new HashMap<>();
        subject.put("header", HDR_PRICE);
        subject.put("filter_list", filterList);
        subject.put("isFilterSelected", true);
        glob_filter_dynamic_map_list.add(subject);
    }

    /**
     * Records the sort row so clear and price picks can deselect it later. If a price was chosen
     * before, the price selection is cleared, keeping price and sort exclusive.
     */
    @Override
    public void onSortOptionSelected(int pos, String sel_sort) {
        applyFilter.setEnabled(true);
        clearFilter.setEnabled(true);
        applyFilter.setAlpha(1f);
        clearFilter.setAlpha(1f);
        FilterSortSelected_pos = pos;
        if(isPriceFilterClicked == true){
            isPriceFilterClicked = false;
            sel_price = null;
            radio_filter_adapter.clearFilter();
        }
        this.sel_sort = sel_sort;

    }



    /**
     * Receives the apply payload, whose entry order depends on the screen flags given to
     * showFilterDialog.
     */
    public interface CommonFilterDialogInterface {
        void onApplyFilter(ArrayList<Object> list);
    }

    private void ResetDialog() {
    }
}
