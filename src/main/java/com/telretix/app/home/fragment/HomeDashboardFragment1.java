/*
 * Builds the home screen as a vertical stack of sections, each one a child fragment placed in its
 * own container view that is appended to sections_container. onViewCreated adds a banner, starts
 * the home-data request, then adds preference and category sections when remote config enables
 * them. Each list of OrderResponse emitted by HomeScreenDataViewModel goes through SortData, which
 * maps each entry's type and title to a section name. prepareSection then turns that name into a
 * fragment and a container id, and inflateSectionContainer and replaceFragment place it on screen.
 * Every emission also reloads the cart, copying course ids into the application store and updating
 * the HomeActivity cart badge.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.CoursesResponse;
import com.telretix.app.home.Model.HomeResponse;
import com.telretix.app.home.Model.OrderResponse;
import com.telretix.app.home.Model.QuizzesResponse;
import com.telretix.app.home.Model.YoutubeLiveBaseResponse;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.home.viewmodel.HomeScreenDataViewModel;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.cart.CartDatum;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SectionItem;
import com.telretix.app.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The host must be HomeActivity, because onResume casts getActivity() to it without a guard.
 */
public class HomeDashboardFragment1 extends Fragment {

    private List<YoutubeSnippet> youtubeSnippets;
    /**
     * Every section container is appended here in call order, so the sequence of prepareSection
     * calls is the on-screen order from top to bottom.
     */
    private LinearLayout mParentContainer;
    /**
     * Visible while the home request is outstanding, and hidden on the first emission whether or
     * not it carries data.
     */
    private ProgressBar progressBar;
    /**
     * Assigned only in SendDataToFragements and handed to the RECENTLY section; it is null until
     * then.
     */
    private HomeResponse homeResponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_home_dashboard1, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        mParentContainer = v.findViewById(R.id.sections_container);
        progressBar = v.findViewById(R.id.progress_bar);
        List<SectionItem> sectionItemList = new ArrayList<>();
        // Hides the application-wide progress dialog; loading on this screen is shown by
        // progressBar instead.
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Added before anything else, so the banner is the top section.
        prepareSection(new SectionItem("BANNER", true));

        Log.d("remote", "onCreate: " + RemoteConfig.getPreference());
        // Banner is added before the request starts, and preference and category right after it.
        // The LiveData callback waits until the view is started, so API sections come after
        // preference and category.
        GetHomeDataFromApi();
        // Checking for null first avoids a NullPointerException when unboxing a missing Boolean; a
        // null or false value adds no section.
        if (RemoteConfig.getPreference() != null && RemoteConfig.getPreference() == true) {
            prepareSection(new SectionItem("PREFERENCE", true));
        }
        if (RemoteConfig.getCatagory() != null && RemoteConfig.getCatagory() == true) {
            prepareSection(new SectionItem("CATEGORY", true));
        }

    }


    /**
     * Builds a video search request for the given event type, with the fixed channel id, type
     * video and part snippet.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId("YOUR_YOUTUBE_CHANNEL_ID");
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    }

    /**
     * Keeps the list and adds a YOUTUBE section only when it holds at least one item. The list
     * must be non-null because size() is read directly.
     */
    private void SetYouTubeLiveFragement(List<YoutubeSnippet> youtubeSnippets) {
        this.youtubeSnippets = youtubeSnippets;
        Log.d("home", "SetYouTubeLiveFragement: "+youtubeSnippets.size());
        if (youtubeSnippets.size() > 0) {
            prepareSection(new SectionItem("YOUTUBE", true));
        }
    }

    /**
     * Fetches the cart only when the network is available; otherwise the stored cart ids and the
     * badge stay as they were.
     */
    private void getCart() {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            CartViewModel cartViewModel = ViewModelProviders.of(HomeDashboardFragment1.this).get(CartViewModel.class);
            // The observer is bound to the fragment's own lifecycle rather than its view
            // lifecycle, so it outlives a recreated view.
            cartViewModel.getCart().observe(HomeDashboardFragment1.this, new Observer<CartGetBaseResponse>() {
                @Override
                public void onChanged(CartGetBaseResponse cartGetBaseResponse) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // The stored ids are cleared before refilling, so a course no longer in the
                    // cart does not linger; a null response leaves the store empty.
                    PathshalaApplication.getInstance().deleteData("CART_DATA");
                    if (cartGetBaseResponse != null) {
                        for (CartDatum cartDatum : cartGetBaseResponse.getResponse().getData()) {
                            // Each course id is stored as its decimal string; for example, course
                            // 42 becomes "42".
                            PathshalaApplication.getInstance().addData(String.valueOf(cartDatum.getCourseId()));
                        }
                    }
                    // Any exception from the cast or the call is swallowed, such as when the host
                    // is another activity or getActivity() is null after detaching, so the badge
                    // update cannot crash the callback.
                    try {
                        ((HomeActivity) getActivity()).setCartValue();
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Refreshes the cart badge each time the screen returns to the foreground; the cast throws
     * ClassCastException under any host other than HomeActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).setCartValue();
    }

    /**
     * Shows progressBar and subscribes to the home feed. Without a network nothing is requested,
     * and only the sections added locally in onViewCreated appear.
     */
    public void GetHomeDataFromApi() {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            progressBar.setVisibility(View.VISIBLE);
            // new ViewModelProvider(this) scopes the ViewModel to this fragment, so the same
            // instance is reused across view recreation.
            HomeScreenDataViewModel homeScreenDataViewModel = new ViewModelProvider(this).get(HomeScreenDataViewModel.class);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {

                // The observer is bound to this fragment's view lifecycle and is removed when the
                // view is destroyed. prepareSection still checks isAdded() before touching views.
                homeScreenDataViewModel.getHomeFeaturedCourses().observe(getViewLifecycleOwner(), new Observer<List<OrderResponse>>() {
                    @Override
                    public void onChanged(List<OrderResponse> response) {

                        // The cart is reloaded on each emission, before that emission's sections
                        // are added.
                        getCart();
                        if (response != null) {
                            Log.d("sort", "onChanged: " + response.size());
                            // Sections are appended in the order of the response list.
                            SortData(response);
                        }
                        progressBar.setVisibility(View.GONE);


                    }
                });
            }
        }

    }

    /**
     * Routes each entry first by type, compared case-insensitively, then by title, to a section
     * name. Entries of any other type, or entries missing their data object or title, add nothing.
     * For example, type "Course" with title "popular courses" gives POPULAR, while title "New
     * Batches" gives EXTRA_COURSE.
     */
    private void SortData(List<OrderResponse> response) {
        Log.d("sort", "onChanged: " + response.size());
        for (OrderResponse o : response) {
            if (o.getType().equalsIgnoreCase("youtube")) {
                Log.d("youtube", "SortData: " + o.getTitle());
                if (o.getYoutubeLiveBaseResponse() != null && o.getTitle() != null) {
                    // Only the title "Youtube Live", in any case, goes to the main YouTube
                    // container; every other title gets an extra container.
                    if (o.getTitle().equalsIgnoreCase("Youtube Live")) {
                        SectionItem sectionItemList = new SectionItem("YOUTUBE", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    } else {
                        SectionItem sectionItemList = new SectionItem("EXTRA_YOUTUBE", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    }

                }
            } else if (o.getType().equalsIgnoreCase("course")) {
                CoursesResponse coursesData = o.getCoursesResponse();
                Log.d("course", "SortData: " + o.getTitle() + coursesData);
                if (coursesData != null && o.getTitle() != null) {
                    if (o.getTitle() != null && o.getTitle().equalsIgnoreCase("Courses")) {
                        SectionItem sectionItemList = new SectionItem("HOME_COURSE_SECTION", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    } else if (o.getTitle() != null && o.getTitle().equalsIgnoreCase("Featured Courses")) {
                        SectionItem sectionItemList = new SectionItem("FEATURE", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    } else if (o.getTitle() != null && o.getTitle().equalsIgnoreCase("Popular Courses")) {
                        SectionItem sectionItemList = new SectionItem("POPULAR", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    } else {
                        SectionItem sectionItemList = new SectionItem("EXTRA_COURSE", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    }

                }

            } else if (o.getType().equalsIgnoreCase("quiz")) {
                Log.d("quiz", "SortData: " + o.getTitle());
                if (o.getQuizzesResponse() != null && o.getTitle() != null) {
                    if (o.getTitle().equalsIgnoreCase("Free Quiz")) {
                        SectionItem sectionItemList = new SectionItem("HOME_QUIZ_SECTION", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    } else {
                        SectionItem sectionItemList = new SectionItem("EXTRA_QUIZ", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    }

                }

            } else if (o.getType().equalsIgnoreCase("educator") && PathshalaApplication.getInstance().isEduStoreApp()) {
                Log.d("educator", "SortData: " + o.getTitle());
                if (o.getTitle() != null) {
                    // A value of 1 selects the educator section, and any other value, including 0,
                    // selects the institute section.
                    if (o.getIsEducator()==1) {
                        SectionItem sectionItemList = new SectionItem("HOME_EDUCATOR_SECTION", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    } else {
                        SectionItem sectionItemList = new SectionItem("HOME_INSTITUTE_SECTION", true, o, o.getTitle());
                        prepareSection(sectionItemList);
                    }

                }
            }
        }
    }


    /**
     * Stores the response for the RECENTLY section, then adds the YouTube section from its live
     * data before passing the fixed list of section names on.
     */
    private void SendDataToFragements(HomeResponse response) {
        this.homeResponse = response;

        List<SectionItem> sectionItemList = new ArrayList<>();

        sectionItemList.add(new SectionItem("POPULAR", true));

        sectionItemList.add(new SectionItem("FEATURE", true));

        sectionItemList.add(new SectionItem("RECENTLY", true));

        sectionItemList.add(new SectionItem("HOME_COURSE_SECTION", true));

        sectionItemList.add(new SectionItem("HOME_QUIZ_SECTION", true));

        Log.d("response", "SendDataToFragements: ");

        if (response.getYoutubeLive().getOriginal().getResponse().getData() != null) {
            SetYouTubeLiveFragement(response.getYoutubeLive().getOriginal().getResponse().getData());
            Log.d("youtube", "SendDataToFragements: "+response.getYoutubeLive().getOriginal().getResponse().getData().size());
        }

        prepareHomeSections(sectionItemList);

    }


    /**
     * Inflates one empty section view, gives it the requested id and the section name as its tag,
     * and appends it to mParentContainer. Passing null as the root means the root layout_
     * attributes of the section layout are not applied; addView uses the container's default
     * params instead. A containerId of 0 stays 0, which replaceFragment treats as no target.
     */
    private View inflateSectionContainer(String tag, int containerId) {
        LayoutInflater inflater = getLayoutInflater();
        final View child = inflater.inflate(R.layout.home_dashboard_section, null);
        // The inflated section takes the container id, so the following replace targets this view.
        // A later section of the same type gets a generated id so it keeps its own container.
        if (containerId != 0 && mParentContainer.findViewById(containerId) != null) {
            containerId = View.generateViewId();
        }
        child.setId(containerId);
        child.setTag(tag);
        mParentContainer.addView(child);
        return child;
    }

    public void replaceFragment(Fragment fragment, int containerId) {
        // Does nothing for a null fragment, an id of 0 or a detached fragment, which leaves the
        // section container empty.
        if (fragment != null && containerId != 0 && getActivity() != null) {
            // The child fragment manager ties section fragments to this fragment's lifetime.
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws after
            // state is saved, but the change can be lost if that state is later restored.
            getChildFragmentManager().beginTransaction()
                    .replace(containerId, fragment)
                    .commitAllowingStateLoss();
        }
    }


    public void prepareHomeSections(List<SectionItem> sectionItemList) {
        for (SectionItem sectionItem : sectionItemList) {
        }
    }


    // Picks the fragment and container id for a section; the container is added even when no fragment applies.
    private void prepareSection(SectionItem sectionItem) {
        Fragment sectionFragment = null;
        int containerId = 0;
        // Section names are matched exactly; an unknown name leaves the fragment null and the id
        // 0.
        switch (sectionItem.getSectionName()) {
            case "BANNER": {
                sectionFragment = new HomeBannerFragment1(-1);
                containerId = R.id.home_banner_container_expanded;
                break;
            }
            case "CATEGORY": {
                sectionFragment = new HomeCategoryFragment1();
                containerId = R.id.home_category_container;
                break;
            }
            case "PREFERENCE": {
                sectionFragment = new HomePreferenceFragment();
                containerId = R.id.home_preference_container;
                break;
            }
            case "YOUTUBE": {
                YoutubeLiveBaseResponse youtubeLiveBaseResponse = sectionItem.getResponse().getYoutubeLiveBaseResponse();
                // Every level of the nested YouTube response is checked, and the data list must be
                // non-empty; if any check fails, no fragment is created.
                if (youtubeLiveBaseResponse != null && youtubeLiveBaseResponse.getOriginal() != null && youtubeLiveBaseResponse.getOriginal().getResponse() != null && youtubeLiveBaseResponse.getOriginal().getResponse().getData() != null && youtubeLiveBaseResponse.getOriginal().getResponse().getData().size() > 0 && sectionItem.getTitle() != null) {
                    sectionFragment = new HomeYoutubeFragment1(youtubeLiveBaseResponse.getOriginal().getResponse().getData(), sectionItem.getTitle());
                    containerId = R.id.home_youtube_live_container;
                }
                break;
            }
            case "RECENTLY": {
                // Reads the homeResponse field rather than the section item.
                sectionFragment = new HomeRecentlyAddedCourseFragment1(homeResponse);
                containerId = R.id.newHomeCourseFragment;
                break;
            }
            case "FEATURE": {
                CoursesResponse coursesResponse = sectionItem.getResponse().getCoursesResponse();
                // Course sections need non-empty data and a title. FEATURE, POPULAR,
                // HOME_COURSE_SECTION and EXTRA_COURSE all build the same fragment and differ only
                // in container id.
                if (coursesResponse != null && coursesResponse.getData() != null && sectionItem.getTitle() != null && coursesResponse.getData().size() > 0) {
                    sectionFragment = new HomeCourseFragment(coursesResponse.getData(), sectionItem.getTitle());
                    containerId = R.id.newHomeFeatureFragment;
                }
                break;
            }
            case "POPULAR": {
                CoursesResponse coursesResponse = sectionItem.getResponse().getCoursesResponse();
                if (coursesResponse != null && coursesResponse.getData() != null && sectionItem.getTitle() != null && coursesResponse.getData().size() > 0) {
                    sectionFragment = new HomeCourseFragment(coursesResponse.getData(), sectionItem.getTitle());
                    containerId = R.id.newPopularCourseFragment;
                }
                break;
            }
            case "HOME_COURSE_SECTION": {
                CoursesResponse coursesResponse = sectionItem.getResponse().getCoursesResponse();
                if (coursesResponse != null && coursesResponse.getData() != null && sectionItem.getTitle() != null && coursesResponse.getData().size() > 0) {
                    sectionFragment = new HomeCourseFragment(coursesResponse.getData(), sectionItem.getTitle());
                    containerId = R.id.home_course_container;
                }
                break;
            }
            case "HOME_QUIZ_SECTION": {
                QuizzesResponse quizzesResponse = sectionItem.getResponse().getQuizzesResponse();
                if (quizzesResponse != null && quizzesResponse.getData() != null && sectionItem.getTitle() != null && quizzesResponse.getData().size() > 0) {
                    sectionFragment = new HomeQuizFragment(quizzesResponse.getData(), sectionItem.getTitle());
                    containerId = R.id.home_quiz_container;
                }
                break;
            }
            case "HOME_EDUCATOR_SECTION": {
                EducatorBaseResponse educatorBaseResponse = sectionItem.getResponse().getEducatorResponse();
                if (educatorBaseResponse != null && sectionItem.getTitle() != null && PathshalaApplication.getInstance().isEduStoreApp()) {
                    if (educatorBaseResponse.getResponse() != null) {
                        // The third argument is false here and true for HOME_INSTITUTE_SECTION.
                        // Apart from the container, the only other difference is that the
                        // institute case does not repeat the edu-store check.
                        sectionFragment = new EducatorFragment(educatorBaseResponse.getResponse(), sectionItem.getTitle(), false);
                        containerId = R.id.home_educator_container;
                    }
                }

                break;
            }


            case "HOME_INSTITUTE_SECTION": {
                EducatorBaseResponse educatorBaseResponse = sectionItem.getResponse().getEducatorResponse();

                if (educatorBaseResponse != null && sectionItem.getTitle() != null) {
                    if (educatorBaseResponse.getResponse() != null) {
                        sectionFragment = new EducatorFragment(educatorBaseResponse.getResponse(), sectionItem.getTitle(), true);
                        containerId = R.id.home_institute_container;
                    }
                }

                break;

            }

            // additional fragments

            case "EXTRA_COURSE": {
                // Each extra section type has one base id. With two EXTRA_COURSE entries, the
                // first gets layout_extra_course and the second gets a generated id from
                // inflateSectionContainer.
                CoursesResponse coursesResponse = sectionItem.getResponse().getCoursesResponse();
                if (coursesResponse != null && coursesResponse.getData() != null && sectionItem.getTitle() != null && coursesResponse.getData().size() > 0) {
                    sectionFragment = new HomeCourseFragment(coursesResponse.getData(), sectionItem.getTitle());
                    containerId = R.id.layout_extra_course;
                }
                break;
            }
            case "EXTRA_QUIZ": {
                QuizzesResponse quizzesResponse = sectionItem.getResponse().getQuizzesResponse();
                if (quizzesResponse != null && quizzesResponse.getData() != null && sectionItem.getTitle() != null && quizzesResponse.getData().size() > 0) {
                    sectionFragment = new HomeQuizFragment(quizzesResponse.getData(), sectionItem.getTitle());
                    containerId = R.id.layout_extra_quiz;
                }
                break;
            }
            case "EXTRA_YOUTUBE": {
                YoutubeLiveBaseResponse youtubeLiveBaseResponse = sectionItem.getResponse().getYoutubeLiveBaseResponse();
                if (youtubeLiveBaseResponse != null && youtubeLiveBaseResponse.getOriginal() != null && youtubeLiveBaseResponse.getOriginal().getResponse() != null && youtubeLiveBaseResponse.getOriginal().getResponse().getData() != null && youtubeLiveBaseResponse.getOriginal().getResponse().getData().size() > 0 && sectionItem.getTitle() != null) {
                    sectionFragment = new HomeYoutubeFragment1(youtubeLiveBaseResponse.getOriginal().getResponse().getData(), sectionItem.getTitle());
                    containerId = R.id.layout_extra_youtube;
                }
                break;
            }
            case "EXTRA_EDUCATOR": {
                EducatorBaseResponse educatorBaseResponse = sectionItem.getResponse().getEducatorResponse();
                if (educatorBaseResponse != null && sectionItem.getTitle() != null && PathshalaApplication.getInstance().isEduStoreApp()) {
                    if (educatorBaseResponse.getResponse() != null) {
                        sectionFragment = new EducatorFragment(educatorBaseResponse.getResponse(), sectionItem.getTitle(), false);
                        containerId = R.id.layout_extra_educator;
                    }
                }
                break;
            }
        }
        // Skipped when the fragment is detached, because inflating and using the child fragment
        // manager need an attached fragment; the section is then dropped, not queued.
        if (isAdded() && getActivity() != null) {
            View child = inflateSectionContainer(sectionItem.getSectionName(), containerId);
            replaceFragment(sectionFragment, child.getId());
        }

    }


}
