/*
 * Sets up one forum tab on top of FeedBaseFragment, whose screen type decides what the tab loads
 * and shows. The two-argument constructor records the type both on the instance and in the
 * arguments bundle. When the system rebuilds the fragment, it uses the empty constructor with the
 * saved arguments, and onAttach restores the type from them. onViewCreated then wires up the base
 * views, shows the add-post button only on FEED_SCREEN and starts the first load.
 */
package com.telretix.app.forum.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telretix.app.R;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.utils.PathshalaConstants;

/**
 * A tab of the forum screen: the feed of all posts (with the add-post button, and first the post a
 * notification opened), or the posts the user bookmarked.
 */
public class FeedTabFragment extends FeedBaseFragment {

    public FeedTabFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    public FeedTabFragment(RefreshListerner refreshListerner, PathshalaConstants.FeedScreenType screenType) {
        this.refreshListerner = refreshListerner;
        setScreenType(screenType);
        Bundle arguments = new Bundle();
        // Stored as a Serializable under "screen_type"; onAttach must read the same key.
        arguments.putSerializable("screen_type", screenType);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its screen type from its arguments.
        if (SCRN_TYPE == null && getArguments() != null) {
            setScreenType((PathshalaConstants.FeedScreenType) getArguments().getSerializable("screen_type"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base views are set up first, and the load in refreshMethod runs last, once the
        // button is settled.
        initView(view);
        View addPost = view.findViewById(R.id.feed_add_things);
        if (SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN) {
            addPost.setOnClickListener(v -> morePost());
        } else {
            // GONE rather than invisible, so on any screen type other than FEED_SCREEN, such as
            // bookmarks, the button takes no space.
            addPost.setVisibility(View.GONE);
        }
        refreshMethod();
    }
}
