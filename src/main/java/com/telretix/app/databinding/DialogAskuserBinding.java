/*
 * Holds typed references to the views of the dialog_askuser layout: a LinearLayout root and four
 * TextViews, each found by ID. Callers either use an inflate method, which creates the view tree
 * and passes it to bind, or call bind on a tree they already have. bind looks up each required ID
 * in a fixed order and throws on the first one it cannot find. A binding is only built after all
 * four lookups succeed, so none of its fields is null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * A view binding class for the view dialog_askuser.xml.
 * Use {@link DialogAskuserBinding#inflate(LayoutInflater)} to inflate the binding for the xml file.
 * To bind to existing views, use {@link DialogAskuserBinding#bind(View)} method.
 */
public final class DialogAskuserBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
     * type fails with ClassCastException and no binding is made.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yesText;

    private DialogAskuserBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView noText,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText,
            @NonNull TextView yesText
    ) {
        this.rootView = rootView;
        this.noText = noText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.yesText = yesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAskuserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root. Its XML layout_
        // attributes are therefore not applied until some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAskuserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToRoot false and adds the view by hand below. This way root
        // stays the inflated layout, not the parent, while parent is still used to build the
        // root's layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_askuser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAskuserBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null, the break leaves id
        // naming that view for the message below, so only the first missing view is reported.
        missingId: {
            id = R.id.noText;
            TextView noText = (TextView) rootView.findViewById(id);
            if (noText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.yesText;
            TextView yesText = (TextView) rootView.findViewById(id);
            if (yesText == null) {
                break missingId;
            }

            return new DialogAskuserBinding((LinearLayout) rootView, noText, subtitleText,
                    titleText, yesText);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // noText yields a message ending in id/noText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
