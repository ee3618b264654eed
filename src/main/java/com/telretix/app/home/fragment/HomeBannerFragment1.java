/*
 * Shows a banner carousel whose data source depends on the app variant and on whether an author id
 * was given. It auto-advances on a Timer and routes banner taps, by type tag, to course, quiz,
 * teacher, mock test, ebook or subscription screens. The Timer task, the scroll listener and
 * onVideoClicked share timer, isAutoScroll and playPosition. Scrolls from the timer only clear the
 * flag, while a manual swipe or a video tap cancels the timer. An optional BannerListener is told
 * whether banners arrived and when the drop-down is tapped.
 */
package com.telretix.app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.BannerListener;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.adapter.HomeBannerAdapter1;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.home.viewmodel.HomeBannerViewModel;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBannerFragment1 extends Fragment implements HomeBannerAdapter1.OnLearnMoreListerner {

    private List<HomeBanner> mHomeBannerList = new ArrayList<>();
    private HomeBannerAdapter1 mHomeBannerAdapter;
    private RecyclerView recyclerView;
    private Timer timer;
    /**
     * The position last seen at scroll idle, compared with the new first visible item to detect a
     * page change.
     */
    private int playPosition = 0;
    /**
     * A value of -1 means no author: the general banners load instead of one author's banners.
     */
    private Integer authorId = -1;
    /**
     * isAutoScroll marks a scroll started by the timer, so that the next page change at idle is
     * not taken for a swipe. isClient is set in onViewCreated as the inverse of the edu-store
     * flag.
     */
    private Boolean isAutoScroll = false,isClient;
    private BannerListener  bannerListener;
    private View drop_down;
    public HomeBannerFragment1() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    /**
     * The id also goes into the arguments because onAttach reads authorId back from them,
     * replacing the field.
     */
    public HomeBannerFragment1(Integer authorId) {
        this.authorId = authorId;
        Bundle arguments = new Bundle();
        arguments.putInt("author_id", authorId);
        setArguments(arguments);
    }

    /**
     * The listener is held only in this field, so after recreation it exists only when the
     * activity itself implements BannerListener.
     */
    public HomeBannerFragment1(Integer authorId, BannerListener  bannerListener) {
        this(authorId);
        this.bannerListener=bannerListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its author from its arguments and its listener from the activity.
        if (getArguments() != null) {
            authorId = getArguments().getInt("author_id", -1);
        }
        if (bannerListener == null && context instanceof BannerListener) {
            bannerListener = (BannerListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Dismisses the application-wide progress dialog as soon as this view exists, before any
        // banner request.
        PathshalaApplication.getInstance().dismissProgressDialog();
        recyclerView = view.findViewById(R.id.rl_banner);
        drop_down = view.findViewById(R.id.drop_down);
        isClient=!PathshalaApplication.getInstance().isEduStoreApp();
        mHomeBannerAdapter = new HomeBannerAdapter1(getActivity(), mHomeBannerList, this);

        LinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mHomeBannerAdapter);
        // A new Timer for each view, cancelled when the view is destroyed. Once cancelled, a Timer
        // cannot be scheduled again, so auto-scroll stays off for the rest of this view.
        timer = new Timer();
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        CircleIndicator2 indicator = view.findViewById(R.id.indicator);
        indicator.attachToRecyclerView(recyclerView, snapHelper);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: the timer scrolls from 0 to 1 with isAutoScroll true, so at idle the
                // flag is cleared and the timer keeps running. A swipe from 1 to 2 then finds the
                // flag false and cancels the timer.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int newPosition = layoutManager.findFirstVisibleItemPosition();
                    if (playPosition != newPosition) {
                        // A manual swipe stops the auto-scroll timer
                        if (isAutoScroll) {
                            isAutoScroll=false;
                        }else {
                            timer.cancel();
                        }
                        Log.d("video", "onScrollStateChanged: "+newPosition);
                        // The newly settled banner is rebound through the adapter each time the
                        // page changes.
                        mHomeBannerAdapter.notifyItemChanged(newPosition);
                        playPosition = newPosition;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mHomeBannerAdapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().dismissProgressDialog();
                // The observers below use the view lifecycle owner, so they are removed when this
                // view is destroyed.
                HomeBannerViewModel mHomeBannerViewModel = new ViewModelProvider(getActivity()).get(HomeBannerViewModel.class);
                // There are four cases: a client with no author loads client-id institute banners,
                // and a client with an author returns early. Edu-store without an author loads
                // edustore banners, and edu-store with an author loads that author's banners.
                if (isClient) {
                    if (authorId == -1) {
                        if (NetworkUtil.checkNetworkStatus(getActivity())) {
                           mHomeBannerViewModel.getBannerWithClientId("institute", 2367).observe(getViewLifecycleOwner(), new Observer<List<HomeBanner>>() {
                                @Override
                                public void onChanged(List<HomeBanner> homeBannerList) {
                                    AttachDataWithView(homeBannerList,view);
                                }
                            });
                        }
                    } else {
                        // Returning here skips updateDisplay and the drop-down setup, so this view
                        // never auto-scrolls and its timer is only cancelled in onDestroyView.
                        return;
                    }
                } else {
                   if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        if (authorId == -1) {
                           mHomeBannerViewModel.getBanner("edustore").observe(getViewLifecycleOwner(), new Observer<List<HomeBanner>>() {
                                @Override
                                public void onChanged(List<HomeBanner> homeBannerList) {
                                    AttachDataWithView(homeBannerList,view);
                                }
                            });
                        } else {
                      mHomeBannerViewModel.getBannerWithAutherId("edustore",authorId).observe(getViewLifecycleOwner(), new Observer<List<HomeBanner>>() {
                            @Override
                            public void onChanged(List<HomeBanner> homeBannerList) {
                                AttachDataWithView(homeBannerList,view);
                            }
                        });
                        }
                    }
                }

        }
        // Scheduled regardless of the network check or whether a request was made, so ticks can
        // run with an empty list.
        updateDisplay();
        // The drop-down control appears only when a listener exists to receive its clicks.
        if (bannerListener!=null){
            drop_down.setVisibility(View.VISIBLE);
            drop_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bannerListener.dropDownCLicked();
                }
            });
        }
    }

    /**
     * The listener learns whether any banners arrived before the view changes; a null or empty
     * list counts as none and hides the container.
     */
    private void AttachDataWithView(List<HomeBanner> homeBannerList, @NonNull View view) {
        if (bannerListener!=null){
            bannerListener.bannerData(!AppUtils.isEmpty(homeBannerList));
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (!AppUtils.isEmpty(homeBannerList)) {
            view.findViewById(R.id.banner).setVisibility(View.VISIBLE);
            for (HomeBanner banner: homeBannerList) {
                Log.d("video_url", "onChanged: "+banner.getImage()+banner.getBannerVideo());
            }
            // New banners are appended, not replacing the old ones, and the whole adapter is
            // refreshed.
            mHomeBannerAdapter.addToList(homeBannerList);
            mHomeBannerAdapter.notifyDataSetChanged();
        } else {
            view.findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }
    /**
     * The first tick fires at once, then repeats every N seconds: the remote-config value for
     * edu-store, otherwise 20, which gives 20000 ms. A cancelled Timer makes schedule throw
     * IllegalStateException, which the catch absorbs.
     */
    private void updateDisplay() {

        try {
            // Periodically scrolls to the next banner, wrapping back to the first
            final int[] position = {0};
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int pos =0;
                    // With 3 banners, the first three ticks target 0, 1 and 2. The fourth finds
                    // position 3, resets it to 0 and scrolls back to the first banner.
                    if (position[0] < mHomeBannerList.size()) {
                        pos = position[0];
                        position[0]++;
                    } else {
                        position[0] = 0;
                    }
                    // Runs on the Timer thread, so the scroll and isAutoScroll are handed to the
                    // main thread, where the idle callback reads the flag.
                    final int target = pos;
                    recyclerView.post(() -> {
                        recyclerView.smoothScrollToPosition(target);
                        isAutoScroll=true;
                    });
                }
            }, 0, 1000 * (PathshalaApplication.getInstance().isEduStoreApp()?RemoteConfig.getScrolling_time_in_sec():20));
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        // Rebinds every banner when the fragment resumes.
        mHomeBannerAdapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The timer thread holds this view's list, so it stops with the view; a new view starts
        // its own.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onClick(String typeTag, String typeTagValue, Integer sectionId, Integer subjectsId, Integer coursePackageId) {
        // Tags match case-insensitively and need a non-empty value. A null tag or an unparsable
        // number throws inside the try and is caught, so the tap does nothing, and an unknown tag
        // also does nothing.
        try {
            if (typeTagValue != null && !typeTag.isEmpty() && !typeTagValue.isEmpty() && !typeTagValue.equals("")) {
                if (typeTag.equalsIgnoreCase("course")) {
                    Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                    intent.putExtra("CourseId", Integer.parseInt(typeTagValue));
                    startActivity(intent);
                } else if (typeTag.equalsIgnoreCase("quiz")) {
                    Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
                    intent.putExtra("QUIZ_ID", Integer.parseInt(typeTagValue));
                    intent.putExtra("FROM_QUIZ_LIST", true);
                    startActivity(intent);
                } else if (typeTag.equalsIgnoreCase("teacher")) {
                    Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
                    intent.putExtra("author_id", Integer.parseInt(typeTagValue));
                    startActivity(intent);
                } else if (typeTag.equalsIgnoreCase("mocktest")) {
                    Intent mockIntent = new Intent(getActivity(), MockPackageDetailActivity.class);
                    // Mock test ids are parsed as long and ebook ids are passed as the raw string;
                    // the other tags parse to int.
                    mockIntent.putExtra("package_id", Long.parseLong(typeTagValue));
                    // If the mock package screen is already in the task, the activities above it
                    // are closed rather than a second copy stacked.
                    mockIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mockIntent);
                } else if (typeTag.equalsIgnoreCase("ebook")) {
                    Intent intentChannelListActivity = new Intent(getActivity(), EBookPackageDtlActivity.class);
                    intentChannelListActivity.putExtra("package_id", typeTagValue);
                    startActivity(intentChannelListActivity);
                } else if (typeTag.equalsIgnoreCase("subscription") && sectionId != null && subjectsId != null) {
                    Intent intentCourseListActivity = new Intent(getActivity(), SubscriptionActivity.class);
                    intentCourseListActivity.putExtra("subscription_id", Integer.parseInt(typeTagValue));
                    intentCourseListActivity.putExtra("category_id", sectionId);
                    startActivity(intentCourseListActivity);
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onVideoClicked() {
        // A video tap stops auto-advance for the rest of this view, so the carousel stays on the
        // playing banner.
        timer.cancel();
    }
}
