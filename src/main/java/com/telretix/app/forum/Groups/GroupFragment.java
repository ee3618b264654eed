/*
 * Shows a horizontal list of discussion groups above a paged feed of posts, lets the user pick a
 * group to narrow the feed, join groups, and start new posts in the selected group.
 * getLatestData(false) clears both lists and calls callGroupListService; its response marks the
 * group whose id equals groupId as selected when access is granted, then calls
 * callGetFeedListService for that group, or with null when no accessible group matches. Scrolling
 * the feed raises page and fetches further pages through the same feed call, gated by isLoading,
 * while getLatestData resets page to 1 first. The host is either a FeedActivity or a
 * TeacherScreenActivity: image picking, image taps and toasts go through whichever one is set, and
 * a tutor_id above zero limits the group list to that tutor.
 */
package com.telretix.app.forum.Groups;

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
import android.widget.TextView;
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
import com.telretix.app.forum.activities.GroupListActivity;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface, CustomSpinnerAdapter.HomeCategoryListener, GroupAdopter.GroupListener, CommonFilterDialog.CommonFilterDialogInterface{
    private ProgressBar topProgressBar;
    private View groupContainer;
    /**
     * Set by SetPreference: false only when the feed already holds items and the stored preference
     * id equals the one last applied, true otherwise.
     */
    boolean isCategoryRefresh = true;
    /**
     * Starts true so that the first spinner selection after SetPreference only reloads data here
     * and skips refreshListerner.refresh; onItemSelected then sets it false, and refreshPreference
     * sets it true again before rebuilding the spinner.
     */
    boolean isRefreshPreference = true;
    private Spinner catg_sel_spinner;
    private String selectedOption;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private RecyclerView recyclerView,groupRecyclerView;
    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    private TextView empty;
    /**
     * Preference id applied by the last SetPreference run; null before the first run, which makes
     * isCategoryRefresh true on that run.
     */
    private Integer sel_preferenceId = null;
    private SwipeRefreshLayout swipe_to_refresh;
    private CreateGroupDialog createGroupDialog;
    private List<GroupData> groupDataList = new ArrayList<>();
    /**
     * Request code for the image chooser; onActivityResult handles this code itself and hands
     * every other code to createGroupDialog.
     */
    private int PICK_IMAGE_REQ = 100;
    private ProgressBar bottomProgressBar;
    /**
     * Position of the chosen group card, or -1 when no card is chosen; cleared by a spinner
     * change, a reload of groups and cardUnClick.
     */
    private Integer selectedIndex = -1;
    private Long selectedId = 0L;
    private View noPostImage;
    /**
     * Current feed page. getLatestData, follow responses and onApplyFilter set it to 1, and
     * loadMoreItems raises it by one. Page 1 clears the feed adapter and uses the top progress
     * bar; later pages use the bottom one.
     */
    private int page = 0;
    private RefreshListerner refreshListerner;
    /**
     * True while a feed request is pending. It starts true so the scroll listener cannot load more
     * before the first reload; each feed response, failure or offline check sets it back to false.
     */
    private boolean isLoading = true;
    /**
     * While true, the first feed page also fetches the single post postId and sends postId with
     * the page request; GetNotificcationData clears it once that post is added or the request
     * fails.
     */
    private boolean isNotificationData = false;
    private  boolean isViewALLPage;
    private boolean disableCreate = true;
    /**
     * Page count from the last feed response, rounded up from total divided by per_page; the
     * pagination listener reads it through getTotalPageCount.
     */
    private int TOTAL_PAGE;
    private boolean isLastPage;
    private View txt_no_data_found;
    /**
     * Id of the selected group, or -1 for none. It is compared with each GroupData id narrowed to
     * int, and it is saved and restored across recreation with tutor_id and isFromTutorScreen.
     */
    private int groupId = -1;
    private GroupAdopter groupAdopter;
    private FeedActivity feedActivity;
    private View viewAll;
    private int postId;
    private TeacherScreenActivity teacherScreenActivity;
    private int tutor_id;
    /**
     * When true, the no-posts illustration stays hidden in empty states.
     */
    private boolean isFromTutorScreen;
    /**
     * Set when a post-creation screen is launched from the bottom sheets, so that onResume
     * refetches the feed once the user comes back.
     */
    private boolean isCreatePage;
    /**
     * Index of the selected group in the latest group list, used for the delayed scroll of the
     * group strip; 0 when no group matched.
     */
    private int scrollPosition;

    public GroupFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    /**
     * Used from the tutor screen. A tutor_id above zero makes the group list request pass that id
     * and turns off swipe-to-refresh in initView.
     */
    public GroupFragment(RefreshListerner refreshListerner,TeacherScreenActivity teacherScreenActivity, int tutor_id, boolean isFromTutorScreen) {
        this.refreshListerner = refreshListerner;
        this.teacherScreenActivity = teacherScreenActivity;
        this.tutor_id = tutor_id;
        this.isFromTutorScreen = isFromTutorScreen;
    }

    /**
     * Like the tutor constructor, but preselects groupId, which the group list response marks as
     * selected when that group grants access.
     */
    public GroupFragment(RefreshListerner refreshListerner,TeacherScreenActivity teacherScreenActivity, int tutor_id, boolean isFromTutorScreen,int groupId) {
        this.refreshListerner = refreshListerner;
        this.teacherScreenActivity = teacherScreenActivity;
        this.tutor_id = tutor_id;
        this.groupId = groupId;
        this.isFromTutorScreen = isFromTutorScreen;
    }

    /**
     * Used from the forum screen. groupId stays -1, so the first feed is loaded without a group.
     */
    public GroupFragment(RefreshListerner refreshListerner,FeedActivity feedActivity) {
        this.refreshListerner = refreshListerner;
        this.feedActivity = feedActivity;
    }
    public GroupFragment(RefreshListerner refreshListerner,FeedActivity feedActivity,int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.refreshListerner = refreshListerner;
    }

    /**
     * Opens the fragment on a notification. setNotificationData stores both ids and raises
     * isNotificationData, so the first page also fetches and adds that single post.
     */
    public GroupFragment(RefreshListerner refreshListerner,FeedActivity feedActivity, int postId,int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.postId = postId;
        this.refreshListerner = refreshListerner;
        setNotificationData(groupId,postId,true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment recreated in the forum or tutor screen takes that screen as host and listener.
        if (feedActivity == null && teacherScreenActivity == null) {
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
     * Starts the chooser on the host activity, so its result is delivered to that activity. Each
     * constructor and onAttach set only one host, so at most one chooser is launched; with no
     * chooser intent nothing starts.
     */
    public void openGalery(){
        if(feedActivity!=null){
            Intent pickImageChooserIntent = feedActivity.imageChooser_crop.getPickImageChooserIntent();
            if (pickImageChooserIntent != null) {
                feedActivity.startActivityForResult(pickImageChooserIntent, PICK_IMAGE_REQ);
            }
        }
        if(teacherScreenActivity!=null){
            Intent pickImageChooserIntent = teacherScreenActivity.imageChooser_crop.getPickImageChooserIntent();
            if (pickImageChooserIntent != null) {
                teacherScreenActivity.startActivityForResult(pickImageChooserIntent, PICK_IMAGE_REQ);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment takes back its selected group and the tutor it was scoped to.
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("group_id", -1);
            // A missing key reads as 0, which callGroupListService treats as no tutor filter.
            tutor_id = savedInstanceState.getInt("tutor_id");
            isFromTutorScreen = savedInstanceState.getBoolean("is_from_tutor_screen");
        }
    }

    /**
     * Keys must match those read in onCreate; only these three values survive recreation, the host
     * references are found again in onAttach.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("group_id", groupId);
        outState.putInt("tutor_id", tutor_id);
        outState.putBoolean("is_from_tutor_screen", isFromTutorScreen);
    }

    /**
     * Sets the notification state without loading anything; it takes effect on the next page-1
     * feed request.
     */
    public void setNotificationData(int group_id,int post_id,boolean is_notification_data){
        this.postId = post_id;
        this.groupId = group_id;
        this.isNotificationData = is_notification_data;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initView(v);
    }

    /**
     * Looks up views, wires the pagination listener, both adapters and the buttons, then fills the
     * preference spinner. The group container stays hidden until a group list response succeeds.
     */
    private void initView(View v) {
        topProgressBar = v.findViewById(R.id.top_progress);
        bottomProgressBar = v.findViewById(R.id.bottom_progress);
        groupContainer = v.findViewById(R.id.group_container);
        swipe_to_refresh = v.findViewById(R.id.swipe_to_refresh);
        empty = v.findViewById(R.id.empty);
        noPostImage = v.findViewById(R.id.noPostImage);
        groupContainer.setVisibility(View.GONE);
        recyclerView = v.findViewById(R.id.rv_feed_list);
        groupRecyclerView = v.findViewById(R.id.group_list);
        txt_no_data_found = v.findViewById(R.id.linNoResult);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Pagination for the feed list: the listener reads page, TOTAL_PAGE, isLastPage and
        // isLoading through the four overrides below to decide when to call loadMoreItems.
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // page is raised on every call; the fetch is queued only when no load is pending.
                page = page + 1;
                if (!isLoading) {
                    // Waits one second before asking for the next page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Sends the selected group only if it is in the loaded list with
                            // access granted; otherwise null asks for the feed across groups. For
                            // example, groupId 12 with a granted group 12 sends 12, while an
                            // ungranted group 12 sends null.
                            Integer groupId = null;
                            if(!AppUtils.isEmpty(groupDataList)){
                                for(GroupData groupData : groupDataList){
                                    if(groupData.isAccessGranted()) {
                                        if (Long.valueOf(groupData.getId()).intValue() == GroupFragment.this.groupId) {
                                            groupId = GroupFragment.this.groupId;
                                        }
                                    }
                                }
                            }
                            callGetFeedListService(false,groupId);
                        }
                    }, 1000);
                }
                // Set right away so further scroll callbacks during the delay do not queue a
                // second request; the feed response or failure clears it.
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
        // Both adapters start empty; the group and feed responses fill them later.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, PathshalaConstants.FeedScreenType.GROUP,getActivity());
        groupAdopter = new GroupAdopter(new ArrayList<>(),getActivity(),this,false);
        groupRecyclerView.setAdapter(groupAdopter);
        recyclerView.setAdapter(mfeedPageAdapterNewObj);
        catg_sel_spinner = v.findViewById(R.id.home_catg_list);
        ImageView drop_down = v.findViewById(R.id.drop_down_btn);
        drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catg_sel_spinner.performClick();
            }
        });
        ImageView filter_btn = v.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter with no prior filter data and no session-year or test-series
                // sections.
                showFilterDialog(null, -1, false,false);
            }
        });
        viewAll = v.findViewById(R.id.view_all);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that the full group list screen was opened; the tutor id is passed on so
                // that screen can apply the same scope.
                isViewALLPage = true;
                startActivity(new Intent(getActivity(), GroupListActivity.class).putExtra("tutor_id",tutor_id));
            }
        });
        FloatingActionButton addPost = v.findViewById(R.id.feed_add_things);
        addPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs a selected group: -1 means none, so the user gets a toast instead
                // of the post menu.
                if(groupId != -1){
                    morePost();
                }else{
                    Toast.makeText(feedActivity!=null?feedActivity:teacherScreenActivity,"Please select group or create group to add Post",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The preference spinner must be set up after the adapters exist, because SetPreference
        // reads the feed adapter's item count.
        SetPreference();
        if(tutor_id > 0){
            swipe_to_refresh.setEnabled(false);
        }
    }

    //Get Preference name and store
    private void SetPreference() {
        // Runs only when the application holds a non-empty list of preference names; otherwise
        // only the swipe listener below is attached.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size()>0){
            List<String> preference_list = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            Integer preference_id = PathshalaApplication.getInstance().getSelectedPreferenceId();

            if(mfeedPageAdapterNewObj.getItemCount()!=0 && sel_preferenceId!=null && preference_id.equals(sel_preferenceId)) {
                isCategoryRefresh = false;
            }else{
                isCategoryRefresh = true;
            }
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();

            Log.d("preferenceId", "onViewCreated: "+ sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), preference_list, this);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            Integer selectedPosition = -1;
            List<Integer> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();
            // Finds the position of the selected preference id in the id list and uses it as the
            // spinner position, which needs the name list and the id list to share positions. With
            // ids [4, 7, 9] and a selected id of 7, the spinner is set to position 1.
            if(sel_preferenceId!=-1 && preferenceCategoryList!=null && (preference_list.size())>=0 ) {
                for (int i = 0; i < preferenceCategoryList.size(); i++) {
                    if (preferenceCategoryList.get(i).equals(sel_preferenceId)) {
                        selectedPosition = i ;
                        break;
                    }
                }
                if (selectedPosition != -1) {
                    Log.d("preferenceId", "onViewCreated: "+ preference_list.get(selectedPosition));
                    catg_sel_spinner.setSelection(selectedPosition);
                }
            }

            // A selection stores the chosen preference id, resets the group card selection and
            // reloads groups and feed; after the first selection it also tells refreshListerner.
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { //For Spinner
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    String selectedItem = preference_list.get(position);
                    selectedIndex = -1;
                    // The "Add" entry is a menu action, not a preference, so selecting it changes
                    // nothing here.
                    if(!selectedItem.equalsIgnoreCase("Add")) {//To ignore "Add" option position from the preference list
                        if(PathshalaApplication.getInstance().getPreferenceCategoryList()!=null) {
                            // Clears the adapter's remembered card so no group is shown selected
                            // after the preference changes.
                            groupAdopter.storePosition = -1;
                            Integer selected_preference_id = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                            Log.d("selectedItem", "onItemSelected: " + selected_preference_id);
                            TelreTixPreferences myPref = new TelreTixPreferences(getActivity());
                            // Persists the choice under SELECTED_PREFERENCE_DATA_ID so other
                            // screens read the same preference.
                            myPref.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID",selected_preference_id);
                            getLatestData(false);
                            if (!isRefreshPreference) {
                                refreshListerner.refresh(false, false, true,false);
                            }
                            isRefreshPreference = false;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // Hides the swipe indicator at once and relies on the top progress bar, then reloads both
        // groups and feed.
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe_to_refresh.setRefreshing(false);
                getLatestData(false);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri imageUri = null;
                    if (feedActivity!=null) {
                        imageUri = feedActivity.imageChooser_crop.getPickImageResultUri(data);
                    }else{
                        imageUri = teacherScreenActivity.imageChooser_crop.getPickImageResultUri(data);
                    }
                    if (imageUri != null) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        // The screen's pixel size becomes the crop's maximum output size.
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int height = metrics.heightPixels;
                        int width = metrics.widthPixels;
                        Uri destinationUri = null;
                        if (feedActivity!=null) {
                            destinationUri = feedActivity.imageChooser_crop.getCropUri();
                        }else{
                            destinationUri = teacherScreenActivity.imageChooser_crop.getCropUri();
                        }
                        try {
                            UCrop.of(imageUri, destinationUri)
                                    .withMaxResultSize(width, height)
                                    .withAspectRatio(1, 1)
                                    .start(getActivity(), GroupFragment.this);
                        } catch (Exception e) {
                            Log.e("Error","er"+e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while resolving the URIs is shown to the user as a toast with
                    // the exception message.
                    Toast.makeText(getContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        } else {
            if (createGroupDialog != null) {
                createGroupDialog.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    /**
     * Rebuilds the preference spinner with isRefreshPreference raised, so the selection it
     * triggers reloads data without calling refreshListerner.refresh.
     */
    public void refreshPreference() {
        if (groupDataList != null ) {
            isRefreshPreference = true;
            SetPreference();
        }
    }


    /**
     * Resets paging to page 1 and allows loading. With isFeed false, both lists and the card
     * selection are cleared and the group list is fetched, which then fetches the feed. With
     * isFeed true, the group list is kept and only the feed is fetched, for groupId when that
     * group is in the list with access granted, otherwise across groups.
     */
    public void getLatestData(boolean isFeed) {//Reload group list or feed
        page = 1;
        isLoading = false;
        isLastPage = false;
        if(!isFeed){
            groupAdopter.clearList();
            groupDataList.clear();
            mfeedPageAdapterNewObj.clear_list();
            selectedIndex = -1;
            callGroupListService();
        }else{
            mfeedPageAdapterNewObj.clear_list();
            Integer groupId = null;
            if(!AppUtils.isEmpty(groupDataList)){
                for(GroupData groupData : groupDataList){
                    if(groupData.isAccessGranted()) {
                        if (Long.valueOf(groupData.getId()).intValue() == this.groupId) {
                            groupId = this.groupId;
                        }
                    }
                }
            }
            callGetFeedListService(false,groupId);
        }
    }

    /**
     * Fetches all groups, or only the tutor's groups when tutor_id is above zero. Offline, it
     * hides the progress bar and does nothing else. The only caller is getLatestData, which has
     * already set page to 1 and cleared the lists.
     */
    private void callGroupListService(){
        topProgressBar.setVisibility(View.VISIBLE);
        Call<groupBaseResponse> call = null;
        CommunicationManager instance = CommunicationManager.getInstance();
        if(tutor_id > 0) {
            call = instance.getAllGroupList(null,null,tutor_id);
        }else {
            call = instance.getAllGroupList(null,null,null);
        }
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            if (page==1) {
                topProgressBar.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);
            }
        }else {
            if(call!=null) {
                call.enqueue(new Callback<groupBaseResponse>() {
                    @Override
                    public void onResponse(Call<groupBaseResponse> call, Response<groupBaseResponse> response) {
                        if (response.isSuccessful()) {
                            groupContainer.setVisibility(View.VISIBLE);
                            // A non-empty list selects the matching group, fills the strip and
                            // fetches the first feed page; an empty list shows the no-group state.
                            if (!AppUtils.isEmpty(response.body().getGroupData())) {
                                groupDataList = new ArrayList<>(response.body().getGroupData());
                                Integer groupId = null;
                                scrollPosition = 0;
                                // Only a group whose id matches groupId and grants access is
                                // flagged as selected and remembered as storePosition and
                                // scrollPosition. When none matches, the local groupId stays null
                                // and the feed loads across groups, while the field keeps its
                                // value.
                                for(int i=0;i<groupDataList.size();i++){
                                    if (Long.valueOf(groupDataList.get(i).getId()).intValue() == GroupFragment.this.groupId) {
                                        if(groupDataList.get(i).isAccessGranted()) {
                                            groupId = GroupFragment.this.groupId;
                                            groupDataList.get(i).setBackgroundVisible(true);
                                            groupDataList.get(i).setCardSelected(true);
                                            if(!disableCreate && isFromTutorScreen){
                                            }
                                            groupAdopter.storePosition = i;
                                            scrollPosition = i;
                                        }
                                    }
                                }
                                if (!disableCreate && isFromTutorScreen) {
                                }
                                groupAdopter.addList(groupDataList);
                                // The scroll is posted so it runs after the adapter has laid out
                                // the new items.
                                groupRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupRecyclerView.smoothScrollToPosition(scrollPosition);
                                    }
                                });
                                // The feed is cleared and the load flags reset here so that the
                                // page-1 request below starts from an empty adapter.
                                mfeedPageAdapterNewObj.clear_list();
                                isLoading = false;
                                isLastPage = false;
                                callGetFeedListService(false,groupId);
                                viewAll.setVisibility(View.VISIBLE);
                                txt_no_data_found.setVisibility(View.GONE);
                            }else{
                                viewAll.setVisibility(View.VISIBLE);
                                try {
                                    if (!disableCreate && isFromTutorScreen) {
                                    }
                                    viewAll.setVisibility(View.GONE);
                                    txt_no_data_found.setVisibility(View.VISIBLE);
                                    hideNoPostImage();
                                    empty.setText("No Group found!!");
                                }catch (Exception e) {
                                    if (!disableCreate && isFromTutorScreen) {
                                    }
                                    viewAll.setVisibility(View.GONE);
                                    txt_no_data_found.setVisibility(View.VISIBLE);
                                    hideNoPostImage();
                                    empty.setText("No Group found!!");
                                }
                            }
                        } else if (response.code() == 400) {
                            if (!disableCreate && isFromTutorScreen) {
                            }
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            empty.setText("No Group found!!");
                        }
                        topProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<groupBaseResponse> call, Throwable t) {
                        if (!disableCreate && isFromTutorScreen) {
                        }
                        topProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * The tutor screen hides the no-posts illustration; the forum screen shows it.
     */
    private void hideNoPostImage(){
        if(isFromTutorScreen){
            noPostImage.setVisibility(View.GONE);
        }else{
            noPostImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the single post named by postId in groupId and adds it to the feed, flagged as a
     * notification post. It runs only while isNotificationData is set and sends nothing when
     * offline. It runs alongside the page-1 request, so the two responses can arrive in either
     * order.
     */
    public void GetNotificcationData(CommunicationManager commonicationManagerInstance){
        if(isNotificationData) {
            Call<ViewAllStatusModel> data_call = commonicationManagerInstance.getGroupFeedSelectedList(page, null, null,groupId,postId,1);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                data_call.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {

                        Log.d("feeddata", "onResponse: 1st " + response.code());
                        ViewAllStatusModel viewAllStatusModel = response.body();
                        if (response.code() == 201 || response.code() == 200) {
                            if (viewAllStatusModel.getResponse() != null) {
                                if (viewAllStatusModel.getResponse().getDataModel() != null && viewAllStatusModel.getResponse().getDataModel().size() > 0) {
                                    Gson gson = new Gson();
                                    List<FeedDataModel> posts = new ArrayList<>();
                                    posts = gson.fromJson(gson.toJson(viewAllStatusModel.getResponse().getDataModel()), new TypeToken< List<FeedDataModel>>() {
                                    }.getType());
                                    // Only the first returned post is flagged and added;
                                    // isNotificationData is cleared after it is added.
                                    posts.get(0).setNotification(true);
                                    mfeedPageAdapterNewObj.addToList(posts.get(0));
                                    isNotificationData = false;
                                }
                            }
                        } else {
                            Log.e("Feed Failure", "Something went wrong " + response.code());
                        }
                        // The empty state depends on everything the adapter holds at this point,
                        // including posts already added by the page request.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            hideNoPostImage();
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
                            hideNoPostImage();
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fetches one feed page for groupId, or across groups when groupId is null, which is also sent
     * as a flag. On page 1 it clears the adapter and, when a notification is pending, fetches the
     * notification post as well. A response updates TOTAL_PAGE, adds the posts and shows or hides
     * the empty state; offline, a failure or any response clears isLoading.
     */
    private void callGetFeedListService(boolean isretry,Integer groupId) {
        if (page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        CommunicationManager commonicationManagerInstance = CommunicationManager.getInstance();
        if(page==1&&isNotificationData){
            GetNotificcationData(commonicationManagerInstance);
        }
        Log.e("FeedServiceListOutput", "Called");
        // isNotificationData is still true at this point, because GetNotificcationData clears it
        // only in its response, so page 1 sends postId with the request.
        Call<ViewAllStatusModel> data_call = commonicationManagerInstance.getGroupFeedList(page, null, null,groupId,1,groupId==null,isNotificationData?postId:null);

        if(data_call!= null) {
            // Offline, isLoading is cleared so a later scroll can retry.
            if (!NetworkUtil.checkNetworkStatus(getActivity())) {
                isLoading = false;
                if (page == 1) {
                    topProgressBar.setVisibility(View.GONE);
                } else {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            } else {
                data_call.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                        isLoading = false;
                        bottomProgressBar.setVisibility(View.GONE);
                        topProgressBar.setVisibility(View.GONE);
                        Log.d("feed", "onResponse: 2nd " + response.code());
                        ViewAllStatusModel viewAllStatusModel = response.body();
                        if (response.code() == 201 || response.code() == 200) {
                            if (viewAllStatusModel.getResponse() != null) {
                                if (viewAllStatusModel.getResponse().getTotal() != null) {
                                    // Rounds total divided by per_page up: total 45 and per_page
                                    // 10 give 4.5, narrowed to 4, and a remainder of 5 adds one
                                    // page, so TOTAL_PAGE is 5; total 40 gives 4 with remainder 0,
                                    // so it stays 4.
                                    double totalData = Double.valueOf(viewAllStatusModel.getResponse().getTotal());
                                    double perPage = Integer.valueOf(viewAllStatusModel.getResponse().getPer_page());
                                    Double totalPagePer = (totalData / (perPage));
                                    int rem = Integer.valueOf(viewAllStatusModel.getResponse().getTotal()) % Integer.valueOf(viewAllStatusModel.getResponse().getPer_page());
                                    TOTAL_PAGE = (totalPagePer.intValue()) + (rem > 0 ? 1 : 0);
                                }
                                if (viewAllStatusModel.getResponse().getDataModel() != null && viewAllStatusModel.getResponse().getDataModel().size() > 0) {
                                    Gson gson = new Gson();
                                    List<FeedDataModel> posts = new ArrayList<>();
                                    // Serializing the response's data to JSON and reading it back
                                    // with Gson turns it into typed FeedDataModel objects.
                                    posts = gson.fromJson(gson.toJson(viewAllStatusModel.getResponse().getDataModel()), new TypeToken< List<FeedDataModel>>() {
                                    }.getType());
                                    mfeedPageAdapterNewObj.updateList(posts);
                                }
                            }
                        } else {
                            Log.e("Feed Failure", "Something went wrong " + response.code());
                        }
                        // After each response the no-data view follows the adapter's item count,
                        // whatever the response code was.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            hideNoPostImage();
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                        isLoading = false;
                        if (page == 1) {
                            topProgressBar.setVisibility(View.GONE);
                        } else {
                            bottomProgressBar.setVisibility(View.GONE);
                        }
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            hideNoPostImage();
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }else{
            if (page == 1) {
                topProgressBar.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);
            }
        }
    }

    // Show Filter Dialog
    public void showFilterDialog(FilterBaseResponse filterBaseResponseObj, int uas_id, boolean show_session_year, boolean show_test_series) {
        CommonFilterDialog filterDialog = new CommonFilterDialog(this);
        filterDialog.showFilterDialog(false, true, false, false, getContext(),filterBaseResponseObj,uas_id,show_session_year,show_test_series);
        List<FilterSortModel>sortList = new ArrayList<>();
        FilterSortModel sort_new = new FilterSortModel();
        sort_new.setSelected(true);
        sort_new.setSort_option("Newest");
        sortList.add(sort_new);
        FilterSortModel sort_old = new FilterSortModel();
        sort_old.setSelected(false);
        sort_old.setSort_option("Oldest");
        sortList.add(sort_old);
        filterDialog.add_sort_map(sortList);
    }

    @Override
    public void onHomeCategoryTapped(Integer position, String title) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group, container, false);
    }

    /**
     * The adapter's position is lowered by one before use. A card with id -1 opens the
     * create-group dialog. A group with no join status asks for confirmation and joins, as
     * "requested" for closed groups and "active" for others. A "requested" status only shows a
     * toast, an "active" status selects the group and refetches the feed, and any other status
     * opens the create-group dialog.
     */
    @Override
    public void cardClick(GroupData groupData, int position) {
        position = position -1;
        if (groupData.getId()==-1) {
            createGroupDialog = new CreateGroupDialog(this.getContext(),this,getActivity());
            createGroupDialog.showDialog();
            return;
        }
        int finalPosition = position;
        if(AppUtils.isEmpty(groupData.getJoinStatus())) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Do you what to join the Group?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The join call gets the lowered position and the group id narrowed to
                            // int; the status value follows the group type.
                            callRequestJoinGroupApi(groupData, finalPosition,Long.valueOf(groupData.getId()).intValue(),groupData.getType().equalsIgnoreCase("closed")?"requested":"active");
                            dialog.dismiss();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }else if(groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("requested")){
            Toast.makeText(feedActivity==null?teacherScreenActivity:feedActivity, "Join Request Already Sent", Toast.LENGTH_SHORT).show();
        }else if(groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("active")) {
            // Selecting a joined group keeps the group list and refetches only the feed for it.
            selectedIndex = finalPosition;
            groupId = Long.valueOf(groupData.getId()).intValue();
            getLatestData(true);
        }else{
            createGroupDialog = new CreateGroupDialog(this.getContext(),this,getActivity());
            createGroupDialog.showDialog();
            return;
        }
    }

    /**
     * Deselecting clears the chosen group, so the refetched feed is loaded across groups.
     */
    @Override
    public void cardUnClick(GroupData groupData, int position) {
        selectedIndex = -1;
        groupId = -1;
        getLatestData(true);
    }

    /**
     * A long press opens the group detail screen with the group's id under "group_id".
     */
    @Override
    public void cardLongClick(GroupData groupData, int position) {
        startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("group_id",groupData.getId()));
    }

    //More posts
    public void morePost(){
        dialogAddMore(groupId);
    }
    /**
     * Bottom sheet with four choices. Share information, poll and ask-a-doubt each start their
     * screen with group_id and raise isCreatePage, so onResume refetches the feed afterwards. The
     * question choice closes this sheet and opens the question-type sheet for the same group.
     */
    public void dialogAddMore(int groupId) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_add_more_post, null);

        LinearLayout ll_share_information_add_post = view.findViewById(R.id.ll_share_information_add_post);
        LinearLayout ll_choose_ques_in_add_post = view.findViewById(R.id.ll_as_a_doubt_add_post);
        LinearLayout ll_add_as_a_doubt = view.findViewById(R.id.ll_ask_a_doubt_add_post);
        LinearLayout ll_create_poll = view.findViewById(R.id.ll_create_poll);
        ImageView cross_icon_add_more_post = view.findViewById(R.id.cross_add_more_post);

        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.show();

        //To close Bottomsheet
        cross_icon_add_more_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        ll_share_information_add_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "shareInfoClick";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), ShareInformationActivity.class);//For Share Information Add post
                intent.putExtra("group_id",groupId);
                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss();
            }
        });

        ll_create_poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "createPolls";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);//For Create Polls Add post
                // A poll reuses the question screen with both isMCQQuestion and is_poll set.
                intent.putExtra("isMCQQuestion",true);
                intent.putExtra("group_id",groupId);
                intent.putExtra("is_poll",true);
                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss();
            }
        });

        ll_choose_ques_in_add_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                dialogChooseQuestionType(groupId);

            }
        });

        ll_add_as_a_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            selectedOption = "addDoubtClick";
            isCreatePage = true;
            Intent intent = new Intent(getActivity(), AskDoubtActivity.class);//For Ask a doubt Add post
                intent.putExtra("group_id",groupId);
            getActivity().startActivity(intent);
            bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Sends a join action, then reloads groups. A "requested" join clears the selection since
     * access is pending; an "active" join selects the joined group. Offline, it dismisses the
     * progress dialog shown just before and returns.
     */
    private void callRequestJoinGroupApi(GroupData groupData,int finalPosition,int group_id,String status) {
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        CommunicationManager communicationManagerInstance = CommunicationManager.getInstance();
        Call<Object> callApi;
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
            // The status sent is "requested" or "active", as chosen in cardClick.
            callApi = communicationManagerInstance.postMemberGroupAction(group_id,status);
            callApi.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if(status.equalsIgnoreCase("requested")) {
                            Toast.makeText(feedActivity==null?teacherScreenActivity:feedActivity, "Join Request Sent", Toast.LENGTH_SHORT).show();
                            // A pending request leaves no group selected, so the reload below
                            // fetches the feed across groups.
                            groupId = -1;
                            getLatestData(false);
                        }else{
                            selectedIndex = finalPosition;
                            // After an active join the group list is reloaded instead of only the
                            // feed, so the joined group comes back with its new state; the group
                            // list response marks it selected if it now grants access.
                            groupId = Long.valueOf(groupData.getId()).intValue();
                            getLatestData(false);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // On an error response or a failure the adapter's setItemSelectValueFalse
                        // is called after the progress dialog is dismissed.
                        groupAdopter.setItemSelectValueFalse();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    groupAdopter.setItemSelectValueFalse();
                }
            });
    }

    //Dialog to choose MCQ, MRQ or true-false question for Add post
    public void dialogChooseQuestionType(int id) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_post_question_add_more_post, null);

        LinearLayout ll_mcq_add_post = view.findViewById(R.id.ll_mcq__add_post);
        LinearLayout ll_mrq_add_post = view.findViewById(R.id.ll_mrq_add_post);
        LinearLayout ll_true_false_add_post = view.findViewById(R.id.ll_true_false_add_post);

        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.show();

        ll_mcq_add_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class); //Add post
                intent.putExtra("isMCQQuestion",true);
                intent.putExtra("group_id",id);
                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss(); //To close BottomSheet
            }
        });

        ll_mrq_add_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), CommonPostQuestionActicvity.class).putExtra("group_id",id)); //Add post
                bottomSheetDialog.dismiss(); //To close BottomSheet

            }
        });

        ll_true_false_add_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), TrueFalsePostQuestionActivity.class).putExtra("group_id",id));//True False Question Add Post
                bottomSheetDialog.dismiss(); //To close BottomSheet

            }
        });

    }

    @Override
    public void LikeListener(FeedDataModel model) {
        callLikeService(model.getId());
    }

    //API Call Using Retrofit for like a post
    private void callLikeService(Long idOfPost) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call<ReportPostModel> call = null;
            CommunicationManager commonicationManagerInstance = CommunicationManager.getInstance();
            call = commonicationManagerInstance.post_Like(idOfPost);
            if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            } else {
                if (call != null) {
                    call.enqueue(new Callback<ReportPostModel>() {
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
    }

    @Override
    public void followClickListener(FeedDataModel model) {
        HitFollowApi(model.getUser().getId(),model.getUser().getName());
    }

    //API Call Using Retrofit for Follow to author
    private void HitFollowApi(Long id_author,String author_name) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> call = null;
            CommunicationManager commonicationManagerInstance = CommunicationManager.getInstance();
            call = commonicationManagerInstance.follow_author(id_author);
            if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            } else {
                if (call != null) {
                    call.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                            if (response.code() == 200) {
                                Toast.makeText(getActivity(), "You " + " followed " + author_name, Toast.LENGTH_SHORT).show();
                            }
                            // After a follow the current feed is cleared and re-fetched from
                            // page 1.
                            page = 1;
                            mfeedPageAdapterNewObj.clear_list();
                            Integer groupId = null;
                            if(!AppUtils.isEmpty(groupDataList)){
                                for(GroupData groupData : groupDataList){
                                    if(groupData.isAccessGranted()) {
                                        if (Long.valueOf(groupData.getId()).intValue() == GroupFragment.this.groupId) {
                                            groupId = GroupFragment.this.groupId;
                                        }
                                    }
                                }
                            }
                            callGetFeedListService(false,groupId); //To hit Feed list API after follow api hit success

                        }
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.d("response", "onFailure: " + t.getMessage());

                        }
                    });
                }
            }
        }
    }

    @Override
    public void CommentListener(FeedDataModel model) {
        Intent intent = new Intent(getContext(), FeedCommentActivity.class);
        intent.putExtra("post_id",String.valueOf(model.getId()));
        startActivity(intent);
    }

    @Override
    public void ShareListener(FeedDataModel model) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.app");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void AddBookMarkListerner(FeedDataModel model) {
        callBookMarkService(model.getId());
    }

    //API Call Using Retrofit for book mark a post
    private void callBookMarkService(Long idOfPost) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call<ReportPostModel> call = null;
            CommunicationManager commonicationManagerInstance = CommunicationManager.getInstance();
            call = commonicationManagerInstance.post_book_mark(idOfPost);
            if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            } else {
                if (call != null) {
                    call.enqueue(new Callback<ReportPostModel>() {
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
    }

    /**
     * The report, add, hide, delete and remove callbacks from the feed adapter are accepted here
     * without doing anything.
     */
    @Override
    public void ReportListener(FeedDataModel model) {
    }

    @Override
    public void AddPostListener(FeedDataModel model) {

    }

    @Override
    public void HidePostListerner(FeedDataModel model) {
    }

    @Override
    public void DeleteListener(FeedDataModel model) {
    }

    @Override
    public void RemoveListener(FeedDataModel model) {
    }

    /**
     * Only asks the feed adapter to redraw from the data it already holds.
     */
    public void removeData(int post_id) {
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    @Override
    public void onImageTapListerner(ImageView imageView, String mImageUrl) {
        if(feedActivity!=null){
            ((FeedActivity)requireActivity()).onImageTap(imageView, mImageUrl);
        }else{
            ((TeacherScreenActivity)requireActivity()).onImageTap(imageView, mImageUrl);
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> applyFilter) {
        PathshalaConstants.FEED_FILTER = ((String) applyFilter.get(applyFilter.size()-1)).contains("newest")?"1":"2";
        page = 1;
        mfeedPageAdapterNewObj.clear_list();
        Integer groupId = null;
        if(!AppUtils.isEmpty(groupDataList)){
            for(GroupData groupData : groupDataList){
                if(groupData.isAccessGranted()) {
                    if (Long.valueOf(groupData.getId()).intValue() == GroupFragment.this.groupId) {
                        groupId = GroupFragment.this.groupId;
                    }
                }
            }
        }
        callGetFeedListService(false,groupId);
    }

    @Override
    public void onResume() {
        if(isCreatePage){
            getLatestData(true);
            isCreatePage =false;
        }
        super.onResume();
    }

    protected void onBackPressed() {
    }

    @Override
    public void onBottomReached() {
    }

    @Override
    public void refreshList() {
    }
}
