/*
 * Shows a horizontal strip of groups above a paged feed of posts, inside either a FeedActivity or
 * a TeacherScreenActivity host. Picking a category in the spinner calls getLatestData(false),
 * which reloads the group list through callGroupListService. When that list arrives, the
 * preselected group is marked and callGetFeedListService is asked for page 1. The fields page,
 * isLoading, isLastPage and TOTAL_PAGE are shared by the scroll pager and every feed reload. A
 * groupId is sent with a feed request only while groupDataList shows that group with access
 * granted. Group card taps join, select or deselect groups, and feed adapter callbacks handle
 * like, follow, bookmark, comment, share and image taps.
 */
package com.telretix.app.Teacher.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.forum.Dialog.CreateGroupDialog;
import com.telretix.app.forum.activities.AskDoubtActivity;
import com.telretix.app.forum.activities.CommonPostQuestionActicvity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.forum.activities.ShareInformationActivity;
import com.telretix.app.forum.activities.TrueFalsePostQuestionActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.adapters.GroupAdopter;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.yalantis.ucrop.UCrop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives callbacks from four sources: feed adapter item events, the category spinner adapter,
 * group card taps and the filter dialog's apply action.
 */
public class GroupTeacherFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface, CustomSpinnerAdapter.HomeCategoryListener, GroupAdopter.GroupListener , CommonFilterDialog.CommonFilterDialogInterface {

    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    /**
     * Page count worked out from the total and per_page of the latest successful feed response,
     * and reported to the scroll listener.
     */
    private int TOTAL_PAGE;
    /**
     * Reset to false on every reload from page 1, and returned to the scroll listener by
     * isLastPage().
     */
    private boolean isLastPage;
    private RecyclerView recyclerView;
    private View txt_no_data_found;
    private Spinner catg_sel_spinner;
    private CustomSpinnerAdapter customSpinnerAdapter;
    /**
     * Set by SetPreference: false only when the feed already has items and the saved preference id
     * equals the one applied before, otherwise true.
     */
    boolean isCategoryRefresh = true;
    /**
     * While true, the next spinner selection reloads the data without calling
     * refreshListerner.refresh. It is set back to true by refreshPreference, which keeps a
     * host-triggered refresh from notifying the host again.
     */
    boolean isRefreshPreference = true;
    /**
     * Preference id last applied by SetPreference; null until SetPreference has run with a
     * non-empty preference list.
     */
    private Integer sel_preferenceId = null;
    /**
     * Groups from the last successful group-list response. Each feed reload checks it so that
     * groupId is passed to the server only for a group listed with access granted.
     */
    private List<GroupData> groupDataList = new ArrayList<>();
    /**
     * Request code for the image chooser, matched again in onActivityResult.
     */
    private int PICK_IMAGE_REQ = 100;
    /**
     * Card position minus one for the selected group, or -1 when no group is selected or the
     * category changes.
     */
    private Integer selectedIndex = -1;
    private Long selectedId = 0L;
    /**
     * One-based feed page. getLatestData and the follow and filter handlers set it to 1, and the
     * scroll listener increments it.
     */
    private int page = 0;
    /**
     * Starts true so the scroll listener cannot request a page before the first reload clears it.
     */
    private boolean isLoading = true;
    private boolean isViewALLPage;
    private boolean isNotificationData = false;
    private View groupContainer;
    /**
     * Selected group id, where -1 means no group. A feed request filters by it only when the group
     * is listed with access granted.
     */
    private int groupId = -1;
    /**
     * Index of the highlighted card, kept in a field so the posted scroll runnable can read it
     * after the group list is set.
     */
    private int scrollPosition;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * Host callback, notified only for user-driven spinner changes (see isRefreshPreference).
     */
    private RefreshListerner refreshListerner;
    private TeacherScreenActivity teacherScreenActivity;
    private CreateGroupDialog createGroupDialog;
    private FeedActivity feedActivity;
    private RecyclerView groupRecyclerView;
    private GroupAdopter groupAdopter;
    /**
     * Post fetched as a single item and put in the feed when the fragment is opened from a
     * notification.
     */
    private int postId;
    private String selectedOption;
    /**
     * Set when a create-post screen is launched from a bottom sheet, so that onResume reloads the
     * feed once on return.
     */
    private boolean isCreatePage;
    private ProgressBar topProgressBar, bottomProgressBar;

    public GroupTeacherFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    /**
     * Host is a TeacherScreenActivity, which also provides the image chooser used by openGalery
     * and onActivityResult.
     */
    public GroupTeacherFragment(RefreshListerner refreshLister, TeacherScreenActivity teacherScreenActivity) {
        this.refreshListerner = refreshLister;
        this.teacherScreenActivity = teacherScreenActivity;
    }
    /**
     * Host is a FeedActivity, which supplies the image chooser and receives image taps.
     */
    public GroupTeacherFragment(RefreshListerner refreshLister, FeedActivity feedActivity) {
        this.refreshListerner = refreshLister;
        this.feedActivity = feedActivity;
    }
    /**
     * Opens with a group preselected. Its card is highlighted once the group list arrives, but
     * only if that group has access granted.
     */
    public GroupTeacherFragment(RefreshListerner refreshLister, FeedActivity feedActivity, int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.refreshListerner = refreshLister;
    }
    /**
     * Opens from a notification. setNotificationData arms the one-time fetch of postId, which runs
     * on the next page-1 feed load.
     */
    public GroupTeacherFragment(RefreshListerner refreshListerner, FeedActivity feedActivity, int postId, int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.postId = postId;
        this.refreshListerner = refreshListerner;
        setNotificationData(groupId, postId, true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes the screen it is attached to as host and listener.
        if (feedActivity == null && teacherScreenActivity == null) {
            // Reached only when no constructor supplied a host. A context of any other type leaves
            // both hosts and the listener null.
            if (context instanceof FeedActivity) {
                feedActivity = (FeedActivity) context;
                refreshListerner = feedActivity;
            } else if (context instanceof TeacherScreenActivity) {
                teacherScreenActivity = (TeacherScreenActivity) context;
                refreshListerner = teacherScreenActivity;
            }
        }
    }

    /**
     * Builds the chooser intent from whichever host is set and starts it from that activity with
     * PICK_IMAGE_REQ. Android therefore delivers the result to that activity. A null chooser
     * intent launches nothing.
     */
    public void openGalery() {
        if (feedActivity != null) {
            Intent intent = feedActivity.imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                feedActivity.startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
        if (teacherScreenActivity != null) {
            Intent intent = teacherScreenActivity.imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                teacherScreenActivity.startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the ids and arms the flag. callGetFeedListService reads the flag on page 1, and
     * GetNotificcationData clears it once the post is added or the request fails.
     */
    public void setNotificationData(int groupId, int postId, boolean isNotificatinData) {
        this.postId = postId;
        this.groupId = groupId;
        this.isNotificationData = isNotificatinData;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // The group container stays hidden until a group-list response succeeds.
        topProgressBar = view.findViewById(R.id.top_progress);
        bottomProgressBar = view.findViewById(R.id.bottom_progress);
        groupContainer = view.findViewById(R.id.group_container);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        groupContainer.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_feed_list);
        groupRecyclerView = view.findViewById(R.id.group_list);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        // The vertical feed list gets the paging manager; the group strip scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                page++;
                if (!isLoading) {
                    // Waits 1000 ms before fetching, then works out the accessible group id at run
                    // time so that it reflects the selection current at that moment.
                    new Handler().postDelayed(() -> {
                        // Restrict the feed to the selected group only if the user has access to it
                        Integer accessibleGroupId = null;
                        if (!AppUtils.isEmpty(groupDataList)) {
                            for (GroupData groupData : groupDataList) {
                                // Example: groupId 12 and a listed group 12 with access granted
                                // sends 12. No match, or access not granted, sends null, and
                                // callGetFeedListService then also passes a true flag (groupId ==
                                // null).
                                if (groupData.isAccessGranted() && Long.valueOf(groupData.getId()).intValue() == groupId) {
                                    accessibleGroupId = groupId;
                                }
                            }
                        }
                        callGetFeedListService(false, accessibleGroupId);
                    }, 1000);
                }
                // Set unconditionally so that further scroll events are ignored until the request
                // answers, fails or is skipped offline, each of which clears the flag.
                isLoading = true;
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGE;
            }

            @Override
            public int getCurrentPage() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // Both adapters start empty and are filled only by network responses.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, PathshalaConstants.FeedScreenType.GROUP, getActivity());
        groupAdopter = new GroupAdopter(new ArrayList<>(), getActivity(), this, false);
        groupRecyclerView.setAdapter(groupAdopter);
        recyclerView.setAdapter(mfeedPageAdapterNewObj);
        catg_sel_spinner = view.findViewById(R.id.home_catg_list);
        ImageView imageView = view.findViewById(R.id.drop_down_btn);

        // The arrow image opens the spinner's own drop-down.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catg_sel_spinner.performClick();
            }
        });
        ImageView filter_btn = view.findViewById(R.id.filter_btn);

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter dialog with no prefetched filter data and category -1. The
                // choice returns through onApplyFilter.
                showFilterDialog(null, -1, false, false);
            }
        });
        FloatingActionButton feed_add_things = view.findViewById(R.id.feed_add_things);
        feed_add_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A post can be added only with a group selected (groupId not -1); otherwise a
                // toast is shown on whichever host is set.
                if (groupId != -1) {
                    morePost();
                } else {
                    Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Please select group or create group to add Post", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs last because the spinner and swipe handlers it installs use the adapters created
        // above.
        SetPreference();
    }

    /**
     * Fills the spinner from the app-wide preference name list and restores the saved selection.
     * The name list and id list are read as parallel: name i belongs to id i. The swipe handler is
     * installed even when there are no preferences.
     */
    private void SetPreference() {
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            Integer id = PathshalaApplication.getInstance().getSelectedPreferenceId();
            // Example: the feed holds 5 items, the previous id is 7 and the saved id is 7, so
            // isCategoryRefresh becomes false. A different id or an empty feed gives true.
            if (mfeedPageAdapterNewObj.getItemCount() != 0 && sel_preferenceId != null && id.equals(sel_preferenceId)) {
                isCategoryRefresh = false;
            } else {
                isCategoryRefresh = true;
            }
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), preferenceList, this);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            Integer position = -1;
            List<Integer> preferenceIdList = PathshalaApplication.getInstance().getPreferenceCategoryList();
            if (sel_preferenceId != -1 && preferenceIdList != null) {
                if (preferenceList.size() >= 0) {
                    // Finds the saved id's index in the id list. Example: ids [4, 7, 9] and saved
                    // id 9 give position 2. Position stays -1, and the selection is left alone,
                    // when the id is absent.
                    for (int i = 0; i < preferenceIdList.size(); i++) {
                        if (preferenceIdList.get(i).equals(sel_preferenceId)) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1) {
                        Log.d("preferenceId", "onViewCreated: " + preferenceList.get(position));
                        catg_sel_spinner.setSelection(position);
                    }

                }
            }

            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                    // The name comes from preferenceList, but the id is read from the app's
                    // current id list at the same position.
                    String selectedItem = preferenceList.get(position);
                    selectedIndex = -1;
                    // An "Add" entry (case ignored) triggers nothing here.
                    if (!selectedItem.equalsIgnoreCase("Add") && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                        // Clears the strip's stored selection, since the group list is about to be
                        // reloaded.
                        groupAdopter.storePosition = -1;
                        Integer mCategoryId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                        Log.d("selectedItem", "onItemSelected: " + mCategoryId);
                        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(getActivity());
                        // Saves the chosen id under SELECTED_PREFERENCE_DATA_ID before the reload
                        // starts.
                        telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", mCategoryId);
                        getLatestData(false);
                        // The host is told only from the second selection on. The first one, from
                        // setup or refreshPreference, just reloads.
                        if (!isRefreshPreference) {
                            refreshListerner.refresh(false, false, true, false);
                        }
                        isRefreshPreference = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }


        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; topProgressBar shows progress instead,
                // because getLatestData resets to page 1.
                swipe_to_refresh.setRefreshing(false);
                getLatestData(false);
            }
        });

    }

    /**
     * A gallery result (PICK_IMAGE_REQ) is cropped with UCrop, started with this fragment so that
     * the crop result returns here. Every other request code, the crop result included, goes to
     * createGroupDialog if one has been opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri mResultUri = null;
                    // Uses FeedActivity's chooser when it is the host; otherwise it assumes a
                    // TeacherScreenActivity host.
                    if (feedActivity != null) {
                        mResultUri = feedActivity.imageChooser_crop.getPickImageResultUri(data);
                    } else {
                        mResultUri = teacherScreenActivity.imageChooser_crop.getPickImageResultUri(data);
                    }
                    if (mResultUri != null) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int height = displayMetrics.heightPixels;
                        int width = displayMetrics.widthPixels;
                        Uri destinationUri = null;
                        if (feedActivity != null) {
                            destinationUri = feedActivity.imageChooser_crop.getCropUri();
                        } else {
                            destinationUri = teacherScreenActivity.imageChooser_crop.getCropUri();
                        }
                        try {
                            // Square crop (1:1), limited to the screen size. Example: a 1080 x
                            // 2340 px display caps the output at 1080 x 2340.
                            UCrop.of(mResultUri, destinationUri).withMaxResultSize(width, height).withAspectRatio(1, 1).start(getActivity(), this);
                        } catch (Exception e) {
                            Log.e("Error", "er" + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while resolving the picked image is shown as a toast with the
                    // exception message.
                    Toast.makeText(getContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (createGroupDialog != null) {
            createGroupDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Host-driven refresh: rebuilds the spinner with isRefreshPreference set, so the resulting
     * selection reloads the data without calling the host back.
     */
    public void refreshPreference() {
        if (groupDataList != null) {
            isRefreshPreference = true;
            SetPreference();
        }
    }

    /**
     * Resets paging to page 1. With false it clears both lists and reloads the groups, which then
     * request the feed. With true it keeps the groups and reloads only the feed for the current
     * group, if that group is accessible.
     */
    public void getLatestData(boolean isCardClick) {
        // Page 1 must be set first, because callGetFeedListService clears the adapter and uses the
        // top bar only on page 1.
        page = 1;
        isLoading = false;
        isLastPage = false;
        if (!isCardClick) {
            groupAdopter.clearList();
            groupDataList.clear();
            mfeedPageAdapterNewObj.clear_list();
            // Nothing is selected until the new group list marks a card again.
            selectedIndex = -1;
            callGroupListService();

        } else {
            mfeedPageAdapterNewObj.clear_list();
            // Local variable shadowing the field: it stays null unless the field's group is listed
            // with access granted.
            Integer groupId = null;
            if (!AppUtils.isEmpty(groupDataList)) {
                for (GroupData groupData : groupDataList) {
                    if (groupData.isAccessGranted() && Long.valueOf(groupData.getId()).intValue() == this.groupId) {
                        groupId = this.groupId;
                    }
                }
            }
            callGetFeedListService(false, groupId);
        }
    }

    private void callGroupListService() {
        // The request is built before the network check. Offline, the bar chosen by page is hidden
        // instead.
        topProgressBar.setVisibility(View.VISIBLE);
        Call<groupBaseResponse> groupBaseResponseCall = CommunicationManager.getInstance().getAllGroupList(null, null, null);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (groupBaseResponseCall != null) {
                groupBaseResponseCall.enqueue(new Callback<groupBaseResponse>() {
                    @Override
                    public void onResponse(Call<groupBaseResponse> call, Response<groupBaseResponse> response) {
                        if (response.isSuccessful()) {
                            groupContainer.setVisibility(View.VISIBLE);
                            // An empty group list shows the no-data view and skips the feed
                            // request, so the feed stays cleared.
                            if (!AppUtils.isEmpty(response.body().getGroupData())) {
                                groupDataList = new ArrayList<>(response.body().getGroupData());
                                Integer grpId = null;
                                scrollPosition = 0;
                                for (int i = 0; i < groupDataList.size(); i++) {
                                    // Marks the card matching groupId when access is granted. If
                                    // ids repeat, the last match sets storePosition and
                                    // scrollPosition.
                                    if (Long.valueOf(groupDataList.get(i).getId()).intValue() == groupId && groupDataList.get(i).isAccessGranted()) {
                                        grpId = groupId;
                                        groupDataList.get(i).setBackgroundVisible(true);
                                        groupDataList.get(i).setCardSelected(true);
                                        groupAdopter.storePosition = i;
                                        scrollPosition = i;
                                    }
                                }
                                groupAdopter.addList(groupDataList);
                                // Posted so the scroll runs after the strip has taken the new
                                // items.
                                groupRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupRecyclerView.smoothScrollToPosition(scrollPosition);
                                    }
                                });
                                // Clears the feed and reopens paging before page 1 is requested
                                // for the marked group, or for all groups when grpId is null.
                                mfeedPageAdapterNewObj.clear_list();
                                isLoading = false;
                                isLastPage = false;
                                callGetFeedListService(false, grpId);
                                txt_no_data_found.setVisibility(View.GONE);
                            } else {
                                txt_no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-success response leaves the container hidden and the lists
                            // empty; only the top bar is hidden.
                            response.code();
                        }
                        topProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<groupBaseResponse> call, Throwable t) {

                        // On failure only the top bar is hidden, so the group strip and feed stay
                        // empty.
                        topProgressBar.setVisibility(View.GONE);

                    }
                });
            }
        } else {
            // Called from getLatestData, page is 1 here, so normally the top bar is the one
            // hidden.
            if (page == 1) {
                topProgressBar.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When a notification armed it, requests the single post for groupId and postId, marks the
     * first returned item as a notification and adds it through addToList. The request is enqueued
     * next to the page-1 feed request.
     */
    public void GetNotificcationData(CommunicationManager instance) {
        if (isNotificationData) {
            Call<ViewAllStatusModel> feedCall = instance.getGroupFeedSelectedList(page, null, null, groupId, postId, 1);

            // Offline, the flag stays set, so the next page-1 load tries again.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                feedCall.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                        Log.d("feeddata", "onResponse: 1st " + response.code());
                        ViewAllStatusModel feedData = response.body();
                        if (response.code() == 201 || response.code() == 200) {
                            if (feedData.getResponse() != null && feedData.getResponse().getDataModel() != null && feedData.getResponse().getDataModel().size() > 0) {

                                // Serialises the response's data list and parses it back as
                                // List<FeedDataModel>; only element 0 is used.
                                Gson gson = new Gson();
                                List<FeedDataModel> modelList = new ArrayList<FeedDataModel>();
                                String json = gson.toJson(feedData.getResponse().getDataModel());
                                Type listType = new TypeToken<List<FeedDataModel>>() {
                                }.getType();
                                modelList = gson.fromJson(json, listType);
                                modelList.get(0).setNotification(true);
                                mfeedPageAdapterNewObj.addToList(modelList.get(0));
                                // Cleared only when a post was returned. A 200 or 201 with no data
                                // leaves the flag set.
                                isNotificationData = false;
                            }
                        } else {

                            Log.e("Feed Failure", "Something went wrong " + response.code());
                        }

                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                        isNotificationData = false;
                        Log.e("Feed Failure", t.toString());

                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Page 1 clears the adapter and shows the top bar, while later pages show the bottom bar. The
     * notification fetch is started before the feed request. groupId == null is sent as a flag,
     * and postId is sent while the notification flag is still set.
     */
    private void callGetFeedListService(boolean isViewMore, Integer groupId) {
        if (page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        CommunicationManager instance = CommunicationManager.getInstance();
        if (page == 1 && isNotificationData) {
            GetNotificcationData(instance);
        }
        Log.e("FeedServiceListOutput", "Called");
        // The notification flag is usually still set here, because GetNotificcationData clears it
        // only in its callback, so page 1 carries postId too.
        Call<ViewAllStatusModel> feedCall = instance.getGroupFeedList(page, null, null, groupId, 1, groupId == null, isNotificationData ? Integer.valueOf(postId) : null);
        // A null call or no network skips the request, but still clears isLoading and hides the
        // bar.
        if (feedCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            feedCall.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    // Cleared on a response or a failure, which is what lets the scroll listener
                    // request the next page.
                    isLoading = false;
                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);
                    Log.d("feed", "onResponse: 2nd " + response.code());

                    ViewAllStatusModel feedData = response.body();
                    if (response.code() == 201 || response.code() == 200) {
                        if (feedData.getResponse() != null && feedData.getResponse().getTotal() != null) {
                            // Total pages = total / per_page, rounded up
                            Double pageCount = Double.valueOf(feedData.getResponse().getTotal()) / Integer.valueOf(feedData.getResponse().getPer_page());
                            int remainder = Integer.valueOf(feedData.getResponse().getTotal()) % Integer.valueOf(feedData.getResponse().getPer_page());
                            int partialPage = (remainder > 0 ? 1 : 0);
                            TOTAL_PAGE = pageCount.intValue() + partialPage;
                        }

                        if (feedData.getResponse() != null && feedData.getResponse().getDataModel() != null && feedData.getResponse().getDataModel().size() > 0) {

                            // Same Gson round trip as the notification fetch; the whole page goes
                            // to updateList.
                            Gson gson = new Gson();
                            List<FeedDataModel> modelList = new ArrayList<FeedDataModel>();
                            String json = gson.toJson(feedData.getResponse().getDataModel());
                            Type listType = new TypeToken<List<FeedDataModel>>() {
                            }.getType();
                            modelList = gson.fromJson(json, listType);
                            mfeedPageAdapterNewObj.updateList(modelList);
                        }

                        // The no-data view follows the adapter count, which includes any
                        // notification post already added.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    } else {

                        // A response other than 200 or 201 leaves the list and TOTAL_PAGE
                        // unchanged.
                        Log.e("Feed Failure", "Something went wrong " + response.code());

                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    isLoading = false;
                    // On failure the bar chosen by page is hidden, and the no-data view follows
                    // the count as on success.
                    if (page == 1) {
                        topProgressBar.setVisibility(View.GONE);
                    } else {
                        bottomProgressBar.setVisibility(View.GONE);
                    }
                    if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            isLoading = false;
            if (page == 1) {
                topProgressBar.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHomeCategoryTapped(Integer categoryId, String categoryName) {

    }

    @Override
    public void refreshList() {

    }

    /**
     * Shows the filter dialog, then hands it the two sort options, with Newest preselected. The
     * chosen filters come back through onApplyFilter.
     */
    public void showFilterDialog(FilterBaseResponse mfilterBaseResponse, int category_id, boolean is_author_filter, boolean is_archive) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true, false, false, getContext(), mfilterBaseResponse, category_id, is_author_filter, is_archive);
        List<FilterSortModel> filterSortModels = new ArrayList<>();
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        filterSortModels.add(newestSort);

        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        filterSortModels.add(oldestSort);
        commonFilterDialog.add_sort_map(filterSortModels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the views are looked up and wired in onViewCreated.
        return inflater.inflate(R.layout.fragment_teacher_group, container, false);
    }

    @Override
    public void AddPostListener(FeedDataModel model) {

    }

    @Override
    public void DeleteListener(FeedDataModel model) {

    }

    @Override
    public void RemoveListener(FeedDataModel model) {

    }

    @Override
    public void HidePostListerner(FeedDataModel model) {

    }

    @Override
    public void ReportListener(FeedDataModel model) {

    }

    protected void onBackPressed() {

    }

    /**
     * The card position minus one is kept as the selected index (position 3 gives 2). Id -1 opens
     * the create dialog. No join status asks to join. A first status of "requested" shows a toast.
     * "active" selects the group and reloads only the feed. Any other status also opens the create
     * dialog.
     */
    @Override
    public void cardClick(GroupData groupData, int position) {
        int selPosition = position - 1;
        if (groupData.getId() == -1) {
            createGroupDialog = new CreateGroupDialog(getContext(), this, getActivity());
            createGroupDialog.showDialog();
        } else if (AppUtils.isEmpty(groupData.getJoinStatus())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Do you what to join the Group?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Closed groups (type "closed", case ignored) send "requested"; other types
                    // send "active".
                    callRequestJoinGroupApi(groupData, selPosition, Long.valueOf(groupData.getId()).intValue(), groupData.getType().equalsIgnoreCase("closed") ? "requested" : "active");
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("requested")) {
            Toast.makeText(feedActivity == null ? teacherScreenActivity : feedActivity, "Join Request Already Sent", Toast.LENGTH_SHORT).show();
        } else if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("active")) {
            // Selecting an active group keeps the group list and reloads the feed for that group.
            selectedIndex = selPosition;
            groupId = Long.valueOf(groupData.getId()).intValue();
            getLatestData(true);
        } else {
            createGroupDialog = new CreateGroupDialog(getContext(), this, getActivity());
            createGroupDialog.showDialog();
        }

    }

    /**
     * Deselecting clears the group and reloads the feed with no group filter.
     */
    @Override
    public void cardUnClick(GroupData groupData, int position) {
        selectedIndex = -1;
        groupId = -1;
        getLatestData(true);
    }

    @Override
    public void cardLongClick(GroupData groupData, int position) {
        // Passes the group id from getId as the group_id extra.
        startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("group_id", groupData.getId()));
    }

    /**
     * Uses the current groupId; the add button calls this only when groupId is not -1.
     */
    public void morePost() {
        dialogAddMore(groupId);
    }

    /**
     * Bottom sheet for new group posts. Each option that opens a screen passes group_id and sets
     * isCreatePage so the feed reloads on return. The question option opens a second sheet
     * instead.
     */
    public void dialogAddMore(int id) {
        BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(getContext());
        View view_ = getLayoutInflater().inflate(R.layout.dialog_add_more_post, null);
        LinearLayout ll_share_information, ll_as_a_doubt, ll_ask_a_doubt, ll_create_pools;
        ImageView cross_add_more_post;
        ll_share_information = view_.findViewById(R.id.ll_share_information_add_post);
        ll_as_a_doubt = view_.findViewById(R.id.ll_as_a_doubt_add_post);
        ll_ask_a_doubt = view_.findViewById(R.id.ll_ask_a_doubt_add_post);
        ll_create_pools = view_.findViewById(R.id.ll_create_poll);
        cross_add_more_post = view_.findViewById(R.id.cross_add_more_post);
        bottomSheerDialog.setContentView(view_);
        bottomSheerDialog.show();

        cross_add_more_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheerDialog.dismiss();
            }
        });
        ll_share_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = "shareInfoClick";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), ShareInformationActivity.class);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });

        // A poll opens the question screen with both isMCQQuestion and is_poll set.
        ll_create_pools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "createPolls";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", id);
                intent.putExtra("is_poll", true);
                getActivity().startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });

        ll_as_a_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheerDialog.dismiss();
                // Closes this sheet before opening the question-type chooser.
                dialogChooseQuestionType(id);
            }
        });
        ll_ask_a_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = "addDoubtClick";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), AskDoubtActivity.class);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });
    }

    /**
     * Shows the app progress dialog and posts the join action for id with status. On success,
     * "requested" clears the selection and "active" selects the group, and both reload groups and
     * feed. A non-success response or a failure clears card selection in the strip.
     */
    private void callRequestJoinGroupApi(GroupData groupData, int position, int id, String status) {
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        // When offline, the progress dialog shown above is dismissed without a request.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            communicationManager.postMemberGroupAction(id, status).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        // Branches on the status that was sent, not on anything in the response
                        // body.
                        if (status.equalsIgnoreCase("requested")) {
                            Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Join Request Sent", Toast.LENGTH_SHORT).show();
                            groupId = -1;
                            // Full reload, so the group list is fetched again from the server.
                            getLatestData(false);
                        } else {
                            selectedIndex = position;
                            groupId = Long.valueOf(groupData.getId()).intValue();
                            getLatestData(false);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        groupAdopter.setItemSelectValueFalse();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    groupAdopter.setItemSelectValueFalse();
                }
            });
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Second bottom sheet. MCQ opens the question screen with isMCQQuestion, MRQ opens the same
     * screen without it, and true/false opens its own screen. Each one passes group_id and sets
     * isCreatePage.
     */
    public void dialogChooseQuestionType(int id) {
        BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(getContext());
        View view_ = getLayoutInflater().inflate(R.layout.dialog_post_question_add_more_post, null);
        LinearLayout ll_mcq, ll_mrq, ll_true_false;
        ll_mcq = view_.findViewById(R.id.ll_mcq__add_post);
        ll_mrq = view_.findViewById(R.id.ll_mrq_add_post);
        ll_true_false = view_.findViewById(R.id.ll_true_false_add_post);
        bottomSheerDialog.setContentView(view_);
        bottomSheerDialog.show();
        ll_mcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });
        ll_mrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), CommonPostQuestionActicvity.class).putExtra("group_id", id));
                bottomSheerDialog.dismiss();
            }
        });
        ll_true_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), TrueFalsePostQuestionActivity.class).putExtra("group_id", id));
                bottomSheerDialog.dismiss();
            }
        });
    }

    @Override
    public void LikeListener(FeedDataModel model) {
        callLikeService(model.getId());
    }
    /**
     * Sends a like for the post id. The response is not read, so the feed shows no change until a
     * reload.
     */
    private void callLikeService(Long id) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call post_Like = CommunicationManager.getInstance().post_Like(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && post_Like != null) {
                post_Like.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                        response.code();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }
    }

    @Override
    public void followClickListener(FeedDataModel model) {
        // Follows the post's author by user id; the name is used only in the success toast.
        HitFollowApi(model.getUser().getId(), model.getUser().getName());
    }

    /**
     * Network is checked before and after building the call. On any response the feed reloads from
     * page 1, keeping the group filter only if the group is accessible.
     */
    private void HitFollowApi(Long id, String name) {

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> follow_author = CommunicationManager.getInstance().follow_author(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && follow_author != null) {
                follow_author.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            Toast.makeText(getActivity(), "You  followed " + name, Toast.LENGTH_SHORT).show();
                        }
                        // The feed reloads even when the follow response is not 200. The page is
                        // reset, so it reloads from the first page.
                        page = 1;
                        isLastPage = false;
                        mfeedPageAdapterNewObj.clear_list();
                        Integer groupId = null;
                        if (!AppUtils.isEmpty(groupDataList)) {
                            for (GroupData groupData : groupDataList) {
                                if (groupData.isAccessGranted() && Long.valueOf(groupData.getId()).intValue() == GroupTeacherFragment.this.groupId) {
                                    groupId = GroupTeacherFragment.this.groupId;
                                }
                            }
                        }
                        callGetFeedListService(false, groupId);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }

    }

    @Override
    public void CommentListener(FeedDataModel model) {
        // The post id is sent as a String extra.
        Intent intent = new Intent(getContext(), FeedCommentActivity.class);
        intent.putExtra("post_id", String.valueOf(model.getId()));
        startActivity(intent);

    }

    @Override
    public void ShareListener(FeedDataModel model) {
        // Dismisses the app progress dialog, then starts a plain-text ACTION_SEND with a fixed
        // message. The chosen post is not added to the message.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.studyapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    @Override
    public void AddBookMarkListerner(FeedDataModel model) {
        callBookMarkService(model.getId());
    }

    /**
     * Posts a bookmark for the post id. A toast is shown only on HTTP 200; failures are just
     * logged.
     */
    private void callBookMarkService(Long id) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call post_book_mark = CommunicationManager.getInstance().post_book_mark(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && post_book_mark != null) {
                post_book_mark.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                        if (response.code() == 200) {
                            Toast.makeText(getContext(), "Report posted", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }
    }

    public void removeData(int categoryID) {
        // Redraws the feed from the adapter's current data.
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onImageTapListerner(ImageView img, String imageUrl) {
        // Sends image taps to the host activity. A FeedActivity host gets the cast to
        // FeedActivity, anything else a TeacherScreenActivity. requireActivity throws if the
        // fragment is detached.
        if (feedActivity != null) {
            ((FeedActivity) requireActivity()).onImageTap(img, imageUrl);
        } else {
            ((TeacherScreenActivity) requireActivity()).onImageTap(img, imageUrl);
        }
    }
    @Override
    public void onApplyFilter(ArrayList<Object> filters) {
        // The last filter entry holds the sort choice. Containing "newest" (case-sensitive) stores
        // "1", anything else stores "2". Example: "sort_newest" gives "1" and "sort_oldest" gives
        // "2".
        PathshalaConstants.FEED_FILTER = ((String) filters.get(filters.size() - 1)).contains("newest") ? "1" : "2";
        // Reloads the feed from page 1 with the app-wide filter value updated, keeping the group
        // only if it is accessible.
        page = 1;
        isLastPage = false;
        mfeedPageAdapterNewObj.clear_list();
        Integer groupId = null;
        if (!AppUtils.isEmpty(groupDataList)) {
            for (GroupData groupData : groupDataList) {
                if (groupData.isAccessGranted() && Long.valueOf(groupData.getId()).intValue() == GroupTeacherFragment.this.groupId) {
                    groupId = GroupTeacherFragment.this.groupId;
                }
            }
        }
        callGetFeedListService(false, groupId);
    }
    @Override
    public void onResume() {
        // Reloads only the feed, once, after coming back from a create-post screen. The flag is
        // cleared so later resumes do nothing.
        if (isCreatePage) {
            getLatestData(true);
            isCreatePage = false;
        }
        super.onResume();
    }
}
