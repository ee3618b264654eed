/*
 * Shows a paged list of posts in a RecyclerView and handles the adapter's like, bookmark, follow,
 * comment, share and image taps. SCRN_TYPE selects the list: FEED_SCREEN, BOOK_MARK, or
 * getMyFeedList for any other value. initView passes SCRN_TYPE to the adapter, so setScreenType
 * should run before it; initView then calls SetPreference, which fills the category spinner from
 * the application's preference lists. All loading goes through callGetFeedListService, which
 * shares the Page, isStop and mIsReqSend fields with its callers. A refresh, category pick,
 * applied filter or follow response resets them to page 1, and onBottomReached moves to the next
 * page.
 */
package com.telretix.app.forum.fragments;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.forum.activities.AskDoubtActivity;
import com.telretix.app.forum.activities.CommonPostQuestionActicvity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.ShareInformationActivity;
import com.telretix.app.forum.activities.TrueFalsePostQuestionActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.adapters.NewFeedCommentAdapter;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FeedBaseFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface, CustomSpinnerAdapter.HomeCategoryListener, CommonFilterDialog.CommonFilterDialogInterface {

    /**
     * Chooses the list request in callGetFeedListService and the flags that the spinner listener
     * passes to refreshListerner.refresh.
     */
    PathshalaConstants.FeedScreenType SCRN_TYPE;
    private RecyclerView recyclerView;
    private ProgressBar topProgressBar;
    private ProgressBar bottomProgressBar;
    /**
     * Set when a list request is built and cleared in its callbacks or in the no-network branch.
     * refreshMethod, onBottomReached and the spinner listener do not start a load while it is
     * true.
     */
    boolean mIsReqSend = false;
    int TYPE_FEED = 0;
    int TYPE_MY_POST = 1;
    /**
     * 1-based page number sent with each list request. Every reload sets it to 1, onBottomReached
     * raises it, and onFailure lowers it again when it is above 1.
     */
    int Page = 1;

    private FloatingActionButton addMorePost;
    FeedPageAdapterNew mfeedPageAdapterNewObj;
    NewFeedCommentAdapter mfeedPageCommentAdapterNewObj;
    FeedPageAdapterNew notificationAdopter;
    MyPostLoadedListener myPostLoadedListener;
    public RefreshListerner refreshListerner;
    private View txt_no_data_found;
    /**
     * When false, the next spinner selection is treated as a re-selection of the category already
     * shown and does not reload; that selection sets it back to true. Each list response or
     * failure also sets it to true.
     */
    boolean isCategoryRefresh = true;
    /**
     * Starts true, so the first handled spinner selection does not call refreshListerner. Each
     * handled selection sets it to false, and refreshPreference sets it to true again.
     */
    boolean isRefreshPreference = true;
    int TYPE_BOOKMARK = 2;
    private String selectedOption = "";
    private SwipeRefreshLayout swipe_to_refresh;
    private RecyclerView groupRecyclerView;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private TextView empty, emptyClick;
    private Spinner catg_sel_spinner;
    /**
     * Preference id that was current when SetPreference last ran. It is compared with the
     * application's current id to decide whether re-creating the spinner should reload the list.
     */
    private Integer sel_preferenceId = null;
    /**
     * Together with isNotificationData, set by setNotificationData and read only on FEED_SCREEN
     * page-1 loads.
     */
    private long postId;
    private boolean isNotificationData = false;
    private static OkHttpClient.Builder builder;

    public FeedBaseFragment() {
        // Required empty public constructor
    }

    public void setScreenType(PathshalaConstants.FeedScreenType screenType) {
        SCRN_TYPE = screenType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated tab takes its listener from its host.
        if (refreshListerner == null) {
            // The parent fragment is checked before the activity. A listener assigned before
            // attach is kept because this only runs while the field is null.
            if (getParentFragment() instanceof RefreshListerner) {
                refreshListerner = (RefreshListerner) getParentFragment();
            } else if (context instanceof RefreshListerner) {
                refreshListerner = (RefreshListerner) context;
            }
        }
    }

    public void initView(View v) {
        recyclerView = v.findViewById(R.id.rv_feed_list);
        topProgressBar = v.findViewById(R.id.top_progress);
        bottomProgressBar = v.findViewById(R.id.bottom_progress);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe_to_refresh = v.findViewById(R.id.swipe_to_refresh);
        // Starts with an empty list; posts arrive later through updateList and addToList.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, SCRN_TYPE, getActivity());
        recyclerView.setAdapter(mfeedPageAdapterNewObj);
        catg_sel_spinner = v.findViewById(R.id.home_catg_list);

        swipe_to_refresh.setOnRefreshListener(() -> {
            // The swipe indicator is hidden at once, and topProgressBar shows the load that
            // refreshMethod starts.
            swipe_to_refresh.setRefreshing(false);
            refreshMethod();
        });

        ImageView arrow_sel_category = v.findViewById(R.id.drop_down_btn);
        // The arrow image only opens the spinner's own dropdown.
        arrow_sel_category.setOnClickListener(v1 -> catg_sel_spinner.performClick());

        ImageView req_filter_list = v.findViewById(R.id.filter_btn);
        // Opens the filter dialog with no earlier filter data and -1 as the selected date value.
        req_filter_list.setOnClickListener(v12 -> showFilterDialog(null, -1, false, false));

        // Runs after the adapter and spinner are assigned because SetPreference reads the
        // adapter's item count and sets the spinner's adapter. Any exception inside it is caught
        // and dropped there.
        SetPreference();

        txt_no_data_found = v.findViewById(R.id.linNoResult);
        empty = v.findViewById(R.id.empty);

        emptyClick = v.findViewById(R.id.viewActivity);
        emptyClick.setText("Add Post");
        // callGetFeedListService replaces this text on the BOOK_MARK screen.
        empty.setText("It seems there are no post");

    }

    /**
     * Does nothing while a request is running or before initView has created the adapter.
     * Otherwise it empties the list, re-enables paging and loads page 1. The true argument also
     * lets the feed screen fetch the notification post.
     */
    public void refreshMethod() {
        if (mIsReqSend) {
            return;
        }
        if (mfeedPageAdapterNewObj != null) {
            mfeedPageAdapterNewObj.clear_list();
            isStop = false;
            Page = 1;
            callGetFeedListService(true);
        }
    }

    /**
     * Opens the shared filter dialog with this fragment as its callback, then adds two sort
     * options with Newest preselected. onApplyFilter later reads the last element of the dialog's
     * result to choose the sort.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int selectedDateInt, boolean isForCourseDetail, boolean isQColl) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true, false, false, getContext(), filterBaseResponse, selectedDateInt, isForCourseDetail, isQColl);

        List<FilterSortModel> sort_list = new ArrayList<>();

        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        sort_list.add(newestSort);

        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        sort_list.add(oldestSort);


        commonFilterDialog.add_sort_map(sort_list);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * post_id is unboxed into a long field, so passing null throws. Call this before a page-1 load
     * for the id to be sent with the feed request.
     */
    public void setNotificationData(Long post_id, boolean isNotificationData) {
        this.postId = post_id;
        this.isNotificationData = isNotificationData;
    }

    /**
     * Receives the total from each successful response that has posts, parsed from the response's
     * total string.
     */
    public interface MyPostLoadedListener {
        void onLoadCompleted(int Count);
    }

    /**
     * Deletes the post with the given id from the adapter's backing list, then redraws every row.
     */
    public void hidedata(long id) {
        List<FeedDataModel> feedList = mfeedPageAdapterNewObj.feedDataModelList;
        for (int i = 0; i < feedList.size(); i++) {

            if (feedList.get(i).getId() == id) {
                feedList.remove(i);
            }
        }

        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    /**
     * Rebuilds the spinner only after initView has made the adapter. Setting isRefreshPreference
     * first keeps the selection that follows from calling refreshListerner.
     */
    public void refreshPreference() {
        if (mfeedPageAdapterNewObj != null) {
            isRefreshPreference = true;
            SetPreference();
        }
    }

    private void SetPreference() {
        try {
            // Does nothing when the application has no category names. The spinner then keeps any
            // adapter and listener it already had.
            if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {


                List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
                Integer selectedPreferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
                // Reload is skipped only when posts are already shown and the stored id equals the
                // current one. Example: 5 posts shown, sel_preferenceId 3 and current id 3 give
                // isCategoryRefresh false. A different id or an empty list gives true.
                if (mfeedPageAdapterNewObj.getItemCount() != 0 && sel_preferenceId != null && selectedPreferenceId.equals(sel_preferenceId)) {
                    isCategoryRefresh = false;
                } else {
                    isCategoryRefresh = true;
                }
                this.sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();

                Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
                customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), preferenceList, this);
                catg_sel_spinner.setAdapter(customSpinnerAdapter);
                // Index into the spinner. It stays -1 when the selected id is not in the id list,
                // and the spinner selection is then left unchanged.
                Integer preferenceId = -1;
                List<Integer> preferenceData = null;
                preferenceData = PathshalaApplication.getInstance().getPreferenceCategoryList();

                if (!sel_preferenceId.equals(-1) && preferenceData != null && preferenceList.size() >= 0) {

                    // The same index is used in the id list and the name list. Example: ids [7, 3,
                    // 9] with selected id 3 give index 1, so the spinner selects
                    // preferenceList.get(1).
                    for (int i = 0; i < preferenceData.size(); i++) {
                        if (preferenceData.get(i).equals(sel_preferenceId)) {
                            preferenceId = i;
                            break;
                        }
                    }

                    if (preferenceId >= 0) {
                        Log.d("preferenceId", "onViewCreated: " + preferenceList.get(preferenceId));
                        catg_sel_spinner.setSelection(preferenceId);
                    }
                }

                // onItemSelected can fire for the initial selection as well as for user picks.
                // That is why isCategoryRefresh and isRefreshPreference guard what follows.
                catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int position, long id) {
                        // An entry labelled Add, in any letter case, is skipped: nothing is
                        // stored, reloaded or reported.
                        if (!preferenceList.get(position).equalsIgnoreCase("Add")) {
                            if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                                // The spinner position indexes the id list the same way it indexes
                                // the name list.
                                Integer item = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                                Log.d("selectedItem", "onItemSelected: " + item);

                                // Saves the chosen id under SELECTED_PREFERENCE_DATA_ID in the app
                                // preferences.
                                new TelreTixPreferences(getActivity()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", item);

                                //if category refresh is enable
                                if (isCategoryRefresh && !mIsReqSend) {
                                    // Reloads page 1 with the notification fetch allowed. When the
                                    // reload is skipped, either for the guarded re-selection or
                                    // because a request is running, the flag is re-armed for the
                                    // next pick.
                                    mfeedPageAdapterNewObj.clear_list();
                                    isStop = false;
                                    Page = 1;
                                    callGetFeedListService(true);
                                } else {
                                    isCategoryRefresh = true;
                                }
                                if (!isRefreshPreference) {
                                    // The first, second and fourth booleans say whether SCRN_TYPE
                                    // is FEED_SCREEN, MY_POST or BOOK_MARK; the third is always
                                    // false here.
                                    refreshListerner.refresh(SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN, SCRN_TYPE == PathshalaConstants.FeedScreenType.MY_POST, false, SCRN_TYPE == PathshalaConstants.FeedScreenType.BOOK_MARK);
                                }
                                // From here on, every handled pick notifies the host until
                                // refreshPreference sets the flag again.
                                isRefreshPreference = false;
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Set when a response has no next_page_url. It blocks onBottomReached until a reload sets it
     * back to false.
     */
    boolean isStop;

    @Override
    public void onBottomReached() {
        // Returns without a change when the last page is loaded, a request is running or there is
        // no network. Example: with Page 2, a bottom scroll requests page 3, and a failure puts
        // Page back to 2.
        if (isStop)
            return;

        if (mIsReqSend)
            return;

        if (!NetworkUtil.checkNetworkStatus(getContext())) {
            return;
        }
        // Page is raised before the request and is lowered again if the request fails.
        Page = Page + 1;
        callGetFeedListService(false);
    }


    public void morePost() {

        dialogAddMore();
    }

    /**
     * Only the network and a non-null call are checked. The response is not read, so nothing in
     * the list changes here.
     */
    private void callLikeService(Long post_id) {

        if (!NetworkUtil.checkNetworkStatus(getContext())) {
            return;
        }


        Call call = CommunicationManager.getInstance().post_Like(post_id);

        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }

        // The manager can return null instead of a call, and then no request is sent.
        if (call == null) {
            return;
        }


        call.enqueue(new Callback<ReportPostModel>() {
            @Override
            public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }

    private void callBookMarkService(Long post_id) {

        if (!NetworkUtil.checkNetworkStatus(getContext())) {
            return;
        }


        Call call = CommunicationManager.getInstance().post_book_mark(post_id);

        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }

        if (call == null) {
            return;
        }


        call.enqueue(new Callback<ReportPostModel>() {
            @Override
            public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                // A toast is shown only for HTTP 200; any other code or failure shows nothing to
                // the user.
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

    /**
     * isNotification matters only on FEED_SCREEN at page 1, where it also starts the separate
     * notification-post fetch. The spinners, Page and mIsReqSend are all managed here, so callers
     * only set Page and isStop.
     */
    private void callGetFeedListService(boolean isNotification) {
        // Page 1 means a fresh list, so the adapter is emptied again and the top spinner shows.
        // Later pages show the bottom spinner and append to the existing rows.
        if (Page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        Call<ViewAllStatusModel> call;


        CommunicationManager communicationManager = CommunicationManager.getInstance();

        // Set before the network check; every path below clears it again.
        mIsReqSend = true;
        Log.e("FeedServiceListOutput", "Called");

        if (SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN) {
            // The id is sent only while a notification post is pending, and is narrowed to an int
            // for the request. Otherwise null is sent.
            Integer postId = isNotificationData ? Long.valueOf(this.postId).intValue() : null;
            call = communicationManager.getFeedList(Page, null, null, 1, postId, null);
            // The notification fetch runs alongside the page request, so the two responses can
            // arrive in either order.
            if (Page == 1 && isNotification)
                GetNotificcationData(communicationManager);

        } else if (SCRN_TYPE == PathshalaConstants.FeedScreenType.BOOK_MARK) {
            // The bookmark screen changes the empty-state text before any result arrives.
            empty.setText("It seems there are no bookmarks");
            call = communicationManager.getBookMarkList(Page, null, null, 1);
        } else
            call = communicationManager.getMyFeedList(Page, null, null, 1);

        // When the network check fails here, no callback runs, so mIsReqSend and the spinners
        // are reset directly.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    // Re-arms category reloads for the next spinner pick.
                    isCategoryRefresh = true;

                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);

                    // Cleared before the body is read, so a following scroll or refresh is allowed
                    // even if parsing below throws.
                    mIsReqSend = false;
                    Log.d("feed", "onResponse: 2nd " + response.code());
                    ViewAllStatusModel feedResponse = response.body();
                    // Both 200 and 201 count as success; other codes are only logged.
                    if (response.code() == 201 || response.code() == 200) {
                        // A null next_page_url marks the last page and stops further
                        // onBottomReached loads.
                        if (feedResponse.getResponse() != null && feedResponse.getResponse().getNext_page_url() == null) {
                            isStop = true;
                        }

                        if (feedResponse.getResponse() != null && feedResponse.getResponse().getDataModel() != null && feedResponse.getResponse().getDataModel().size() > 0) {


                            // The list is written to JSON and read back as List<FeedDataModel>.
                            // This turns whatever element type getDataModel holds into the
                            // adapter's model.
                            Gson gson = new Gson();
                            String postsJson = gson.toJson(feedResponse.getResponse().getDataModel());
                            List<FeedDataModel> posts = new ArrayList<>();
                            Type postListType = new TypeToken<List<FeedDataModel>>() {
                            }.getType();
                            posts = gson.fromJson(postsJson, postListType);

                            if (posts.size() > 0) {
                                mfeedPageAdapterNewObj.updateList(posts);
                            }
                            if (myPostLoadedListener != null)
                                myPostLoadedListener.onLoadCompleted(Integer.parseInt(feedResponse.getResponse().getTotal()));

                        }

                        // The empty view follows the adapter's final count, including a successful
                        // response with no posts.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0)
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }

                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());

                    }

                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    isCategoryRefresh = true;
                    // Page still holds the requested page here, so this hides the same bar that
                    // was shown for it.
                    if (Page == 1) {
                        topProgressBar.setVisibility(View.GONE);
                    } else {
                        bottomProgressBar.setVisibility(View.GONE);
                    }
                    // Takes back onBottomReached's increment so the next scroll asks for the same
                    // page again. Example: a failed page 3 leaves Page at 2, and the next bottom
                    // scroll requests 3 again. Page 1 stays 1.
                    if (Page > 1) {
                        Page = Page - 1;
                    }
                    mIsReqSend = false;
                    Log.e("Feed Failure", t.toString());
                    if (mfeedPageAdapterNewObj.getItemCount() == 0)
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            mIsReqSend = false;
            topProgressBar.setVisibility(View.GONE);
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    // Loads the post opened from a notification and adds it to the feed
    public void GetNotificcationData(CommunicationManager communicationManager) {
        // Repeats the caller's checks, so a direct call on another screen or with nothing pending
        // sends no request.
        if (isNotificationData) {
            if (SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN) {
                Call<ViewAllStatusModel> call;
                // Uses the current Page together with the stored postId.
                call = communicationManager.getFeedSelectedList(Page, null, null, postId, 1);
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    call.enqueue(new Callback<ViewAllStatusModel>() {
                        @Override
                        public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                            Log.d("feeddata", "onResponse: 1st " + response.code());
                            ViewAllStatusModel feedResponse = response.body();
                            // A non-success code leaves isNotificationData set, so the next page-1
                            // reload asks for the post again.
                            if (response.code() == 201 || response.code() == 200) {

                                if (feedResponse.getResponse() != null && feedResponse.getResponse().getDataModel() != null && feedResponse.getResponse().getDataModel().size() > 0) {


                                    Gson gson = new Gson();
                                    String postsJson = gson.toJson(feedResponse.getResponse().getDataModel());
                                    List<FeedDataModel> posts = new ArrayList<>();
                                    Type postListType = new TypeToken<List<FeedDataModel>>() {
                                    }.getType();
                                    posts = gson.fromJson(postsJson, postListType);


                                    // Only the first returned post is used. It is flagged as a
                                    // notification and added, and the pending flag is cleared so
                                    // later reloads skip this fetch.
                                    posts.get(0).setNotification(true);
                                    mfeedPageAdapterNewObj.addToList(posts.get(0));
                                    isNotificationData = false;
                                }

                            } else {

                                Log.e("Feed Failure", "Something went wrong " + response.code());

                            }

                        }

                        @Override
                        public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                            // Cleared on failure as well, so a failed fetch is not retried by
                            // later reloads.
                            isNotificationData = false;
                            Log.e("Feed Failure", t.toString());
                        }
                    });
                }
            }
        }

    }

    /**
     * Shows a bottom sheet with four ways to add a post. Each choice starts an activity from the
     * host activity and closes the sheet.
     */
    public void dialogAddMore() {
        final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(getContext());
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_more_post, null);

        LinearLayout layout_share_information = sheetView.findViewById(R.id.ll_share_information_add_post);
        LinearLayout layout_as_a_doubt = sheetView.findViewById(R.id.ll_as_a_doubt_add_post);
        LinearLayout layout_ask_a_doubt = sheetView.findViewById(R.id.ll_ask_a_doubt_add_post);
        LinearLayout layout_create_poll = sheetView.findViewById(R.id.ll_create_poll);
        ImageView crossAddPost = sheetView.findViewById(R.id.cross_add_more_post);

        bottomSheerDialog.setContentView(sheetView);
        bottomSheerDialog.show();

        crossAddPost.setOnClickListener(view -> {
            bottomSheerDialog.dismiss();
        });



        // A poll uses the same activity as an MCQ question, plus the is_poll extra.
        layout_create_poll.setOnClickListener(view -> {
            selectedOption = "createPolls";
            Intent createPoll = new Intent(getActivity(), CommonPostQuestionActicvity.class);
            createPoll.putExtra("isMCQQuestion", true);
            createPoll.putExtra("is_poll", true);
            getActivity().startActivity(createPoll);
            bottomSheerDialog.dismiss();
        });

        layout_share_information.setOnClickListener(view -> {
            selectedOption = "shareInfoClick";
            Intent in = new Intent(getActivity(), ShareInformationActivity.class);
            getActivity().startActivity(in);
            bottomSheerDialog.dismiss();
        });

        layout_as_a_doubt.setOnClickListener(view -> {
            // This sheet closes before the second sheet with question types opens.
            bottomSheerDialog.dismiss();
            dialogChooseQuestionType();
        });

        layout_ask_a_doubt.setOnClickListener(view -> {
            selectedOption = "addDoubtClick";
            Intent addDoubtIntent = new Intent(getActivity(), AskDoubtActivity.class);
            getActivity().startActivity(addDoubtIntent);
            bottomSheerDialog.dismiss();
        });
    }

    /**
     * Second sheet for question posts. MCQ and MRQ share one activity, and only MCQ passes
     * isMCQQuestion.
     */
    public void dialogChooseQuestionType() {
        final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(getContext());
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_post_question_add_more_post, null);

        LinearLayout layout_mcq = sheetView.findViewById(R.id.ll_mcq__add_post);
        LinearLayout layout_mrq = sheetView.findViewById(R.id.ll_mrq_add_post);
        LinearLayout layout_true_false = sheetView.findViewById(R.id.ll_true_false_add_post);

        bottomSheerDialog.setContentView(sheetView);
        bottomSheerDialog.show();

        layout_mcq.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
            intent.putExtra("isMCQQuestion", true);
            getActivity().startActivity(intent);
            bottomSheerDialog.dismiss();
        });

        layout_mrq.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
            // Without the isMCQQuestion extra, the activity gets none of the flags that the MCQ
            // and poll choices pass.
            getActivity().startActivity(intent);
            bottomSheerDialog.dismiss();
        });

        layout_true_false.setOnClickListener(view -> {
            Intent in = new Intent(getActivity(), TrueFalsePostQuestionActivity.class);
            getActivity().startActivity(in);
            bottomSheerDialog.dismiss();
        });

    }

    @Override
    public void LikeListener(FeedDataModel feedDataModel) {
        callLikeService(feedDataModel.getId());
    }

    @Override
    public void ReportListener(FeedDataModel feedDataModel) {

    }

    @Override
    public void followClickListener(FeedDataModel feedDataModel) {

        // Sends the author's id; the name is used only in the success toast.
        HitFollowApi(feedDataModel.getUser().getId(), feedDataModel.getUser().getName());
    }

    public void setMyPostLoadedListener(MyPostLoadedListener myPostLoadedListener) {
        this.myPostLoadedListener = myPostLoadedListener;
    }

    /**
     * Checks the network, then sends the follow request. On any HTTP response it clears the list
     * and reloads page 1 without the notification fetch; a failure is only logged.
     */
    private void HitFollowApi(Long id, String name) {
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }


        Call<FollowBaseResponse> call;
        call = CommunicationManager.getInstance().follow_author(id);

        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }

        if (call == null) {
            return;
        }

        call.enqueue(new Callback<FollowBaseResponse>() {
            @Override
            public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {

                // Only HTTP 200 shows the toast, but the reload below runs for every response
                // code.
                if (response.code() == 200) {
                    Toast.makeText(getActivity(), "You  followed " + name, Toast.LENGTH_SHORT).show();
                }
                mfeedPageAdapterNewObj.clear_list();
                isStop = false;
                Page = 1;
                callGetFeedListService(false);

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }


    @Override
    public void CommentListener(FeedDataModel feedDataModel) {

        Intent intent = new Intent(getContext(), FeedCommentActivity.class);
        // The post id is passed as a string extra named post_id.
        intent.putExtra("post_id", String.valueOf(feedDataModel.getId()));
        startActivity(intent);

    }

    @Override
    public void onHomeCategoryTapped(Integer position, String Name) {

    }

    @Override
    public void ShareListener(FeedDataModel feedDataModel) {

        // Closes any progress dialog the application is showing, then offers a fixed plain-text
        // message through ACTION_SEND. Nothing from the tapped post is included.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.learning");
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);


    }

    @Override
    public void DeleteListener(FeedDataModel feedDataModel) {
        // Only updates the empty view from the adapter's current count. The row itself is removed
        // outside this method.
        if (mfeedPageAdapterNewObj.getItemCount() <= 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveListener(FeedDataModel feedDataModel) {
        // Same empty-view update as DeleteListener for a removed post.
        if (mfeedPageAdapterNewObj.getItemCount() <= 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void AddBookMarkListerner(FeedDataModel feedDataModel) {
        callBookMarkService(feedDataModel.getId());

    }

    protected void onBackPressed() {

    }

    public void removeData(int position) {
        // Redraws every row from the adapter's current list.
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    public OkHttpClient.Builder getHttpClient() {
        // When the static builder is null, each call returns a new builder with body logging and
        // 600 000 ms (ten minute) write, read and connect timeouts. The new builder is not kept in
        // the field.
        if (builder == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            return new OkHttpClient.Builder().addInterceptor(loggingInterceptor).writeTimeout(600 * 1000, TimeUnit.MILLISECONDS).readTimeout(600 * 1000, TimeUnit.MILLISECONDS).connectTimeout(600 * 1000, TimeUnit.MILLISECONDS);
        }
        return builder;
    }

    @Override
    public void onImageTapListerner(ImageView postImage, String imagePath) {
        ((FeedActivity) Objects.requireNonNull(getActivity())).onImageTap(postImage, imagePath);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> feedFilterObject) {
        // The last element of the dialog's result is read as a string. If it contains "newest"
        // (case-sensitive), the shared static FEED_FILTER becomes "1"; otherwise it becomes "2".
        // The list is then reloaded from page 1.
        PathshalaConstants.FEED_FILTER = ((String) feedFilterObject.get(feedFilterObject.size() - 1)).contains("newest") ? "1" : "2";
        mfeedPageAdapterNewObj.clear_list();
        isStop = false;
        Page = 1;
        callGetFeedListService(false);
    }
}
