/*
 * Shows a caller-supplied list of YouTube videos and a title in a horizontal row, without fetching
 * anything itself. The constructor copies the list into mYoutubeClassesList. onViewCreated builds
 * YoutubeAdapter1 over that list, sets the title, reveals the section and sets mIsScheduledClasses
 * to true. An item tap needs login and network, while the view-all button needs only network and a
 * non-empty list. Both go through invokeYoutubeActivity, which stores the channel, flag, list and
 * index in YoutubeDataHolder before opening YoutubeLiveActivity.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.YoutubeAdapter1;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeYoutubeFragment1 extends Fragment implements OnCourseDetailClickListener {
    private static final String TAG = HomeYoutubeFragment.class.getSimpleName();
    private ArrayList<YoutubeSnippet> mYoutubeClassesList = new ArrayList<>();
    private YoutubeAdapter1 youtubeAdapter;
    LinearLayout rootLayout;
    private LinearLayout linearLayout;
    private boolean mIsScheduledClasses;
    private YoutubeClassesViewModel youtubeClassesViewModel;
    private YoutubeRequest request;
    private String title;

    /**
     * Used when the framework recreates the fragment; the list then stays the empty initial one
     * and title stays null.
     */
    public HomeYoutubeFragment1() {
    }

    /**
     * A null list throws at size() before anything is stored. The copy into a new ArrayList means
     * later changes to the caller's list do not reach this fragment or its adapter.
     */
    public HomeYoutubeFragment1(List<YoutubeSnippet> youtubeSnippet, String youtubeTitle) {
        Log.d("home", "HomeYoutubeFragment1: " + youtubeSnippet.size());
        this.mYoutubeClassesList = new ArrayList<>(youtubeSnippet);
        this.title = youtubeTitle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_home_youtube1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The dimension comes back in pixels and is truncated to int, so 200.5 becomes 200. The
        // adapter gets the same list object the click handlers read.
        youtubeAdapter = new YoutubeAdapter1(mYoutubeClassesList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        linearLayout = view.findViewById(R.id.ll_youtube);
        rootLayout = view.findViewById(R.id.root);
        RecyclerView mFeaturedCourseRecyclerView = view.findViewById(R.id.home_youtube_list);
        TextView mTitleTv = view.findViewById(R.id.youtubeTitle);
        // With a null title, setText is skipped and the text view keeps whatever text the layout
        // gave it.
        if (title != null)
            mTitleTv.setText(title);

        mFeaturedCourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFeaturedCourseRecyclerView.setAdapter(youtubeAdapter);
        // The list comes in through the constructor; no request is made here.
        if (mYoutubeClassesList != null) {
            Log.d("home", "onViewCreated: " + mYoutubeClassesList.size());
            // The section is shown even for an empty list, since only null is checked.
            linearLayout.setVisibility(View.VISIBLE);
            // Set to true here, and this value goes to the player as classesType.
            mIsScheduledClasses = true;
        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mYoutubeClassesList.isEmpty() && NetworkUtil.checkNetworkStatus(getActivity())) {
                    // Opens the player at index 0. Does nothing when the list is empty.
                    invokeYoutubeActivity(mYoutubeClassesList, 0);
                }
            }
        });
    }


    private void getClassList(LinearLayout youtubeLayout, YoutubeClassesViewModel youtubeClassesViewModel, YoutubeRequest request) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            youtubeClassesViewModel.getYoutubeLiveClasses(request, result -> {
                if (!AppUtils.isEmpty(result)) {
                    youtubeAdapter.clearAndAddToList(result);
                    youtubeAdapter.notifyDataSetChanged();
                    youtubeLayout.setVisibility(View.VISIBLE);
                    mIsScheduledClasses = true;
                } else {
                    if (RemoteConfig.getAll_class()) {
                        youtubeClassesViewModel.getYoutubeLiveClasses(getYoutubeRequest(YoutubeRequest.EventType.all), result1 -> {
                            if (!AppUtils.isEmpty(result1)) {
                                youtubeAdapter.clearAndAddToList(result1);
                                youtubeAdapter.notifyDataSetChanged();
                                youtubeLayout.setVisibility(View.VISIBLE);
                            }
                            mIsScheduledClasses = false;
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId("UCm7WeYVIlZa-S1gnsvV2YRw");
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    }

    @Override
    public void onCourseClick(int position, Integer courseid, Integer newCourseId) {
        // Login is checked first. A logged-out user gets LoginActivity stacked on this screen, and
        // nothing is stored in YoutubeDataHolder.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                invokeYoutubeActivity(mYoutubeClassesList, position);
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void invokeYoutubeActivity(ArrayList<YoutubeSnippet> youtubeClassesParam, int position) {
        Intent intent = new Intent(getActivity(), YoutubeLiveActivity.class);
        // position must be a valid index of the passed list, otherwise get throws
        // IndexOutOfBoundsException. The values go into the singleton under fixed keys before
        // startActivity, so they are in place when the new activity is launched.
        YoutubeDataHolder.getInstance().save("channelId", youtubeClassesParam.get(position).getChannelId());
        YoutubeDataHolder.getInstance().save("classesType", mIsScheduledClasses);
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", youtubeClassesParam);
        YoutubeDataHolder.getInstance().save("index", position);
        startActivity(intent);
    }
}
