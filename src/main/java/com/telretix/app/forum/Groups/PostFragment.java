/*
 * Shows a paged feed of posts for either one group or one author, depending on which constructor
 * built the fragment. onAttach restores the mode and ids from the arguments. onCreateView then
 * picks the layout, and initView builds the list, embeds a member panel for open groups and loads
 * the first page. callGetFeedListService reads the shared page counter: page 1 clears and rebuilds
 * the list, while later pages raised by the scroll listener are appended, and isLoading holds the
 * listener back until a response, a failure or the offline path clears it. Likes, follows,
 * bookmarks, comments and sharing reported by the adapter are handled here, and a follow reloads
 * the feed from page 1.
 */
package com.telretix.app.forum.Groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface {

    private int selectedIndex = 0;
    private int page = 1;
    /**
     * Starts true, so scrolling fetches nothing before the first page's callback or the offline
     * path clears it.
     */
    private boolean isLoading = true;
    private boolean isLastPage;
    /**
     * Recomputed from every successful response that carries a total.
     */
    private int TOTAL_PAGE;
    private RecyclerView recyclerView;
    private ProgressBar topProgressBar, bottomProgressBar;
    private int groupId, categoryId;
    private View drop_down_btn;
    private View txt_no_data_found;
    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    private RefreshLsitener refreshLister;
    /**
     * isOpenGroup decides whether the member panel is embedded in group mode.
     */
    private boolean isOpenGroup;
    /**
     * When true, the author feed and the second layout are used; otherwise the group feed is
     * shown.
     */
    private boolean isAuthorPost;
    private int authorId;

    /**
     * Used when the fragment is recreated; the mode and ids then come from the arguments in
     * onAttach.
     */
    public PostFragment() {
    }

    /**
     * Group mode. Like the author constructor, it also keeps its values in the fragment arguments,
     * so a fragment the system recreates through the empty constructor takes them back in
     * onAttach.
     */
    public PostFragment(int groupId, int categoryId, boolean isOpenGroup, RefreshLsitener refreshLister) {
        this.groupId = groupId;
        this.isOpenGroup = isOpenGroup;
        this.categoryId = categoryId;
        this.refreshLister = refreshLister;
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putInt("category_id", categoryId);
        arguments.putBoolean("is_open_group", isOpenGroup);
        setArguments(arguments);
    }

    /**
     * Author mode. Only the author keys go into the arguments, so after recreation groupId,
     * categoryId and isOpenGroup read back as 0 and false.
     */
    public PostFragment(boolean isAuthorPost, int authorId, RefreshLsitener refreshLister) {
        this.isAuthorPost = isAuthorPost;
        this.authorId = authorId;
        this.refreshLister = refreshLister;
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_author_post", isAuthorPost);
        arguments.putInt("author_id", authorId);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its group or author from its arguments and its listener
        // from the screen it is attached to.
        if (getArguments() != null) {
            // Keys absent from the arguments read as 0 or false, which keeps the mode that was not
            // chosen switched off.
            groupId = getArguments().getInt("group_id");
            categoryId = getArguments().getInt("category_id");
            isOpenGroup = getArguments().getBoolean("is_open_group");
            isAuthorPost = getArguments().getBoolean("is_author_post");
            authorId = getArguments().getInt("author_id");
        }
        if (refreshLister == null && context instanceof RefreshLsitener) {
            refreshLister = (RefreshLsitener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // Open groups get an AddMemberFragment in member_layout that shares this fragment's
        // listener. Because replace is used, a rebuilt view still ends up with one panel. Author
        // feeds and closed groups get none.
        if (!isAuthorPost) {
            if (isOpenGroup) {
                AddMemberFragment addMemberFragment = new AddMemberFragment(groupId, categoryId, refreshLister);
                getChildFragmentManager().beginTransaction().replace(R.id.member_layout, addMemberFragment).commit();
            }
        }
        topProgressBar = view.findViewById(R.id.top_progress);
        bottomProgressBar = view.findViewById(R.id.bottom_progress);
        txt_no_data_found = view.findViewById(R.id.linNoResult);

        recyclerView = view.findViewById(R.id.recyclerView);
        drop_down_btn = view.findViewById(R.id.drop_down_btn);
        // The post list has no role filter, so the drop-down button, the spinner and
        // linearLayout13 from the layout are hidden.
        drop_down_btn.setVisibility(View.GONE);
        view.findViewById(R.id.linearLayout13).setVisibility(View.GONE);
        view.findViewById(R.id.type_spinner).setVisibility(View.GONE);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The page is raised and isLoading is set together, so further scroll events
                // schedule nothing until this request's callback or the offline path clears the
                // flag. The request goes out 300 ms later.
                if (!PostFragment.this.isLoading) {
                    PostFragment.this.page++;
                    PostFragment.this.isLoading = true;
                    // Post Rest Call
                    new Handler().postDelayed(() -> callGetFeedListService(false), 300);
                }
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

        // The adapter starts empty and reports taps on posts back through this fragment's
        // interface methods.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, PathshalaConstants.FeedScreenType.GROUP, getActivity());
        recyclerView.setAdapter(mfeedPageAdapterNewObj);
        // The first page is requested as soon as the view is built.
        getLatestData();
    }

    private void getLatestData() {
        // Clears the rows and then loads the current page, which is 1 on a freshly built view.
        mfeedPageAdapterNewObj.clear_list();
        callGetFeedListService(true);
    }

    private void callGetFeedListService(boolean isFirstLoad) {
        //show loader
        if (page == 1) {
            // Page 1 clears the list again, so any reload from the first page replaces rows
            // instead of adding to them.
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Log.e("FeedServiceListOutput", "Called");
        Call<ViewAllStatusModel> call;
        // Author mode asks for the general feed filtered by authorId, and group mode asks for the
        // group feed of groupId. Both send the current page.
        if (isAuthorPost) {
            call = communicationManager.getFeedList(page, null, null, 1, null, authorId);
        } else {
            call = communicationManager.getGroupFeedList(page, null, null, groupId, 1, false, null);
        }


        // Offline, nothing is enqueued; the loader goes again, and a later page is asked for again
        // on the next scroll.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    // Both loaders are hidden on any response.
                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);

                    Log.d("feed", "onResponse: 2nd " + response.code());
                    ViewAllStatusModel feedResponse = response.body();
                    // Only 200 and 201 count as success. Any other code is just logged, and the
                    // list stays as it was.
                    if (response.code() == 201 || response.code() == 200) {
                        if (feedResponse.getResponse() != null && feedResponse.getResponse().getTotal() != null) {
                            // The page count is the total divided by the page size, rounded up: 23
                            // posts at 10 per page give 2.3, truncated to 2, plus 1 for the
                            // remainder 3, so 3 pages; 20 posts give exactly 2.
                            Double postCount = Double.valueOf(feedResponse.getResponse().getTotal());
                            int pageSize = Integer.valueOf(feedResponse.getResponse().getPer_page());
                            Double exactPageCount = postCount / pageSize;
                            int remainder = Integer.valueOf(feedResponse.getResponse().getTotal()) % Integer.valueOf(feedResponse.getResponse().getPer_page());
                            if (remainder > 0) {
                                TOTAL_PAGE = exactPageCount.intValue() + 1;
                            } else {
                                TOTAL_PAGE = exactPageCount.intValue();
                            }
                        }

                        // Only a non-empty list is used. Gson writes it to JSON and parses it back
                        // as FeedDataModel items, turning whatever element type the response holds
                        // into the type the adapter takes; the result goes to updateList.
                        if (feedResponse.getResponse() != null && feedResponse.getResponse().getDataModel() != null && feedResponse.getResponse().getDataModel().size() > 0) {
                            Gson gson = new Gson();
                            List<FeedDataModel> mPostModelList = new ArrayList<>();
                            mPostModelList = gson.fromJson(gson.toJson(feedResponse.getResponse().getDataModel()), new TypeToken<List<FeedDataModel>>() {
                            }.getType());
                            mfeedPageAdapterNewObj.updateList(mPostModelList);
                        }
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }
                    // Cleared after success and error codes alike, so the next scroll may request
                    // again.
                    isLoading = false;
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    // Hides the loader that was shown for the page being requested.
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
                    isLoading = false;
                }
            });
        } else {
            // The flag is cleared and the loader hidden. Page 1 is left as it is; only a later
            // page is stepped back.
            isLoading = false;
            if (page == 1) {
                topProgressBar.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);
                page--;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onAttach runs before onCreateView, so isAuthorPost already reflects the mode and the
        // layout matches it.
        if (isAuthorPost) {
            return inflater.inflate(R.layout.fragment_group_post_layout_2, container, false);
        }
        return inflater.inflate(R.layout.fragment_group_post_layout, container, false);
    }

    @Override
    public void AddPostListener(FeedDataModel item) {

    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onImageTapListerner(ImageView imageView, String url) {

    }

    /**
     * The like is sent and its response is not read, so the shown post is not changed here.
     */
    @Override
    public void LikeListener(FeedDataModel item) {
        callLikeService(item.getId());
    }

    private void callLikeService(Long id) {
        // The network status is checked before the call is built and again before it is sent; when
        // offline, nothing is sent and nothing is shown.
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call call = CommunicationManager.getInstance().post_Like(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {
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

    @Override
    public void DeleteListener(FeedDataModel item) {

    }

    @Override
    public void RemoveListener(FeedDataModel item) {

    }

    @Override
    public void followClickListener(FeedDataModel item) {
        // The post author's id goes to the follow call; the name is used only in the confirmation
        // toast.
        HitFollowApi(item.getUser().getId(), item.getUser().getName());
    }

    private void HitFollowApi(Long userId, String name) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(userId);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // The confirmation toast appears only for 200.
                        if (response.code() == 200) {
                            Toast.makeText(getActivity(), "You  followed " + name, Toast.LENGTH_SHORT).show();
                        }
                        // The feed is cleared and reloaded from the first page whatever the
                        // response code.
                        mfeedPageAdapterNewObj.clear_list();
                        page = 1;
                        // Set before the reload so the scroll listener schedules no page while
                        // page 1 is being fetched.
                        isLoading = true;
                        callGetFeedListService(false);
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
    public void CommentListener(FeedDataModel item) {
        // The comment screen gets the post id as a string extra named post_id.
        Intent commentActivity = new Intent(getContext(), FeedCommentActivity.class);
        commentActivity.putExtra("post_id", String.valueOf(item.getId()));
        startActivity(commentActivity);
    }

    @Override
    public void ReportListener(FeedDataModel item) {

    }

    @Override
    public void ShareListener(FeedDataModel item) {
        // Any app-wide progress dialog is dismissed before the system share sheet opens with a
        // fixed plain-text message.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.paceacademy.com");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    @Override
    public void HidePostListerner(FeedDataModel item) {

    }

    @Override
    public void AddBookMarkListerner(FeedDataModel item) {
        // Sends the bookmark for the tapped post's id; no list change follows.
        callBookMarkService(item.getId());
    }

    private void callBookMarkService(Long post_id) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call call = CommunicationManager.getInstance().post_book_mark(post_id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {
                call.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                        // The toast appears only for 200, and failures are just logged.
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

    protected void onBackPressed() {

    }
}
