/*
 * Lists YouTube videos from one fixed channel in a horizontal row and opens YoutubeLiveActivity on
 * a tap. onViewCreated wires the adapter, takes an activity-scoped YoutubeClassesViewModel and
 * builds a scheduled-events request. Every onResume then passes that request to the view model
 * through getClassList. When the scheduled result is empty and RemoteConfig.getAll_class() is
 * true, a second request for all events replaces it, and mIsScheduledClasses records which set was
 * shown. Before launching the player, invokeYoutubeActivity places the channel, that flag, the
 * list and the index in the YoutubeDataHolder singleton.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.YoutubeAdapter;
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

public class HomeYoutubeFragment extends Fragment implements OnCourseDetailClickListener {
    private static final String TAG = HomeYoutubeFragment.class.getSimpleName();
    /**
     * The same list object is handed to the adapter, and both click paths read positions from this
     * field.
     */
    private ArrayList<YoutubeSnippet> mYoutubeClassesList = new ArrayList<>();
    private YoutubeAdapter youtubeAdapter;
    LinearLayout rootLayout;
    private LinearLayout linearLayout;
    /**
     * Becomes true after a non-empty scheduled result. It becomes false once the all-events
     * callback runs, even when that call returns nothing, and keeps its last value when the
     * fallback is switched off.
     */
    private boolean mIsScheduledClasses;
    private YoutubeClassesViewModel youtubeClassesViewModel;
    private YoutubeRequest request;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_home_youtube, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        youtubeAdapter = new YoutubeAdapter(mYoutubeClassesList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        linearLayout = view.findViewById(R.id.ll_youtube);
        rootLayout = view.findViewById(R.id.root);
        RecyclerView mFeaturedCourseRecyclerView = view.findViewById(R.id.home_youtube_list);
        mFeaturedCourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFeaturedCourseRecyclerView.setAdapter(youtubeAdapter);
        // Scoped to the activity, so fragments of the same activity receive the same view model
        // instance.
        youtubeClassesViewModel = ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class);
        // Built once and reused on each resume; the all-events request is built fresh inside the
        // fallback instead.
        request = getYoutubeRequest(YoutubeRequest.EventType.scheduled);
        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mYoutubeClassesList.isEmpty() && NetworkUtil.checkNetworkStatus(getActivity())) {
                    // Opens the player at the first item. Does nothing when the list is empty.
                    invokeYoutubeActivity(mYoutubeClassesList, 0);
                }
            }
        });
    }


    /**
     * Example: the scheduled call returns nothing, the config flag is true and the all-events call
     * returns three videos. The adapter then holds those three, the section shows and the flag is
     * false. If both calls return nothing, the section is not made visible here, and no request is
     * made while the network check fails.
     */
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
        // Runs after onViewCreated, so linearLayout, the view model and request are already set.
        // Each return to the screen fetches again, and clearAndAddToList replaces the earlier
        // results.
        getClassList(linearLayout, youtubeClassesViewModel, request);

    }

    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        // Every request built here targets this one channel and asks for video items with the
        // snippet part.
        youtubeRequest.setChannelId("UCm7WeYVIlZa-S1gnsvV2YRw");
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    }

    @Override
    public void onCourseClick(int position, Integer courseid, Integer newCourseId) {
        // Login is checked before the network. A logged-out user gets LoginActivity on top of this
        // screen, while the view-all button skips the login check.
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
        // get(position) throws IndexOutOfBoundsException when position is outside the list. All
        // four values are stored under these string keys before startActivity runs.
        YoutubeDataHolder.getInstance().save("channelId", youtubeClassesParam.get(position).getChannelId());
        YoutubeDataHolder.getInstance().save("classesType", mIsScheduledClasses);
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", youtubeClassesParam);
        YoutubeDataHolder.getInstance().save("index", position);
        startActivity(intent);
    }
}
