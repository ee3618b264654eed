/*
 * Binds the dialog_mcq layout: a LinearLayout root holding one RadioGroup, four RadioButtons and
 * two TextViews, all required. The inflate methods create the tree and pass it to bind, or bind
 * can be called on an existing tree. bind looks up the seven IDs in a fixed order and either
 * returns a binding with every field set or throws for the first ID that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * A view binding class for the view dialog_mcq.xml.
 * Use {@link DialogMcqBinding#inflate(LayoutInflater)} to inflate the binding for the xml file.
 * To bind to existing views, use {@link DialogMcqBinding#bind(View)} method.
 */
public final class DialogMcqBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout when constructing, so another
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The group and the four buttons are each looked up from the root independently. bind
     * therefore does not check that the buttons sit inside this group: findViewById returns the
     * first match by ID anywhere under the root.
     */
    @NonNull
    public final RadioGroup reportPostRadioGroup;

    @NonNull
    public final RadioButton shouldNtBeHere;

    @NonNull
    public final RadioButton spamAbuse;

    @NonNull
    public final RadioButton trueFalse;

    @NonNull
    public final TextView tvCancelClick;

    @NonNull
    public final TextView tvSubmitClick;

    @NonNull
    public final RadioButton wrongAnswer;

    /**
     * Private, so the only way to get an instance is through bind, after all seven views have been
     * found.
     */
    private DialogMcqBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioGroup reportPostRadioGroup,
            @NonNull RadioButton shouldNtBeHere,
            @NonNull RadioButton spamAbuse,
            @NonNull RadioButton trueFalse,
            @NonNull TextView tvCancelClick,
            @NonNull TextView tvSubmitClick,
            @NonNull RadioButton wrongAnswer
    ) {
        this.rootView = rootView;
        this.reportPostRadioGroup = reportPostRadioGroup;
        this.shouldNtBeHere = shouldNtBeHere;
        this.spamAbuse = spamAbuse;
        this.trueFalse = trueFalse;
        this.tvCancelClick = tvCancelClick;
        this.tvSubmitClick = tvSubmitClick;
        this.wrongAnswer = wrongAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMcqBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes get no
        // parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMcqBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the inflated root itself comes back and is handed to bind.
        // When attachToParent is true, the view is added by hand below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_mcq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMcqBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores its ID in id before searching. A null result breaks out with id still
        // naming that view, so exactly one ID, the first missing one in this order, is reported.
        missingId: {
            id = R.id.report_post_radio_group;
            RadioGroup reportPostRadioGroup = (RadioGroup) rootView.findViewById(id);
            if (reportPostRadioGroup == null) {
                break missingId;
            }

            id = R.id.should_nt_be_here;
            // The XML ID should_nt_be_here maps to the field shouldNtBeHere. Search the layout by
            // the R.id name when tracing a missing-view message.
            RadioButton shouldNtBeHere = (RadioButton) rootView.findViewById(id);
            if (shouldNtBeHere == null) {
                break missingId;
            }

            id = R.id.spam_abuse;
            RadioButton spamAbuse = (RadioButton) rootView.findViewById(id);
            if (spamAbuse == null) {
                break missingId;
            }

            id = R.id.true_false;
            RadioButton trueFalse = (RadioButton) rootView.findViewById(id);
            if (trueFalse == null) {
                break missingId;
            }

            id = R.id.tv_cancel_click;
            TextView tvCancelClick = (TextView) rootView.findViewById(id);
            if (tvCancelClick == null) {
                break missingId;
            }

            id = R.id.tv_submit_click;
            TextView tvSubmitClick = (TextView) rootView.findViewById(id);
            if (tvSubmitClick == null) {
                break missingId;
            }

            id = R.id.wrong_answer;
            RadioButton wrongAnswer = (RadioButton) rootView.findViewById(id);
            if (wrongAnswer == null) {
                break missingId;
            }

            // The argument order must match the constructor. The four RadioButtons share one type,
            // so swapping two would compile and bind the wrong button to a field.
            return new DialogMcqBinding((LinearLayout) rootView, reportPostRadioGroup,
                    shouldNtBeHere, spamAbuse, trueFalse, tvCancelClick, tvSubmitClick, wrongAnswer);
        }
        // getResourceName yields the full resource name for the failing ID, e.g. a missing
        // tv_submit_click gives a message ending in id/tv_submit_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
