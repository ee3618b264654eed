/*
 * Runs FeedBaseFragment in MY_POST mode for the profile screen. Both constructors fix the type, so
 * an instance the system rebuilds through the empty constructor still shows the user's posts. The
 * host registers a CountListener with addListerner and is sent the adapter's item count after each
 * delete. Image taps reach the base class only when the hosting activity is FeedActivity. Unlike
 * the feed tab, onViewCreated only sets up the views and starts no load.
 */
package com.telretix.app.forum.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.utils.PathshalaConstants;

/**
 * The signed-in user's own forum posts (the feed in MY_POST mode), shown on the profile screen.
 * The host loads it with refreshMethod() and is told the post count.
 */
public class MyPostTabFragment extends FeedBaseFragment {
    private CountListener countListener;

    public MyPostTabFragment() {
        setScreenType(PathshalaConstants.FeedScreenType.MY_POST);
    }

    public MyPostTabFragment(RefreshListerner refreshListerner) {
        this.refreshListerner = refreshListerner;
        setScreenType(PathshalaConstants.FeedScreenType.MY_POST);
    }

    /**
     * Optional: with no listener set, deletes still go through but no count is reported. A later
     * call replaces the earlier listener.
     */
    public void addListerner(CountListener countListener) {
        this.countListener = countListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_post_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * A deleted post lowers the count the host shows.
     */
    @Override
    public void DeleteListener(FeedDataModel feedDataModel) {
        // The base handling runs first, so the count is read afterwards; if that handling leaves 4
        // of 5 posts, the host is told 4.
        super.DeleteListener(feedDataModel);
        if (countListener != null) {
            countListener.itemCount(mfeedPageAdapterNewObj.getItemCount());
        }
    }

    /**
     * Image zoom belongs to the feed screen; elsewhere a tap on a post image does nothing.
     */
    @Override
    public void onImageTapListerner(ImageView postImage, String imagePath) {
        // getActivity() returns null once the fragment is detached, which also fails the
        // instanceof test, so a tap then does nothing.
        if (getActivity() instanceof FeedActivity) {
            super.onImageTapListerner(postImage, imagePath);
        }
    }

    /**
     * Implemented by the host. The size is the adapter's full item count, not the amount of
     * change.
     */
    public interface CountListener {
        void itemCount(int size);
    }
}
