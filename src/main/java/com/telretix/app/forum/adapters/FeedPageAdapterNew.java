/*
 * Shows a feed of posts in a RecyclerView. Each post gets one of four row layouts, chosen by its
 * type string. Every row first gets the shared header, counters and action buttons, then its
 * type-specific part. Like, bookmark and follow change the model and redraw the row first, and
 * only then pass the model to the host's FeedAdapterInterface. Delete and report go to the server
 * and drop the row only after a successful response, while hide drops it at once. Answers to MRQ
 * and true/false posts go through submitAttempt, which writes the stored picks back into the model
 * so the next bind shows the result.
 */
package com.telretix.app.forum.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The posts of a feed, each drawn by its type: shared information and doubts with their image,
 * MCQ questions and polls, MRQ questions with a submit button, and true/false questions. Like,
 * bookmark, follow, comment and share are handed to the host; deleting one's own post, reporting
 * or hiding another's is done here and then reported to the host. A question is answered once:
 * after the server stores the answer the post shows the result.
 */
public class FeedPageAdapterNew extends RecyclerView.Adapter<FeedPageAdapterNew.FeedViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder; any type string not listed, including null, falls back to TYPE_INFO.
     */
    private static final int TYPE_INFO = 0;
    private static final int TYPE_MCQ = 1;
    private static final int TYPE_MRQ = 2;
    private static final int TYPE_TRUE_FALSE = 3;

    /**
     * Kept by reference, not copied: clear_list, updateList, addToList and removeItem all change
     * the caller's list in place, so the host sees the same contents.
     */
    public List<FeedDataModel> feedDataModelList;
    private Context context;
    private FeedAdapterInterface mListener;
    /**
     * Only BOOK_MARK changes behaviour here: unbookmarking a post on that screen also takes it out
     * of the list.
     */
    private PathshalaConstants.FeedScreenType screenType;
    private Activity activity;

    /**
     * Host callbacks; each receives the model after this adapter has already updated it or removed
     * its row, so the host sees the new state.
     */
    public interface FeedAdapterInterface {
        void LikeListener(FeedDataModel feedDataModel);

        void ReportListener(FeedDataModel feedDataModel);

        void followClickListener(FeedDataModel feedDataModel);

        void CommentListener(FeedDataModel feedDataModel);

        void ShareListener(FeedDataModel feedDataModel);

        void DeleteListener(FeedDataModel feedDataModel);

        void RemoveListener(FeedDataModel feedDataModel);

        void AddBookMarkListerner(FeedDataModel feedDataModel);

        void onImageTapListerner(ImageView imageView, String imageUrl);

        /**
         * Called from onBindViewHolder whenever the last row is bound, so it can fire again each
         * time that row is rebound; the host has to tolerate repeated calls.
         */
        void onBottomReached();

        /**
         * Default no-op bodies, so a host only implements these two when it needs them.
         */
        default void AddPostListener(FeedDataModel feedDataModel) {
        }

        default void HidePostListerner(FeedDataModel feedDataModel) {
        }
    }

    public interface Mcq_adapter_interface {
        void onMcqAnswer();
    }

    public FeedPageAdapterNew(Context context, List<FeedDataModel> feedDataModelList, FeedAdapterInterface mListener,
                              PathshalaConstants.FeedScreenType screenType, Activity activity) {
        this.context = context;
        this.feedDataModelList = feedDataModelList;
        this.mListener = mListener;
        this.screenType = screenType;
        this.activity = activity;
    }

    /**
     * Empties the shared list in place and redraws every row.
     */
    public void clear_list() {
        feedDataModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the end rather than replacing, so starting over needs clear_list first; an empty
     * list still causes a full redraw.
     */
    public void updateList(List<FeedDataModel> list) {
        feedDataModelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Puts a post (the one a notification opened) first.
     */
    public void addToList(FeedDataModel feedDataModel) {
        // Index 0 places the post above every loaded post; nothing checks whether an equal post is
        // already in the list.
        feedDataModelList.add(0, feedDataModel);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches case-insensitively, e.g. "MCQ" gives TYPE_MCQ; "info", "doubt", null or any
        // other value use the image layout.
        String type = feedDataModelList.get(position).getType();
        if ("mcq".equalsIgnoreCase(type)) {
            return TYPE_MCQ;
        } else if ("mrq".equalsIgnoreCase(type)) {
            return TYPE_MRQ;
        } else if ("tf".equalsIgnoreCase(type)) {
            return TYPE_TRUE_FALSE;
        }
        return TYPE_INFO;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.feed_post_details_image;
        if (viewType == TYPE_MCQ) {
            layout = R.layout.feed_post_details_mcq;
        } else if (viewType == TYPE_MRQ) {
            layout = R.layout.feed_post_details_mrq;
        } else if (viewType == TYPE_TRUE_FALSE) {
            layout = R.layout.feed_post_details_true_or_false;
        }
        return new FeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedDataModel model = feedDataModelList.get(position);
        // The shared part is bound for every type before the type-specific part, so every layout
        // must contain each view bindCommon touches without a null check; only totalAttempt and
        // pdfPreview may be absent.
        bindCommon(holder, model);
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MCQ) {
            // A fresh option adapter is made on every bind from the post's options (an empty list
            // when there are none) and is told whether the post is a poll.
            McqAdapter mcqAdapter = new McqAdapter(context, options(model), model, () -> {
            });
            mcqAdapter.isPoll = model.isPoll();
            holder.mcqRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.mcqRecyclerView.setAdapter(mcqAdapter);
        } else if (viewType == TYPE_MRQ) {
            bindMrq(holder, model);
        } else if (viewType == TYPE_TRUE_FALSE) {
            bindTrueFalse(holder, model);
        }
        // Binding the last row, e.g. position 9 of 10, asks the host for more; this repeats
        // whenever that row is rebound, such as after a like on it.
        if (position == feedDataModelList.size() - 1) {
            mListener.onBottomReached();
        }
    }

    /**
     * Gives an empty list for posts without options, so the option adapters and the index checks
     * in bindTrueFalse never see null; otherwise it returns the model's own list.
     */
    private List<McqModel> options(FeedDataModel model) {
        return model.getOptions() != null ? model.getOptions() : new ArrayList<>();
    }

    private void bindCommon(FeedViewHolder holder, FeedDataModel model) {
        FeedDataModel.User user = model.getUser();
        // A missing user gives an empty name instead of an exception; the picture is only loaded
        // when a file name is present.
        holder.userName.setText(user != null ? user.getName() : "");
        if (user != null && user.getPicture() != null) {
            Glide.with(context).load("https://media.example/prod/images/profiles/" + user.getPicture())
                    .placeholder(R.drawable.profile_pic).into(holder.userImage);
        }
        holder.time.setText(model.getCreatedAt() != null ? DateFormatUtil.getTimeCreated(model.getCreatedAt()) : "");
        holder.title.setText(model.getTitle());
        holder.question.setText(model.getDescription());
        holder.question.setVisibility(AppUtils.isEmpty(model.getDescription()) ? View.GONE : View.VISIBLE);
        // The count is joined into display text as is, e.g. 3 gives "3 Comments".
        holder.totalComment.setText(model.getCommentsCount() + " Comments");
        if (holder.totalAttempt != null) {
            // Only question posts show attempts: with 5 likes and 2 attempts, an mcq post reads "5
            // Likes · 2 Attempts", while info, doubt or a null type reads "5 Likes".
            holder.totalAttempt.setText(model.getLikesCount() + " Likes" + (model.getType() != null && !"info".equalsIgnoreCase(model.getType())
                    && !"doubt".equalsIgnoreCase(model.getType()) ? " · " + model.getAttemptsCount() + " Attempts" : ""));
        }
        if (holder.pdfPreview != null) {
            holder.pdfPreview.setVisibility(View.GONE);
        }
        // The close control shows only on posts flagged as notifications; tapping it just drops
        // the row from the list, with no host callback.
        holder.cancelLayout.setVisibility(model.isNotification() ? View.VISIBLE : View.GONE);
        holder.cancelButton.setOnClickListener(v -> removeItem(model));

        // A null image URL hides the image view, which also clears a visibility left over from a
        // recycled row.
        if (model.getImageUrl() != null) {
            holder.postImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getImageUrl()).into(holder.postImage);
            holder.postImage.setOnClickListener(v -> mListener.onImageTapListerner(holder.postImage, model.getImageUrl()));
        } else {
            holder.postImage.setVisibility(View.GONE);
        }

        holder.likeImage.setImageResource(model.isLiked() ? R.drawable.succes_like : R.drawable.like);
        // The flag flips and the count moves by one (e.g. unliking at 4 gives 3), the row redraws,
        // and only then is the host told; any server update is left to the host.
        holder.likeLayout.setOnClickListener(v -> {
            model.setLiked(!model.isLiked());
            model.setLikesCount(model.getLikesCount() + (model.isLiked() ? 1 : -1));
            // getAdapterPosition is read at click time because the row may have moved since it was
            // bound.
            notifyItemChanged(holder.getAdapterPosition());
            mListener.LikeListener(model);
        });

        holder.bookmark.setImageResource(model.isBookmarked() ? R.drawable.bookmarked_yes : R.drawable.bookmarked_no);
        // On the bookmark screen, unbookmarking removes the row and calls RemoveListener;
        // elsewhere the row only redraws. AddBookMarkListerner is called in both cases, after the
        // local change.
        holder.bookmark.setOnClickListener(v -> {
            model.setBookmarked(!model.isBookmarked());
            if (!model.isBookmarked() && screenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                removeItem(model);
                mListener.RemoveListener(model);
            } else {
                notifyItemChanged(holder.getAdapterPosition());
            }
            mListener.AddBookMarkListerner(model);
        });

        // A post counts as the user's own when its author id equals the signed-in id; a missing
        // user or id counts as someone else's.
        boolean isOwnPost = user != null && user.getId() != null && user.getId() == PathshalaApplication.getInstance().getPathshalaUserId();
        // Follow is hidden for own posts and for authors already followed; both follow views share
        // one visibility and one click handler.
        int followVisibility = isOwnPost || (user != null && user.isFollowed()) ? View.GONE : View.VISIBLE;
        holder.followPlus.setVisibility(followVisibility);
        holder.follow.setVisibility(followVisibility);
        holder.follow.setText("Follow");
        // Marks the author followed in the model, which hides the buttons on redraw, before
        // telling the host.
        View.OnClickListener followClick = v -> {
            if (user == null) {
                return;
            }
            user.setFollowed(true);
            notifyItemChanged(holder.getAdapterPosition());
            mListener.followClickListener(model);
        };
        holder.follow.setOnClickListener(followClick);
        holder.followPlus.setOnClickListener(followClick);

        holder.comment.setOnClickListener(v -> mListener.CommentListener(model));
        holder.share.setOnClickListener(v -> mListener.ShareListener(model));
        // isOwnPost is captured at bind time and decides which entries the popup offers.
        holder.moreOption.setOnClickListener(v -> showMoreOptions(v, model, isOwnPost));
    }

    private void showMoreOptions(View anchor, FeedDataModel model, boolean isOwnPost) {
        // Entries are added by title and the click handler compares the same strings, so a title
        // changed in one place must change in the other; any entry that is neither Delete nor
        // Report is handled as Hide.
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        if (isOwnPost) {
            popupMenu.getMenu().add("Delete post");
        } else {
            popupMenu.getMenu().add("Report post");
            popupMenu.getMenu().add("Hide post");
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            String title = String.valueOf(item.getTitle());
            if (title.equals("Delete post")) {
                // Deleting asks for confirmation first; the request goes out only on Yes.
                new AlertDialog.Builder(context).setTitle("Do you want to delete this post?")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            deletePost(model);
                            dialog.dismiss();
                        }).setNegativeButton("No", (dialog, which) -> dialog.dismiss()).create().show();
            } else if (title.equals("Report post")) {
                reportDialog(model);
            } else {
                // Hiding is local: the row goes at once and the host gets HidePostListerner and
                // then RemoveListener, with no server call here.
                removeItem(model);
                mListener.HidePostListerner(model);
                mListener.RemoveListener(model);
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * The row is removed only after a successful response; with no network or a null call, nothing
     * is sent and no message is shown.
     */
    private void deletePost(FeedDataModel model) {
        Call<ReportPostModel> call = CommunicationManager.getInstance().deletePost(model.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<ReportPostModel>() {
                @Override
                public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                    if (response.isSuccessful()) {
                        removeItem(model);
                        Toast.makeText(context, "Post deleted", Toast.LENGTH_SHORT).show();
                        mListener.DeleteListener(model);
                    } else {
                        Toast.makeText(context, "Post could not be deleted", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ReportPostModel> call, Throwable t) {
                    Toast.makeText(context, "Post could not be deleted", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Asks why the post is reported; a reported post leaves the list once the server takes it.
     */
    private void reportDialog(FeedDataModel model) {
        // The reason dialog has four radio buttons; the label text of the checked one is sent as
        // the reason.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_mcq, null);
        TextView submit = view.findViewById(R.id.tv_submit_click);
        TextView cancel = view.findViewById(R.id.tv_cancel_click);
        RadioButton wrongAnswer = view.findViewById(R.id.wrong_answer);
        RadioButton spamAbuse = view.findViewById(R.id.spam_abuse);
        RadioButton shouldNotBeHere = view.findViewById(R.id.should_nt_be_here);
        RadioButton trueFalse = view.findViewById(R.id.true_false);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.show();
        cancel.setOnClickListener(v -> alertDialog.dismiss());
        submit.setOnClickListener(v -> {
            String reason = null;
            // If several buttons are checked, the last one in this order wins; if none is, the
            // dialog stays open and asks for a choice.
            for (RadioButton button : new RadioButton[]{wrongAnswer, spamAbuse, shouldNotBeHere, trueFalse}) {
                if (button.isChecked()) {
                    reason = String.valueOf(button.getText());
                }
            }
            if (reason == null) {
                Toast.makeText(context, "Please select a reason", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the request is sent, so a failed report shows nothing and
            // the post stays in the list.
            alertDialog.dismiss();
            Call<ReportPostModel> call = CommunicationManager.getInstance().reportPost(model.getId(), reason);
            if (call != null && NetworkUtil.checkNetworkStatus(context)) {
                call.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                        if (response.isSuccessful()) {
                            Toast.makeText(context, "Post reported", Toast.LENGTH_SHORT).show();
                            removeItem(model);
                            mListener.ReportListener(model);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportPostModel> call, Throwable t) {
                    }
                });
            }
        });
    }

    private void removeItem(FeedDataModel model) {
        // List.remove matches by equals and leaves the list unchanged when the model isn't in it;
        // the whole list is then redrawn.
        feedDataModelList.remove(model);
        notifyDataSetChanged();
    }

    private void bindMrq(FeedViewHolder holder, FeedDataModel model) {
        // A post counts as answered once its attempts list is non-empty; the submit button is then
        // hidden.
        boolean answered = !AppUtils.isEmpty(model.getAttempts());
        MrqAdopter mrqAdopter = new MrqAdopter(context, options(model), this, answered ? "Submit" : "", model);
        holder.mrqRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.mrqRecyclerView.setAdapter(mrqAdopter);
        holder.mrqSubmit.setVisibility(answered ? View.GONE : View.VISIBLE);
        // The selection is read back from the option adapter's list at tap time, e.g. options B
        // and D selected are sent together as one attempt.
        holder.mrqSubmit.setOnClickListener(v -> {
            List<McqModel> selected = new ArrayList<>();
            for (McqModel option : mrqAdopter.getList()) {
                if (option.isSelectedAnswer()) {
                    selected.add(option);
                }
            }
            if (selected.isEmpty()) {
                Toast.makeText(context, "Please select at least one option", Toast.LENGTH_SHORT).show();
                return;
            }
            // Once the answer is stored, the button hides and the option adapter is handed the
            // post, whose attempts now hold the picks; the row itself is not rebound.
            submitAttempt(model, selected, () -> {
                holder.mrqSubmit.setVisibility(View.GONE);
                mrqAdopter.updateFeedObj(model);
            });
        });
    }

    private void bindTrueFalse(FeedViewHolder holder, FeedDataModel model) {
        List<McqModel> options = options(model);
        // The first option is taken as True and the second as False; with fewer options the
        // missing side is null and tapping it does nothing.
        McqModel trueOption = options.size() > 0 ? options.get(0) : null;
        McqModel falseOption = options.size() > 1 ? options.get(1) : null;
        boolean answered = !AppUtils.isEmpty(model.getAttempts());
        // Both hints are hidden first so a recycled row never keeps another post's result; the
        // tick marks follow the stored attempts.
        holder.trueHint.setVisibility(View.GONE);
        holder.falseHint.setVisibility(View.GONE);
        holder.selectedTrue.setVisibility(trueOption != null && model.attempted(trueOption.getId()) ? View.VISIBLE : View.GONE);
        holder.selectedFalse.setVisibility(falseOption != null && model.attempted(falseOption.getId()) ? View.VISIBLE : View.GONE);
        // After answering, the correct option and the picked one are labelled, e.g. picking False
        // when True is correct shows "Correct answer" on True and "Wrong answer" on False.
        if (answered) {
            showTrueFalseResult(holder.trueHint, trueOption, model);
            showTrueFalseResult(holder.falseHint, falseOption, model);
        }
        holder.trueLayout.setOnClickListener(v -> answerTrueFalse(holder, model, trueOption));
        holder.falseLayout.setOnClickListener(v -> answerTrueFalse(holder, model, falseOption));
    }

    private void showTrueFalseResult(TextView hint, McqModel option, FeedDataModel model) {
        if (option != null && (option.getCorrectAnswer() || model.attempted(option.getId()))) {
            hint.setVisibility(View.VISIBLE);
            hint.setText(option.getCorrectAnswer() ? "Correct answer" : "Wrong answer");
        }
    }

    private void answerTrueFalse(FeedViewHolder holder, FeedDataModel model, McqModel option) {
        // Only one answer is accepted: a null option or an existing attempt makes the tap do
        // nothing.
        if (option == null || !AppUtils.isEmpty(model.getAttempts())) {
            return;
        }
        List<McqModel> selected = new ArrayList<>();
        selected.add(option);
        // On success the whole row is rebound, so bindTrueFalse runs again with the new attempts
        // and shows the ticks and hints.
        submitAttempt(model, selected, () -> notifyItemChanged(holder.getAdapterPosition()));
    }

    /**
     * Sends the picked options (comma separated ids) and, once stored, records them as the user's
     * attempts so the post shows its result.
     */
    private void submitAttempt(FeedDataModel model, List<McqModel> selected, Runnable onStored) {
        // Builds the id list, e.g. options 12 and 15 give "12,15"; selected must not be empty,
        // since the question id is taken from its first entry.
        StringBuilder attempt = new StringBuilder();
        for (McqModel option : selected) {
            attempt.append(attempt.length() > 0 ? "," : "").append(option.getId());
        }
        PostAttemptQuestionModel request = new PostAttemptQuestionModel();
        request.setPost_id(model.getId());
        request.setPost_question_id(selected.get(0).getPostQuestionId());
        request.setAttempt(attempt.toString());
        Call<AttemptStatusModel> call = CommunicationManager.getInstance().postQuestionAttempt(request);
        // With no network or a null call, nothing is sent and the post stays unanswered.
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<AttemptStatusModel>() {
                @Override
                public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {
                    AttemptStatusModel status = response.body();
                    // Only a body whose status is exactly "success" counts; an error response, any
                    // other status or a failure leaves the attempts empty, so the post can still
                    // be answered.
                    if (status != null && "success".equals(status.getStatus())) {
                        List<UserAttemptModel> attempts = new ArrayList<>();
                        for (McqModel option : selected) {
                            UserAttemptModel userAttempt = new UserAttemptModel();
                            userAttempt.setAttempted_id(option.getId());
                            attempts.add(userAttempt);
                        }
                        // The local attempts replace any earlier ones and hold only option ids;
                        // the count rises by one per submission, not per option.
                        model.setAttempts(attempts);
                        model.setAttemptsCount(model.getAttemptsCount() + 1);
                        onStored.run();
                    }
                }

                @Override
                public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return feedDataModelList.size();
    }

    /**
     * Holds the views of all four layouts; an id a layout lacks comes back null, which is why the
     * question views are only touched by the type-specific binders.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage, postImage, likeImage, bookmark, followPlus, moreOption, cancelButton, selectedTrue, selectedFalse;
        TextView userName, time, title, question, totalAttempt, totalComment, follow, pdfPreview, trueHint, falseHint;
        View likeLayout, comment, share, cancelLayout, mrqSubmit, trueLayout, falseLayout;
        RecyclerView mcqRecyclerView, mrqRecyclerView;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.civ_feed_post_image);
            userName = itemView.findViewById(R.id.tv_feed_post_user);
            time = itemView.findViewById(R.id.tv_feed_post_time);
            title = itemView.findViewById(R.id.tv_feed_post_title);
            question = itemView.findViewById(R.id.tv_feed_post_question);
            postImage = itemView.findViewById(R.id.feed_post_type_img);
            totalAttempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);
            totalComment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            likeLayout = itemView.findViewById(R.id.like_feed);
            likeImage = itemView.findViewById(R.id.like_image);
            bookmark = itemView.findViewById(R.id.img_bookmark);
            followPlus = itemView.findViewById(R.id.img_follow_plus);
            follow = itemView.findViewById(R.id.txt_follow);
            comment = itemView.findViewById(R.id.ll_feed_comment);
            share = itemView.findViewById(R.id.share_click);
            moreOption = itemView.findViewById(R.id.iv_more_option);
            cancelLayout = itemView.findViewById(R.id.cancelLayout);
            cancelButton = itemView.findViewById(R.id.cancelButton);
            pdfPreview = itemView.findViewById(R.id.previewPdf);
            mcqRecyclerView = itemView.findViewById(R.id.mcq_recyclerview);
            mrqRecyclerView = itemView.findViewById(R.id.mrq_recycler_view);
            mrqSubmit = itemView.findViewById(R.id.cv_mrq_submit_click);
            trueLayout = itemView.findViewById(R.id.ll_true);
            falseLayout = itemView.findViewById(R.id.ll_false);
            selectedTrue = itemView.findViewById(R.id.iv_selected_1_true);
            selectedFalse = itemView.findViewById(R.id.iv_selected_1_false);
            trueHint = itemView.findViewById(R.id.tv_feed_post_true_hint_new);
            falseHint = itemView.findViewById(R.id.tv_feed_post_false_hint_new);
        }
    }
}
