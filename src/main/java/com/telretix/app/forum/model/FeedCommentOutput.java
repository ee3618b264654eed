/*
 * Gson fills this from one comment object, and @Expose keeps the fields readable when Gson is
 * built to skip fields that lack it. Type-1 views use the text, author, picture and about line.
 * Type-2 views also show the score against the maximum score and the rank against the maximum
 * rank, all kept as the strings that arrive. After parsing, only the like state and the like count
 * change on the client, so a like can be shown without reloading the comment.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a post, or a reply to a comment. Type "1" is a plain comment; type "2" shares a
 * score and rank (a result) with its text.
 */
public class FeedCommentOutput {

    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Defaults to "1" because the class has a no-argument constructor, so Gson keeps this value
     * when the JSON has no type member.
     */
    @SerializedName("type")
    @Expose
    private String commentType = "1";

    /**
     * Holds the text for both types; getComment2Details reads this same field.
     */
    @SerializedName("comment")
    @Expose
    private String comment1Details;

    @SerializedName("user_name")
    @Expose
    private String commentName;

    @SerializedName("user_picture")
    @Expose
    private String commentImageUrl;

    @SerializedName("user_about")
    @Expose
    private String comment1Patshala;

    /**
     * Kept as the raw server string; any formatting is left to the view.
     */
    @SerializedName("created_at")
    @Expose
    private String commentTime;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("likes_count")
    @Expose
    private int likesCount;

    @SerializedName("is_liked")
    @Expose
    private boolean commentLike;

    @SerializedName("replies_count")
    @Expose
    private int commentReply;

    /**
     * The four result values are strings, so a score of "45" out of "50" must be parsed before it
     * can be compared or used in a calculation.
     */
    @SerializedName("score")
    @Expose
    private String comment2ScoreCount;

    @SerializedName("max_score")
    @Expose
    private String comment2ScoreMaxCount;

    @SerializedName("rank")
    @Expose
    private String comment2RankCount;

    @SerializedName("max_rank")
    @Expose
    private String comment2RankMaxCount;

    public long getId() {
        return id;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getComment1Details() {
        return comment1Details;
    }

    public String getComment2Details() {
        return comment1Details;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentImageUrl() {
        return commentImageUrl;
    }

    public String getComment1Patshala() {
        return comment1Patshala;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLikesCount() {
        return likesCount;
    }

    /**
     * Only stores the value; the caller works out the new count, for example 3 likes becoming 2
     * when a like is undone, and sets isCommentLike to match.
     */
    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isCommentLike() {
        return commentLike;
    }

    public void setCommentLike(boolean commentLike) {
        this.commentLike = commentLike;
    }

    public int getCommentReply() {
        return commentReply;
    }

    public String getComment2ScoreCount() {
        return comment2ScoreCount;
    }

    public String getComment2ScoreMaxCount() {
        return comment2ScoreMaxCount;
    }

    public String getComment2RankCount() {
        return comment2RankCount;
    }

    public String getComment2RankMaxCount() {
        return comment2RankMaxCount;
    }
}
