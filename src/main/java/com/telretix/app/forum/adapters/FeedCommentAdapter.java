/*
 * Binds a post's comments into rows of two kinds, chosen for each item by its comment type, and
 * wires up each row's more-menu, like and reply actions. The like action changes only the item's
 * flag and the icon. Reply either focuses the input of the current ReplyCommentActivity or opens a
 * new one with the comment passed as JSON, depending on the page name given at construction. The
 * single menu entry opens a report dialog with three reason options.
 */
package com.telretix.app.forum.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.forum.activities.ReplyCommentActivity;
import com.telretix.app.forum.model.FeedCommentOutput;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.OkHttpClient;

public class FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.CommentViewHolder> {

    /**
     * When pageName equals "Reply", ignoring case, the context must be a ReplyCommentActivity,
     * because the reply click casts it to that type.
     */
    public FeedCommentAdapter(Context context, List<FeedCommentOutput> feedCommentOutputList, String pageName){
        this.context = context;
        this.feedCommentOutputList = feedCommentOutputList;
        this.pageName = pageName;
    }

    private static OkHttpClient.Builder builder;
    /**
     * total_like is not read; each row shows the like count of its own comment.
     */
    int total_like = 0;
    int total_coment = 0;
    Context context;
    List<FeedCommentOutput> feedCommentOutputList;
    String pageName;
    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached to the parent, so RecyclerView can
        // attach and lay out the row itself.
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.single_row_feed_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, final int position) {
        Glide.with(context).load(feedCommentOutputList.get(position).getCommentImageUrl()).into(holder.commentImage);
        holder.commentName.setText(feedCommentOutputList.get(position).getCommentName());
        holder.commentTime.setText(feedCommentOutputList.get(position).getCommentTime());
        // Type "1", in any case, shows the first group, with the detail text placed in two views
        // plus its second label; any other value shows the score and rank group. getCommentType
        // must not be null here, because equalsIgnoreCase is called on it.
        if (feedCommentOutputList.get(position).getCommentType().equalsIgnoreCase("1")){
            holder.commentType1Click.setVisibility(View.VISIBLE);
            holder.commentType2Click.setVisibility(View.GONE);
            holder.comment1Details.setText(feedCommentOutputList.get(position).getComment1Details());
            holder.commentType1.setText(feedCommentOutputList.get(position).getComment1Details());
            holder.commentPathshala.setText(feedCommentOutputList.get(position).getComment1Patshala());
        }
        else {
            holder.commentType1Click.setVisibility(View.GONE);
            holder.commentType2Click.setVisibility(View.VISIBLE);
            holder.comment2details.setText(feedCommentOutputList.get(position).getComment2Details());
            holder.commentScore.setText(feedCommentOutputList.get(position).getComment2ScoreCount());
            // Example: a maximum of 100 shows as "out of 100"; the rank line below is built the
            // same way from its own maximum.
            holder.commentOutOfScore.setText("out of "+feedCommentOutputList.get(position).getComment2ScoreMaxCount());
            holder.commentRank.setText(feedCommentOutputList.get(position).getComment2RankCount());
            holder.commentOutOfRank.setText("out of "+feedCommentOutputList.get(position).getComment2RankMaxCount());
        }

        // Counts are shown exactly as given, so 5 likes shows "5 like" and 2 replies shows "2
        // Reply", with no singular or plural change.
        holder.commentUpvote.setText(feedCommentOutputList.get(position).getLikesCount()+" like");
        holder.commentReply.setText(feedCommentOutputList.get(position).getCommentReply()+" Reply");
        // The menu has a single entry, so any item click opens the report dialog.
        holder.moreClickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and anchored to the tapped view.
                PopupMenu popupMenu = new PopupMenu(context,v);
                popupMenu.getMenu().add("Report post");
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        reportDialog(holder);
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
// Flips the item's like flag and swaps the icon background to match; the like count text set above
// keeps its bound value.
holder.likeClick.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        if (feedCommentOutputList.get(position).isCommentLike()){
            feedCommentOutputList.get(position).setCommentLike(false);
            holder.commentLikeImage.setBackgroundResource(R.drawable.like);
        }
        else {
            feedCommentOutputList.get(position).setCommentLike(true);
            holder.commentLikeImage.setBackgroundResource(R.drawable.succes_like);
        }
    }
});
        holder.replyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the reply page, the tap moves focus to that page's input field instead of
                // opening another reply page on top of it.
                if (pageName.equalsIgnoreCase("Reply")){
                    ((ReplyCommentActivity)context).editTextFocus();
                }
                else {
                    // The whole comment is serialized with Gson and put in the extras under the
                    // "selectedObj" key, for the opened reply page to read.
                    Gson gson = new Gson();
                    String selectedObj = gson.toJson(feedCommentOutputList.get(position));
                    Intent intent = new Intent(context , ReplyCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("selectedObj",selectedObj);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Builds the report dialog from dialog_mcq with three reason radio buttons. Both the submit
     * and the cancel text dismiss it, and because it is cancelable, a back press or an outside tap
     * closes it too.
     */
    private void reportDialog(CommentViewHolder holder) {
        // Inflated with a null parent because the dialog supplies its own window through setView.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_mcq,null);
        TextView submit_tv = view.findViewById(R.id.tv_submit_click);
        TextView cancel_tv = view.findViewById(R.id.tv_cancel_click);
        RadioButton wrongAnswer = view.findViewById(R.id.wrong_answer);
        RadioButton spamAbuse= view.findViewById(R.id.spam_abuse);
        RadioButton shouldNotBeHere = view.findViewById(R.id.should_nt_be_here);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // that list for the change to show.
        return feedCommentOutputList.size();
    }

    /**
     * Holds the views of both comment groups; each bind shows one group and hides the other, so a
     * recycled row never shows both.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView commentImage;
        TextView commentName;
        TextView commentTime;
        TextView comment1Details;
        TextView commentUpvote;
        TextView commentReply;
        TextView commentScore;
        TextView commentOutOfScore;
        TextView commentType1;
        TextView commentPathshala;
        TextView commentRank;
        TextView commentOutOfRank;
        LinearLayout commentType1Click;
        LinearLayout commentType2Click;
        ImageView moreClickImage;
        LinearLayout replyClick;
        LinearLayout likeClick;
        ImageView commentLikeImage;
        TextView comment2details;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            commentImage = itemView.findViewById(R.id.civ_comment_image);
            commentName = itemView.findViewById(R.id.tv_comment_name);
            commentTime = itemView.findViewById(R.id.tv_comment_time);
            comment1Details = itemView.findViewById(R.id.tv_comment_details);
            commentUpvote = itemView.findViewById(R.id.tv_comment_like);
            commentReply = itemView.findViewById(R.id.tv_comment_reply);
            commentScore = itemView.findViewById(R.id.tv_comment_score);
            commentOutOfScore = itemView.findViewById(R.id.tv_comment_out_of_score);
            commentType1 = itemView.findViewById(R.id.comment_type1_text);
            commentPathshala = itemView.findViewById(R.id.tv_comment_pathsala);
            commentRank = itemView.findViewById(R.id.tv_comment_rank);
            commentOutOfRank = itemView.findViewById(R.id.tv_comment_rank_out_of);
            commentType1Click = itemView.findViewById(R.id.ll_comment_type_1);
            commentType2Click = itemView.findViewById(R.id.ll_comment_type_2);
            moreClickImage = itemView.findViewById(R.id.iv_more_option_cooment);
            replyClick = itemView.findViewById(R.id.ll_comment_reply_click);
            likeClick = itemView.findViewById(R.id.ll_comment_like);
            commentLikeImage = itemView.findViewById(R.id.iv_comment_like);
            comment2details = itemView.findViewById(R.id.tv_comment2_details);
        }
    }
}
