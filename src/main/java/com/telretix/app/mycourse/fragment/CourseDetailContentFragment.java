/*
 * Lists a course's topics and chapter videos, plays a video when one is tapped, and keeps the
 * playing row marked and scrolled into view. setDataInList stores the list and builds the adapter.
 * Both updateCurrentlyPlayingItem overloads then walk that same list, set each ChapterVideo's
 * playing flag by comparing URLs, scroll to the match and notify the adapter. If a URL matches
 * none of the videos in a list that has videos, the fragment opens CourseDetailActivity for the
 * course and finishes the host. Taps also request a dynamic share link for the video, and
 * downloads go through the activity's downloadFile.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.CourseDetailsAdapter;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;
import java.util.Objects;

public class CourseDetailContentFragment extends Fragment implements CourseDetailsAdapter.OnTopicClickListener, DynamicLinkListener {

    private RecyclerView mTopicsRecyclerView;               //Course content view
    private CourseDetailedViewActivity mActivity;
    /**
     * The same list object the adapter holds, so playing flags set in place show up after
     * notifyDataSetChanged. It is null until setDataInList runs.
     */
    private List<RecyclerViewItem> mTopicList;             //Course content list
    private CourseDetailsAdapter mCourseAdapter;   //The Adapter
    private Boolean isNotificationCalled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_content, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTopicsRecyclerView = view.findViewById(R.id.topics_recycler_view);
        mTopicsRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DesignMethod.setVerticalDivider(getActivity(), mTopicsRecyclerView);
    }

    /**
     * Must run after onViewCreated, or setAdapter hits a null RecyclerView and the exception is
     * only logged. mVideoTitle may be null, in which case titles sent by the adapter are ignored.
     */
    public void setDataInList(List<RecyclerViewItem> mTopicList, TextView mVideoTitle, boolean isYoutubePaidVideo) {
        this.mTopicList = mTopicList;
        try {
            mCourseAdapter = new CourseDetailsAdapter(mActivity, this.mTopicList, this, NullResponseListener -> {
                if (mVideoTitle != null) {
                    // The adapter passes an Object, and its toString() becomes the title text.
                    String title = NullResponseListener.toString();
                    Log.d("mVideoTitle", title);
                    mVideoTitle.setText(title);
                }
            });
            // Set before setAdapter so the first binding already sees the flag.
            mCourseAdapter.setYoutubePaidVideo(isYoutubePaidVideo);
            mTopicsRecyclerView.setAdapter(mCourseAdapter);
        } catch (Exception exception) {
            Log.d("Excc", "insidesetDataInList(mTopicsList): " + exception.getMessage());
        }
    }

    /**
     * Requires setDataInList to have run first, because mTopicList and mCourseAdapter are used
     * without null checks.
     */
    public void updateCurrentlyPlayingItem(String currentVideoPlayingUrl, ResponseListener titleListener) {
        Log.d("intent", "updateCurrentlyPlayingItem: " + currentVideoPlayingUrl);

        ChapterVideo compareChapterVideo = null;
        Boolean foundInList = false;
        int index = 0;

        // index counts every item, headers included, so it equals the adapter position. For [topic
        // (level 0), video A, video B] and B's URL, A is set false, B is set true and the list
        // scrolls to 2.
        for (RecyclerViewItem item : mTopicList) {
            // Level-0 items are skipped even if they are ChapterVideo instances.
            if (item.getLevel() >= 1 && item instanceof ChapterVideo) {
                compareChapterVideo = (ChapterVideo) item;
                if (compareChapterVideo.getVideo().equals(currentVideoPlayingUrl)) {
                    // Fires once per matching item. If two videos share a URL, both are flagged,
                    // the title is reported twice and the scroll ends at the last one.
                    titleListener.onResponse(compareChapterVideo.getTitle());
                    foundInList = true;
                    compareChapterVideo.setIsVideoPlaying(true);
                    if (mTopicsRecyclerView != null) {
                        Objects.requireNonNull(mTopicsRecyclerView.getLayoutManager()).scrollToPosition(index);
                    }
                } else {
                    compareChapterVideo.setIsVideoPlaying(false);
                }
            }
            index++;
        }
        // The playing video is not part of this course: reopen the course details
        if (!foundInList & (compareChapterVideo != null)) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
            startActivity(intent);
            getActivity().finish();
        }

        // Runs even after the redirect, so the adapter still rebinds while the activity finishes.
        mCourseAdapter.notifyDataSetChanged();
    }

    /**
     * Same scan and redirect as the overload above, without reporting the title.
     */
    public void updateCurrentlyPlayingItem(String currentVideoPlayingUrl) {
        Log.d("intent", "updateCurrentlyPlayingItem: " + currentVideoPlayingUrl);

        ChapterVideo compareChapterVideo = null;
        Boolean foundInList = false;
        int index = 0;

        for (RecyclerViewItem item : mTopicList) {
            if (item.getLevel() >= 1 && item instanceof ChapterVideo) {
                compareChapterVideo = (ChapterVideo) item;
                if (compareChapterVideo.getVideo().equals(currentVideoPlayingUrl)) {
                    foundInList = true;
                    compareChapterVideo.setIsVideoPlaying(true);
                    if (mTopicsRecyclerView != null) {
                        Objects.requireNonNull(mTopicsRecyclerView.getLayoutManager()).scrollToPosition(index);
                    }
                } else {
                    compareChapterVideo.setIsVideoPlaying(false);
                }
            }
            index++;
        }
        if (!foundInList & (compareChapterVideo != null)) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
            startActivity(intent);
            getActivity().finish();
        }
        mCourseAdapter.notifyDataSetChanged();
    }

    public void UpdateTheList(ChapterVideo chapterVideo) {
        // Marks the video first. The scan then resets every other video and scrolls to this one,
        // and the no-op listener drops the title.
        chapterVideo.setIsVideoPlaying(true);
        updateCurrentlyPlayingItem(chapterVideo.getVideo(), new ResponseListener() {
            @Override
            public void onResponse(Object object) {
            }
        });
    }

    /**
     * An OnTopicClickListener implementation
     */
    @Override
    public void onTopicClick(RecyclerViewItem item) {
        // Only level-1 items react, although the scan above also accepts deeper levels. The order
        // is: request the share link, let the activity start playback, then mark the video and
        // scroll to it in the list.
        Log.d("video", "onTopicClick: " + item);
        if (item.getLevel() == 1) {
            if (item instanceof ChapterVideo) {
                CreateShare(item);
                Log.d("video", "onTopicClick: inside " + item);
                ChapterVideo chapterVideo = (ChapterVideo) item;
                Log.d("chapterVideo", "setupCourseContentRecyclerView: " + chapterVideo.getVideo());
                mActivity.playFile(chapterVideo);
                chapterVideo.setIsVideoPlaying(true);
                updateCurrentlyPlayingItem(chapterVideo.getVideo(), new ResponseListener() {
                    @Override
                    public void onResponse(Object object) {

                    }
                });
            }
        }
    }

    /**
     * Builds a dynamic link from the course id and video URL, but only when the network is up. The
     * host activity, not this fragment, is registered as the link listener, so the host must
     * implement DynamicLinkListener or the cast throws ClassCastException.
     */
    private void CreateShare(RecyclerViewItem recyclerViewItem) {
        if (recyclerViewItem instanceof ChapterVideo) {
            Log.d("video", "onTopicClick: inside " + recyclerViewItem);
            ChapterVideo chapterVideo = (ChapterVideo) recyclerViewItem;
            Log.d("chapterVideo", "setupCourseContentRecyclerView: " + chapterVideo.getVideo());
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
            // getCourseId() must be non-null here, since toString() is called on it.
            dynamicLinkPresenter.SetCourseUrl(chapterVideo.getCourseId().toString(), chapterVideo.getVideo().toString());
            dynamicLinkPresenter.GenerateDynamicLink();
        }
        }
    }

    @Override
    public void onTopicDownloadClick(View view, RecyclerViewItem recyclerViewItem) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // The content screen passes false here; the assignment fragment passes true. The list
            // is refreshed only when the download succeeds and the host is still alive.
            mActivity.downloadFile(view, recyclerViewItem, false, new AsyncListener<Boolean>() {
                @Override
                public void onResponse(Boolean object) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        if (object && mCourseAdapter != null)
                            mCourseAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
    @Override
    public void onShareClick(RecyclerViewItem item) {

    }

    @Override
    public void OnDynamicLinkSuccessListener(String link) {}

    /**
     * Closes the app-wide progress dialog held by PathshalaApplication. The success callback does
     * nothing, since CreateShare registers the host activity as the link listener.
     */
    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
