/*
 * Shows the answer options of one question post, lettered from A, in one of two modes. As a quiz,
 * a tap colors the option by correctness. As a poll (isPoll), each option shows its share of votes
 * in a ProgressView. Each bind checks whether the post in FeedDataModel already has attempts: if
 * so, rows are drawn as results, and if not, a tap sends a PostAttemptQuestionModel through
 * CommunicationManager. A "success" reply records the attempt on the post and rebinds every row as
 * results, while in poll mode a failed or skipped request rolls back the local vote.
 * mListener.onMcqAnswer is called on each accepted tap, before the request returns.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class McqAdapter extends RecyclerView.Adapter<McqAdapter.McqViewHolder> {
    Context context;
    List<McqModel> mcqList;
    FeedDataModel feedPostObj;
    FeedPageAdapterNew.Mcq_adapter_interface mListener;
    /**
     * Set to the tapped option's id on a poll vote.
     */
    private long checkedId;
    /**
     * Marks a poll vote whose local increment has not been rolled back yet, so undoAttempt
     * subtracts it only once.
     */
    private boolean isClicked;
    /**
     * Read on every bind and tap, so it must be set before the rows are first bound.
     */
    public boolean isPoll = false;

    public McqAdapter(Context context, List<McqModel> mcqList, FeedDataModel feedPostObj,
                      FeedPageAdapterNew.Mcq_adapter_interface mListener) {
        this.context = context;
        this.mcqList = mcqList;
        this.feedPostObj = feedPostObj;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public McqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new McqViewHolder(LayoutInflater.from(context).inflate(R.layout.mcq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final McqViewHolder holder, final int position) {
        holder.option.setText(mcqList.get(position).getAnswer());

        holder.serialNumber.setText("" + getLetter(position));
        if (!AppUtils.isEmpty(feedPostObj.getAttempts())) {
            if (isPoll) {
                holder.progressView.setVisibility(View.VISIBLE);
                // Share of the post's total attempts taken by this option; the same value feeds
                // the percentage label below.
                holder.progressView.setProgress(getProgress(feedPostObj.getAttemptsCount(), mcqList.get(position).getAttemptCount()));

                holder.percentage.setText(getProgress(feedPostObj.getAttemptsCount(), mcqList.get(position).getAttemptCount()) + "%");
                // Correct options and the option the user chose get the inner label color, which
                // is the same in all three branches. Options that are neither get no color call.
                if (mcqList.get(position).getCorrectAnswer() && feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                } else if (mcqList.get(position).getCorrectAnswer()) {
                    holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                } else if (feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                }
            } else {
                holder.percentage.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.INVISIBLE);
                // Quiz results: the correct option is green whether or not it was chosen, a chosen
                // wrong option is red, and the rest keep their background.
                if (mcqList.get(position).getCorrectAnswer() && feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.mcqRootView.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                } else if (mcqList.get(position).getCorrectAnswer()) {
                    holder.mcqRootView.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                } else if (feedPostObj.attempted(mcqList.get(position).getId())) {
                    holder.mcqRootView.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                }
            }
        } else {
            if (isPoll)
                holder.mcqRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rechecked at tap time, so a listener left on a recycled row does nothing
                        // once the post has an attempt.
                        if (AppUtils.isEmpty(feedPostObj.getAttempts())) {
                            isClicked = true;
                            checkedId = mcqList.get(position).getId();
                            // The preview counts this vote in both totals before the server
                            // confirms it. Example: post total 4 and option count 1 give
                            // getProgress(5, 2) = 40.
                            holder.percentage.setText(getProgress(feedPostObj.getAttemptsCount() + 1, mcqList.get(position).getAttemptCount() + 1) + "%");
                            holder.progressView.setProgress(getProgress(feedPostObj.getAttemptsCount() + 1, mcqList.get(position).getAttemptCount() + 1));

                            if (mcqList.get(position).getCorrectAnswer()) {
                                holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                                holder.option.setTextColor(Color.parseColor("#007aff"));
                            } else {
                                holder.progressView.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                                holder.option.setTextColor(Color.parseColor("#007aff"));
                            }
                            PostAttemptQuestionModel post_ques_obj = new PostAttemptQuestionModel();
                            post_ques_obj.setPost_id(feedPostObj.getId());
                            // The option's own count is raised locally, and the post total once
                            // the server has recorded the vote.
                            mcqList.get(position).setAttemptCount(mcqList.get(position).getAttemptCount() + 1);
                            // The option id travels as a string and is parsed back with
                            // Long.parseLong when the reply arrives.
                            post_ques_obj.setAttempt(String.valueOf(mcqList.get(position).getId()));
                            post_ques_obj.setPost_question_id(mcqList.get(position).getPostQuestionId());
                            mListener.onMcqAnswer();
                            notifyDataSetChanged();
                            call_post_question(post_ques_obj, position);
                        }
                    }
                });
            else {
                holder.percentage.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.INVISIBLE);
                holder.mcqRootView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Quiz taps color the row at once and change no counts, so a failed
                        // request has nothing to roll back.
                        if (AppUtils.isEmpty(feedPostObj.getAttempts())) {
                            if (mcqList.get(position).getCorrectAnswer()) {
                                holder.mcqRootView.setBackgroundColor(Color.parseColor("#51BB0F"));
                                holder.option.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                holder.mcqRootView.setBackgroundColor(Color.parseColor("#ED3B3B"));
                                holder.option.setTextColor(Color.parseColor("#FFFFFF"));
                            }

                            PostAttemptQuestionModel post_ques_obj = new PostAttemptQuestionModel();
                            post_ques_obj.setPost_id(feedPostObj.getId());
                            post_ques_obj.setAttempt(String.valueOf(mcqList.get(position).getId()));
                            post_ques_obj.setPost_question_id(mcqList.get(position).getPostQuestionId());
                            mListener.onMcqAnswer();
                            call_post_question(post_ques_obj, position);
                        }
                    }
                });
            }
        }
    }

    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return mcqList.size();
    }

    /**
     * If the network check fails or the call is null, nothing is sent and the poll vote is rolled
     * back at once. Only a body whose status equals "success" counts as accepted; it replaces the
     * post's attempts with one entry holding the chosen option id and adds 1 to attemptsCount. Any
     * other body, or a failure, triggers undoAttempt.
     */
    public void call_post_question(final PostAttemptQuestionModel post_ques_obj, int position) {
        Call<AttemptStatusModel> call = CommunicationManager.getInstance().postQuestionAttempt(post_ques_obj);
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            call.enqueue(new Callback<AttemptStatusModel>() {
                @Override
                public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {
                    AttemptStatusModel model = response.body();
                    if (model != null && model.getStatus() != null && model.getStatus().equals("success")) {
                        UserAttemptModel userAttemptModal = new UserAttemptModel();
                        userAttemptModal.setAttempted_id(Long.parseLong(post_ques_obj.getAttempt()));
                        List<UserAttemptModel> userAttemptModelList = new ArrayList<>();
                        userAttemptModelList.add(userAttemptModal);
                        feedPostObj.setAttempts(userAttemptModelList);
                        feedPostObj.setAttemptsCount(feedPostObj.getAttemptsCount() + 1);
                        notifyDataSetChanged();
                    } else {
                        undoAttempt(position);
                    }
                }

                @Override
                public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                    Log.e("Exception", "Error" + t.getMessage());
                    undoAttempt(position);
                }
            });
        } else {
            undoAttempt(position);
        }
    }

    /**
     * Acts only for a pending poll vote. It reverses the option count raised at tap time and
     * clears the flag, so a second call changes nothing.
     */
    private void undoAttempt(int position) {
        if (isPoll && isClicked) {
            mcqList.get(position).setAttemptCount(mcqList.get(position).getAttemptCount() - 1);
            isClicked = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the rounded percentage of optionAttempts out of totalAttempts. A total of zero or
     * below gives 0 instead of dividing by zero.
     */
    private int getProgress(int totalAttempts, int optionAttempts) {
        // Dividing by zero in double arithmetic gives infinity rather than an exception, and the
        // guard below discards it. Example: total 3, option 2 gives 66.67, which rounds to 67;
        // total 3, option 1 gives 33.
        double percentPerAttempt = 100d / totalAttempts;
        int progress = 0;
        if (totalAttempts > 0) {
            progress = (int) Math.round(percentPerAttempt * optionAttempts);
        }
        return progress;
    }

    public char getLetter(int position) {
        // Offsets from character code 65, 'A', so position 0 gives 'A' and position 2 gives 'C'.
        return (char) (position + 64 + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving every position its own view type keeps a holder from being reused for a different
     * option, so colors and listeners set for one row do not carry over to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The ids are looked up in the single mcq_item layout, and every field is used without a null
     * check, so that layout must contain all of them.
     */
    public class McqViewHolder extends RecyclerView.ViewHolder {
        ProgressView progressView;
        TextView option;
        TextView percentage;
        TextView serialNumber;
        ConstraintLayout mcqRootView;

        public McqViewHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.answer_title);
            serialNumber = itemView.findViewById(R.id.serialNumber);
            mcqRootView = itemView.findViewById(R.id.cl_single_row_mcq_background);
            this.progressView = itemView.findViewById(R.id.poll_progress_bar);
            this.percentage = itemView.findViewById(R.id.percentage);
        }
    }

    public interface AnswerUpdated {

        public void onMCQAnswerUpdated(FeedDataModel feedModel, int intlike);
    }
}
