/*
 * Binds the edu_activity_home_banner layout: a ConstraintLayout root with a SearchView, a Button,
 * a LinearLayout, a RecyclerView and an included layout. The included view is wrapped in its own
 * ToolbarBookmarksBinding. The inflate methods create the tree and pass it to bind, which looks up
 * each ID in order and throws an exception naming the first one absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * A view binding class for the view edu_activity_home_banner.xml.
 * Use {@link EduActivityHomeBannerBinding#inflate(LayoutInflater)} to inflate the binding for the xml file.
 * To bind to existing views, use {@link EduActivityHomeBannerBinding#bind(View)} method.
 */
public final class EduActivityHomeBannerBinding implements ViewBinding {
    /**
     * Unlike the dialog bindings, the root here is a ConstraintLayout. bind casts to that type, so
     * a root of another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchView bookmarkSearchView;

    @NonNull
    public final Button button2;

    @NonNull
    public final LinearLayout functions;

    /**
     * Stores a nested binding object, not a view. Reach the included views through this object,
     * and its own getRoot for the included root.
     */
    @NonNull
    public final ToolbarBookmarksBinding include7;

    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Private, so instances come only from bind once every lookup, including the nested bind, has
     * succeeded.
     */
    private EduActivityHomeBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SearchView bookmarkSearchView,
            @NonNull Button button2,
            @NonNull LinearLayout functions,
            @NonNull ToolbarBookmarksBinding include7,
            @NonNull RecyclerView recyclerView2
    ) {
        this.rootView = rootView;
        this.bookmarkSearchView = bookmarkSearchView;
        this.button2 = button2;
        this.functions = functions;
        this.include7 = include7;
        this.recyclerView2 = recyclerView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EduActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes get no container to build
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EduActivityHomeBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the returned view is the ConstraintLayout root that bind
        // expects. When attachToParent is true, addView below attaches it, and parent must be
        // non-null.
        View root = inflater.inflate(R.layout.edu_activity_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EduActivityHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the ID of the view
        // that was not found, and the message names that view.
        missingId: {
            id = R.id.bookmarkSearchView;
            SearchView bookmarkSearchView = (SearchView) rootView.findViewById(id);
            if (bookmarkSearchView == null) {
                break missingId;
            }

            id = R.id.button2;
            Button button2 = (Button) rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.functions;
            LinearLayout functions = (LinearLayout) rootView.findViewById(id);
            if (functions == null) {
                break missingId;
            }

            id = R.id.include7;
            // Looked up as a plain View, because only its presence is checked here. The view is
            // then passed to ToolbarBookmarksBinding.bind, and the binding that returns is what
            // this class keeps.
            View include7 = rootView.findViewById(id);
            if (include7 == null) {
                break missingId;
            }
            // Runs before recyclerView2 is checked. Any exception raised here leaves this method
            // at once, so recyclerView2 is not looked up.
            ToolbarBookmarksBinding binding_include7 = ToolbarBookmarksBinding.bind(include7);

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, and the nested binding is passed in place
            // of the include view.
            return new EduActivityHomeBannerBinding((ConstraintLayout) rootView, bookmarkSearchView,
                    button2, functions, binding_include7, recyclerView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
