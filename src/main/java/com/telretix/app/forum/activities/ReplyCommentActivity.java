/*
 * Shows one comment, decoded from the selectedObj JSON extra, with its replies. showComment draws
 * the comment with NewFeedCommentAdapter's static binder, so it looks as it does in the comment
 * list. A like toggles through the same adapter and redraws through showComment. Replies are held
 * in a list that is shared with FeedCommentAdapter. loadReplies refills that list in place and
 * notifies the adapter. Sending a reply clears the box and loads the replies again.
 */
package com.telretix.app.forum.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.databinding.ActivityReplyCommentBinding;
import com.telretix.app.forum.adapters.FeedCommentAdapter;
import com.telretix.app.forum.adapters.NewFeedCommentAdapter;
import com.telretix.app.forum.model.FeedCommentOutput;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A comment (extra selectedObj, the comment as JSON) with its replies and a box to reply.
 */
public class ReplyCommentActivity extends AppCompatActivity {
    private ActivityReplyCommentBinding binding;
    private FeedCommentOutput comment;
    /**
     * The same list object is given to replyAdapter, so it must be changed in place, never
     * replaced. final keeps it from being reassigned.
     */
    private final List<FeedCommentOutput> replies = new ArrayList<>();
    private FeedCommentAdapter replyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplyCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requires the selectedObj extra. Without any extras, getExtras() returns null and this
        // line throws.
        comment = new Gson().fromJson(getIntent().getExtras().getString("selectedObj"), FeedCommentOutput.class);
        showComment();
        // Replies are text only, so the menu and the attachment and camera buttons are hidden.
        binding.imgMenu.setVisibility(View.GONE);
        binding.llReplyAttachmentComment.setVisibility(View.GONE);
        binding.llReplyCameraComment.setVisibility(View.GONE);
        // showComment is passed as the callback, so the like icon and count are redrawn once the
        // toggle is handled.
        binding.imgLike.setOnClickListener(v -> NewFeedCommentAdapter.toggleLike(comment, this::showComment));
        binding.imgReply.setOnClickListener(v -> editTextFocus());
        binding.txtReply.setOnClickListener(v -> editTextFocus());
        binding.rvReplyCommentList.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new FeedCommentAdapter(this, replies, "Reply");
        binding.rvReplyCommentList.setAdapter(replyAdapter);
        binding.llReplyCommentSend.setOnClickListener(v -> sendReply());
        binding.ivReplyClickNext.setOnClickListener(v -> sendReply());
        loadReplies();
    }

    private void showComment() {
        NewFeedCommentAdapter.bindComment(this, comment, binding.profilePic, binding.profileName, binding.txtTitle, binding.imgComment,
                binding.imgLike, binding.txtLike, binding.txtReply);
    }

    /**
     * Focuses the reply box and asks for the keyboard. SHOW_IMPLICIT means the system may decline.
     */
    public void editTextFocus() {
        binding.etReplyCommentText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.etReplyCommentText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void loadReplies() {
        // Only the first page of replies is requested.
        Call<ViewAllStatusModel> call = CommunicationManager.getInstance().getCommentReplies(comment.getId(), 1);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null
                            && response.body().getResponse().getDataModel() != null) {
                        Gson gson = new Gson();
                        // The untyped response data goes through JSON again so Gson can build
                        // typed FeedCommentOutput objects.
                        List<FeedCommentOutput> list = gson.fromJson(gson.toJson(response.body().getResponse().getDataModel()),
                                new TypeToken<List<FeedCommentOutput>>() {
                                }.getType());
                        // Clear and refill replace the list, so a reload after sending doesn't
                        // duplicate replies.
                        replies.clear();
                        replies.addAll(list);
                        replyAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                }
            });
        }
    }

    private void sendReply() {
        String reply = binding.etReplyCommentText.getText().toString().trim();
        // Trimmed first, so a reply of only spaces is refused before any request is made.
        if (reply.isEmpty()) {
            Toast.makeText(this, "Please write a reply", Toast.LENGTH_SHORT).show();
            return;
        }
        Call<Object> call = CommunicationManager.getInstance().postCommentReply(comment.getId(), reply);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Only the replies are reloaded. The comment shown at the top is not fetched
                    // again.
                    if (response.isSuccessful()) {
                        binding.etReplyCommentText.setText("");
                        loadReplies();
                    } else {
                        Toast.makeText(ReplyCommentActivity.this, "Reply could not be sent", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Toast.makeText(ReplyCommentActivity.this, "Reply could not be sent", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
