/*
 * Binds the dialog_teacher_details layout: a LinearLayout root with five TextViews, a CardView and
 * a CircleImageView, all required. The inflate methods create the tree and hand it to bind, which
 * can also be called on an existing tree. bind looks up the seven IDs in a fixed order and either
 * builds a binding with every field set or throws for the first ID it cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the view dialog_teacher_details.xml.
 * Use {@link DialogTeacherDetailsBinding#inflate(LayoutInflater)} to inflate the binding for the xml file.
 * To bind to existing views, use {@link DialogTeacherDetailsBinding#bind(View)} method.
 */
public final class DialogTeacherDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the exact view passed to bind, cast to LinearLayout, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView followersCount;

    /**
     * This is the AndroidX CardView. The layout must declare that class, or a subclass, under
     * menu_card_view, or the cast in bind fails.
     */
    @NonNull
    public final CardView menuCardView;

    @NonNull
    public final TextView publishedCourseCount;

    @NonNull
    public final TextView ratings;

    /**
     * Typed as CircleImageView from the de.hdodenhof library. The layout must use that class under
     * teacher_pic, since bind casts the found view to it.
     */
    @NonNull
    public final CircleImageView teacherPic;

    @NonNull
    public final TextView tutorDescription;

    @NonNull
    public final TextView tutorType;

    /**
     * Private, so only bind creates instances, and only after all seven lookups succeed.
     */
    private DialogTeacherDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView followersCount,
            @NonNull CardView menuCardView,
            @NonNull TextView publishedCourseCount,
            @NonNull TextView ratings,
            @NonNull CircleImageView teacherPic,
            @NonNull TextView tutorDescription,
            @NonNull TextView tutorType
    ) {
        this.rootView = rootView;
        this.followersCount = followersCount;
        this.menuCardView = menuCardView;
        this.publishedCourseCount = publishedCourseCount;
        this.ratings = ratings;
        this.teacherPic = teacherPic;
        this.tutorDescription = tutorDescription;
        this.tutorType = tutorType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a container
        // until one adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeacherDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so the inflated layout root is returned and passed to
        // bind. The addView below does the attaching and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_teacher_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeacherDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the target ID goes into id. A null result breaks out with id intact,
        // so the code after the block reports the first missing view in this order.
        missingId: {
            id = R.id.followersCount;
            TextView followersCount = (TextView) rootView.findViewById(id);
            if (followersCount == null) {
                break missingId;
            }

            // The XML ID menu_card_view is snake_case while most other IDs here are camelCase.
            // Each field name is the camelCase form of its ID.
            id = R.id.menu_card_view;
            CardView menuCardView = (CardView) rootView.findViewById(id);
            if (menuCardView == null) {
                break missingId;
            }

            id = R.id.publishedCourseCount;
            TextView publishedCourseCount = (TextView) rootView.findViewById(id);
            if (publishedCourseCount == null) {
                break missingId;
            }

            id = R.id.ratings;
            TextView ratings = (TextView) rootView.findViewById(id);
            if (ratings == null) {
                break missingId;
            }

            id = R.id.teacher_pic;
            CircleImageView teacherPic = (CircleImageView) rootView.findViewById(id);
            if (teacherPic == null) {
                break missingId;
            }

            id = R.id.tutorDescription;
            TextView tutorDescription = (TextView) rootView.findViewById(id);
            if (tutorDescription == null) {
                break missingId;
            }

            id = R.id.tutorType;
            TextView tutorType = (TextView) rootView.findViewById(id);
            if (tutorType == null) {
                break missingId;
            }

            // The order must match the constructor's parameters. Five of them are TextViews, so
            // swapping two would compile and show text in the wrong view.
            return new DialogTeacherDetailsBinding((LinearLayout) rootView, followersCount,
                    menuCardView, publishedCourseCount, ratings, teacherPic, tutorDescription,
                    tutorType);
        }
        // getResourceName gives the resource name of the missing ID, e.g. a missing teacher_pic
        // gives a message ending in id/teacher_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
