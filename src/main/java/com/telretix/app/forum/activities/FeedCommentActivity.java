/*
 * Shows one post and its comments, loaded by two independent calls into two adapters.
 * Pull-to-refresh and a successful comment both rerun the two loads. Each load replaces its
 * adapter's list. convert turns the response's untyped data into typed models through a Gson round
 * trip. After the comments load, a notified comment's replies open once. The post adapter's
 * callbacks send like, bookmark and follow without waiting on the answer. Deleting, removing or
 * reporting the post closes the screen. pickImage, imagePart and clearImage come from
 * CreatePostBaseActivity and share the attached image.
 */
package com.telretix.app.forum.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.databinding.ActivityFeedCommentBinding;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.adapters.NewFeedCommentAdapter;
import com.telretix.app.forum.model.FeedCommentOutput;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A post (extra post_id; a group's post with is_group and group_id) above its comments, with a box
 * to write a comment and attach an image. The post can be liked, bookmarked and shared here as in
 * the feed. Opened from a notification about a comment (comment_id), that comment's replies open
 * once the comments are loaded.
 */
public class FeedCommentActivity extends CreatePostBaseActivity implements FeedPageAdapterNew.FeedAdapterInterface {
    private ActivityFeedCommentBinding binding;
    private FeedPageAdapterNew postAdapter;
    private NewFeedCommentAdapter commentAdapter;
    /**
     * Parsed in onCreate. A missing or non-numeric post_id throws, so the extra is required.
     */
    private long postId;
    /**
     * The comment to open from a notification. It is cleared after the first successful comment
     * load, so later reloads don't reopen it.
     */
    private String commentId;
    private ImageView zoomedThumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        postId = Long.parseLong(getIntent().getStringExtra("post_id"));
        commentId = getIntent().getStringExtra("comment_id");

        binding.include.icBack.setOnClickListener(v -> onBackPressed());
        binding.expanded.setVisibility(View.GONE);
        // The attachment preview starts hidden. pickImage is given it as the place to show the
        // picked image.
        binding.imageView11.setVisibility(View.GONE);
        binding.pdfPreview.setVisibility(View.GONE);
        binding.postRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        postAdapter = new FeedPageAdapterNew(this, new ArrayList<>(), this, PathshalaConstants.FeedScreenType.FEED_SCREEN, this);
        binding.postRecyclerView.setAdapter(postAdapter);
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new NewFeedCommentAdapter(this, new ArrayList<>());
        binding.rvCommentList.setAdapter(commentAdapter);

        // Hides or shows the post so the comments get the whole screen.
        binding.llPostDropDown.setOnClickListener(v -> binding.postRecyclerView.setVisibility(
                binding.postRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.llCameraComment.setOnClickListener(v -> pickImage(binding.imageView11));
        binding.llAttachmentComment.setOnClickListener(v -> pickImage(binding.imageView11));
        binding.llCommentSend.setOnClickListener(v -> sendComment());
        binding.imgSendComment.setOnClickListener(v -> sendComment());
        binding.reloadAllComments.setOnClickListener(v -> loadComments());
        // The spinner is stopped at once rather than when the loads finish.
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            binding.swipeToRefresh.setRefreshing(false);
            loadPost();
            loadComments();
        });
        loadPost();
        loadComments();
    }

    private void loadPost() {
        Call<ViewAllStatusModel> call;
        // The group endpoint takes int ids, so postId is narrowed with a cast. Without both
        // is_group and group_id, the plain feed endpoint is used.
        if (getIntent().getBooleanExtra("is_group", false) && getIntent().getStringExtra("group_id") != null) {
            call = CommunicationManager.getInstance().getGroupFeedSelectedList(1, null, null,
                    Integer.parseInt(getIntent().getStringExtra("group_id")), (int) postId, 1);
        } else {
            call = CommunicationManager.getInstance().getFeedSelectedList(1, null, null, postId, 1);
        }
        // Offline, or with no call, nothing is requested and nothing is shown. onFailure is empty
        // too, so the current post stays on screen.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null
                            && response.body().getResponse().getDataModel() != null) {
                        // Cleared first so a reload replaces the post instead of adding a second
                        // copy.
                        postAdapter.clear_list();
                        postAdapter.updateList(convert(response.body().getResponse().getDataModel(), new TypeToken<List<FeedDataModel>>() {
                        }));
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                }
            });
        }
    }

    private void loadComments() {
        Call<ViewAllStatusModel> call = CommunicationManager.getInstance().getFeedComments(postId, 1);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null
                            && response.body().getResponse().getDataModel() != null) {
                        commentAdapter.clear_list();
                        commentAdapter.updateList(convert(response.body().getResponse().getDataModel(), new TypeToken<List<FeedCommentOutput>>() {
                        }));
                        // Runs after every successful load, but acts only while commentId is still
                        // set.
                        openNotifiedComment();
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                }
            });
        }
    }

    private void openNotifiedComment() {
        if (commentId == null || commentId.isEmpty()) {
            return;
        }
        // Ids are compared as strings. Example: comment id 15 matches "15" but not "015".
        for (FeedCommentOutput comment : commentAdapter.getList()) {
            if (String.valueOf(comment.getId()).equals(commentId)) {
                startActivity(new Intent(this, ReplyCommentActivity.class).putExtra("selectedObj", new Gson().toJson(comment)));
            }
        }
        // Cleared even when no comment matched, so a later reload can't open it.
        commentId = null;
    }

    /**
     * Gson writes the untyped list (as parsed from the response) back to JSON and reads it again
     * as List<T>. The anonymous TypeToken subclass at each call site keeps the element type that
     * erasure would otherwise drop.
     */
    private <T> List<T> convert(List<Object> data, TypeToken<List<T>> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), type.getType());
    }

    private void sendComment() {
        String comment = binding.etCommentText.getText().toString().trim();
        // Trimmed first, so a comment of only spaces is refused. An image alone can't be sent
        // without text.
        if (comment.isEmpty()) {
            Toast.makeText(this, "Please write a comment", Toast.LENGTH_SHORT).show();
            return;
        }
        Call<Object> call = CommunicationManager.getInstance().postComment(postId, comment, imagePart());
        // When offline, the typed text and the image are kept and no message is shown.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // On success the input and image are reset. Both the comments and the post are
                    // fetched again so the screen matches the server.
                    if (response.isSuccessful()) {
                        binding.etCommentText.setText("");
                        clearImage();
                        loadComments();
                        loadPost();
                    } else {
                        Toast.makeText(FeedCommentActivity.this, "Comment could not be sent", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Toast.makeText(FeedCommentActivity.this, "Comment could not be sent", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends without waiting: the response and any failure are both ignored. So a like or bookmark
     * shown by the adapter is never checked against the server.
     */
    private <T> void send(Call<T> call) {
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void LikeListener(FeedDataModel feedDataModel) {
        send(CommunicationManager.getInstance().post_Like(feedDataModel.getId()));
    }

    @Override
    public void AddBookMarkListerner(FeedDataModel feedDataModel) {
        send(CommunicationManager.getInstance().post_book_mark(feedDataModel.getId()));
    }

    @Override
    public void followClickListener(FeedDataModel feedDataModel) {
        // Follows the post's author, using the user's id rather than the post id.
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(feedDataModel.getUser().getId());
        send(call);
    }

    @Override
    public void CommentListener(FeedDataModel feedDataModel) {
        // The comments are already on this screen, so the comment action only moves focus to the
        // box.
        binding.etCommentText.requestFocus();
    }

    @Override
    public void ShareListener(FeedDataModel feedDataModel) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The shared text links to the app, built from this package name, not to the post.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /**
     * The post is gone (deleted, reported or hidden), so are its comments.
     */
    @Override
    public void DeleteListener(FeedDataModel feedDataModel) {
        finish();
    }

    @Override
    public void RemoveListener(FeedDataModel feedDataModel) {
        finish();
    }

    @Override
    public void ReportListener(FeedDataModel feedDataModel) {
        finish();
    }

    @Override
    public void onImageTapListerner(ImageView imageView, String imageUrl) {
        zoomedThumb = imageView;
        ImageUtil.zoomImageFromThumb(binding.clContainer, imageView, binding.expanded, imageUrl);
    }

    /**
     * Only the first page of comments is loaded, so reaching the bottom fetches nothing more.
     */
    @Override
    public void onBottomReached() {
    }

    @Override
    public void onBackPressed() {
        // Same back handling as the feed: a zoomed image is closed before the screen is left.
        if (binding.expanded.getVisibility() == View.VISIBLE && zoomedThumb != null) {
            ImageUtil.zoomOut(zoomedThumb, binding.expanded);
        } else {
            super.onBackPressed();
        }
    }
}
