/*
 * Binds the dialog_filter layout: a LinearLayout root plus seventeen required children, among them
 * three RecyclerViews, a SearchView, a ConstraintLayout, an ImageView, two LinearLayouts, a plain
 * View and eight TextViews. The two inflate methods create the view tree and hand it to bind, and
 * bind can also wrap a tree the caller already inflated. bind searches the root for each ID in a
 * fixed order, stops at the first one not found and throws an exception naming it. As a result,
 * every public field of a returned binding refers to a view found under that root.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * A view binding class for the view dialog_filter.xml.
 * Use {@link DialogFilterBinding#inflate(LayoutInflater)} to inflate the binding for the xml file.
 * To bind to existing views, use {@link DialogFilterBinding#bind(View)} method.
 */
public final class DialogFilterBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It holds the exact view passed to bind, cast to
     * LinearLayout; a root of another type fails with ClassCastException at construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView applyFilter;

    @NonNull
    public final LinearLayout bottomLine;

    @NonNull
    public final TextView clearFilter;

    @NonNull
    public final RecyclerView commonRCView;

    @NonNull
    public final ConstraintLayout dateRangeContr;

    /**
     * Declared as plain View, so the layout may use any widget class under this ID without
     * breaking the binding.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView goBack;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView lblFrom;

    @NonNull
    public final TextView lblTo;

    @NonNull
    public final RecyclerView listRCView;

    @NonNull
    public final LinearLayout pageHeader;

    /**
     * This is the AndroidX SearchView, not android.widget.SearchView. If the layout uses the
     * platform class under this ID, the cast in bind fails with ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView sortRCView;

    @NonNull
    public final TextView tvLblFilterBy;

    @NonNull
    public final TextView txtEndDate;

    @NonNull
    public final TextView txtStartDate;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. The fields are
     * final and set once here.
     */
    private DialogFilterBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView applyFilter,
            @NonNull LinearLayout bottomLine,
            @NonNull TextView clearFilter,
            @NonNull RecyclerView commonRCView,
            @NonNull ConstraintLayout dateRangeContr,
            @NonNull View divider,
            @NonNull ImageView goBack,
            @NonNull TextView headerText,
            @NonNull TextView lblFrom,
            @NonNull TextView lblTo,
            @NonNull RecyclerView listRCView,
            @NonNull LinearLayout pageHeader,
            @NonNull SearchView searchView,
            @NonNull RecyclerView sortRCView,
            @NonNull TextView tvLblFilterBy,
            @NonNull TextView txtEndDate,
            @NonNull TextView txtStartDate
    ) {
        this.rootView = rootView;
        this.applyFilter = applyFilter;
        this.bottomLine = bottomLine;
        this.clearFilter = clearFilter;
        this.commonRCView = commonRCView;
        this.dateRangeContr = dateRangeContr;
        this.divider = divider;
        this.goBack = goBack;
        this.headerText = headerText;
        this.lblFrom = lblFrom;
        this.lblTo = lblTo;
        this.listRCView = listRCView;
        this.pageHeader = pageHeader;
        this.searchView = searchView;
        this.sortRCView = sortRCView;
        this.tvLblFilterBy = tvLblFilterBy;
        this.txtEndDate = txtEndDate;
        this.txtStartDate = txtStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the returned view is the layout root itself and
        // bind receives that root. Attaching, when asked for, is done by the explicit addView
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so the failure path always reports the ID of the
        // lookup that broke out. When more than one view is absent, order decides the message: if
        // both clearFilter and searchView were missing, clearFilter is named because it is checked
        // first.
        missingId: {
            id = R.id.applyFilter;
            TextView applyFilter = (TextView) rootView.findViewById(id);
            if (applyFilter == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            LinearLayout bottomLine = (LinearLayout) rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.clearFilter;
            TextView clearFilter = (TextView) rootView.findViewById(id);
            if (clearFilter == null) {
                break missingId;
            }

            id = R.id.commonRCView;
            RecyclerView commonRCView = (RecyclerView) rootView.findViewById(id);
            if (commonRCView == null) {
                break missingId;
            }

            // The XML ID date_range_contr is in snake_case, while the field is its camelCase form
            // dateRangeContr. The same applies to lbl_from, lbl_to, tv_lbl_filter_by, txt_end_date
            // and txt_start_date below, so search the layout by the R.id name, not the field name.
            id = R.id.date_range_contr;
            ConstraintLayout dateRangeContr = (ConstraintLayout) rootView.findViewById(id);
            if (dateRangeContr == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast, matching the View-typed field, so only absence can fail this step.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.goBack;
            ImageView goBack = (ImageView) rootView.findViewById(id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.lbl_from;
            TextView lblFrom = (TextView) rootView.findViewById(id);
            if (lblFrom == null) {
                break missingId;
            }

            id = R.id.lbl_to;
            TextView lblTo = (TextView) rootView.findViewById(id);
            if (lblTo == null) {
                break missingId;
            }

            id = R.id.listRCView;
            RecyclerView listRCView = (RecyclerView) rootView.findViewById(id);
            if (listRCView == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            LinearLayout pageHeader = (LinearLayout) rootView.findViewById(id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.searchView;
            // findViewById returns the first view with this ID in the root's tree. The cast then
            // requires that view to be the AndroidX SearchView.
            SearchView searchView = (SearchView) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.sortRCView;
            RecyclerView sortRCView = (RecyclerView) rootView.findViewById(id);
            if (sortRCView == null) {
                break missingId;
            }

            id = R.id.tv_lbl_filter_by;
            TextView tvLblFilterBy = (TextView) rootView.findViewById(id);
            if (tvLblFilterBy == null) {
                break missingId;
            }

            id = R.id.txt_end_date;
            TextView txtEndDate = (TextView) rootView.findViewById(id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.txt_start_date;
            TextView txtStartDate = (TextView) rootView.findViewById(id);
            if (txtStartDate == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share the TextView or
            // RecyclerView type, so swapping two of them would still compile but put the wrong
            // widget in a field.
            return new DialogFilterBinding((LinearLayout) rootView, applyFilter, bottomLine,
                    clearFilter, commonRCView, dateRangeContr, divider, goBack, headerText, lblFrom,
                    lblTo, listRCView, pageHeader, searchView, sortRCView, tvLblFilterBy, txtEndDate,
                    txtStartDate);
        }
        // Converts the numeric ID left by the failed step into its resource name for the exception
        // text, e.g. a missing listRCView gives a message ending in id/listRCView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
