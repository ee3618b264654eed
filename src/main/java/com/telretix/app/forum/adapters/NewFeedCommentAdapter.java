/*
 * Lists a post's comments in a RecyclerView. Each row is filled through the static bindComment,
 * and likes go through the static toggleLike; both are public so another screen can draw and like
 * a comment the same way. A like changes the model and redraws before the server call, whose
 * result is ignored. Tapping the reply icon or the reply count opens ReplyCommentActivity with the
 * whole comment serialised to JSON under the "selectedObj" extra.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.forum.activities.ReplyCommentActivity;
import com.telretix.app.forum.model.FeedCommentOutput;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The comments of a post: the writer, the text and image, likes (a tap likes or unlikes) and the
 * number of replies; reply opens the comment with its replies.
 */
public class NewFeedCommentAdapter extends RecyclerView.Adapter<NewFeedCommentAdapter.CommentViewHolder> {
    private Context context;
    /**
     * The caller's list, kept by reference; updateList and clear_list change it in place, and
     * getList returns this same object.
     */
    private List<FeedCommentOutput> commentList;

    public NewFeedCommentAdapter(Context context, List<FeedCommentOutput> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    /**
     * Appends at the end rather than replacing, then redraws every row.
     */
    public void updateList(List<FeedCommentOutput> list) {
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear_list() {
        commentList.clear();
        notifyDataSetChanged();
    }

    public List<FeedCommentOutput> getList() {
        return commentList;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        FeedCommentOutput comment = commentList.get(position);
        bindComment(context, comment, holder.profilePic, holder.profileName, holder.title, holder.image, holder.like, holder.likeText,
                holder.replyText);
        // The per-comment menu is always hidden in this list.
        holder.menu.setVisibility(View.GONE);
        // The position is read at tap time so the redraw reaches the row's current place.
        holder.like.setOnClickListener(v -> toggleLike(comment, () -> notifyItemChanged(holder.getAdapterPosition())));
        View.OnClickListener openReplies = v -> {
            Intent intent = new Intent(context, ReplyCommentActivity.class);
            // The comment is passed as JSON, so the reply screen works on its own copy and changes
            // made there do not reach this object.
            intent.putExtra("selectedObj", new Gson().toJson(comment));
            context.startActivity(intent);
        };
        holder.reply.setOnClickListener(openReplies);
        holder.replyText.setOnClickListener(openReplies);
    }

    /**
     * Fills a comment's views; the reply screen shows its comment the same way.
     */
    public static void bindComment(Context context, FeedCommentOutput comment, CircleImageView profilePic, TextView profileName,
                                   TextView title, ImageView image, ImageView like, TextView likeText, TextView replyText) {
        // Every view is set on each call, and the avatar is cleared and reset when there is no
        // picture, so a recycled row never shows another comment's image.
        profileName.setText(comment.getCommentName());
        title.setText(comment.getComment1Details());
        // The URL from getCommentImageUrl goes to the round avatar, while getImageUrl is the image
        // attached below the text.
        if (comment.getCommentImageUrl() != null) {
            Glide.with(context).load(comment.getCommentImageUrl()).placeholder(R.drawable.profile_pic).into(profilePic);
        } else {
            Glide.with(context).clear(profilePic);
            profilePic.setImageResource(R.drawable.profile_pic);
        }
        if (comment.getImageUrl() != null) {
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(comment.getImageUrl()).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        like.setImageResource(comment.isCommentLike() ? R.drawable.succes_like : R.drawable.like);
        // Counts become text as is, e.g. 1 like shows "1 Likes" and 2 replies show "2 Reply".
        likeText.setText(comment.getLikesCount() + " Likes");
        replyText.setText(comment.getCommentReply() + " Reply");
    }

    /**
     * Likes or unlikes the comment at once and tells the server.
     */
    public static void toggleLike(FeedCommentOutput comment, Runnable redraw) {
        // Flips the flag, then moves the count by one, e.g. liked with 5 becomes unliked with 4;
        // the redraw runs before the request so the change shows at once, and a failed request
        // does not undo it.
        comment.setCommentLike(!comment.isCommentLike());
        comment.setLikesCount(comment.getLikesCount() + (comment.isCommentLike() ? 1 : -1));
        redraw.run();
        // The same likeComment call, carrying only the comment id, is sent for both liking and
        // unliking.
        Call<ReportPostModel> call = CommunicationManager.getInstance().likeComment(comment.getId());
        if (call != null) {
            call.enqueue(new Callback<ReportPostModel>() {
                @Override
                public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                }

                @Override
                public void onFailure(Call<ReportPostModel> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profilePic;
        TextView profileName, title, likeText, replyText;
        ImageView image, like, reply, menu;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            profilePic = itemView.findViewById(R.id.profile_pic);
            profileName = itemView.findViewById(R.id.profile_name);
            title = itemView.findViewById(R.id.txt_title);
            image = itemView.findViewById(R.id.img_comment);
            like = itemView.findViewById(R.id.img_like);
            likeText = itemView.findViewById(R.id.txt_like);
            reply = itemView.findViewById(R.id.img_reply);
            replyText = itemView.findViewById(R.id.txt_reply);
            menu = itemView.findViewById(R.id.img_menu);
        }
    }
}
