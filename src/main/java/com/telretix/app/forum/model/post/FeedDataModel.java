/*
 * Gson fills a post from the feed JSON, including the nested author and, for question posts, the
 * options and the current user's picks. After parsing, only a few things change in place: the like
 * and bookmark state with the like count, the author's follow state, the attempts and the attempts
 * count after an answer, and the notification flag. attempted(optionId) links the two lists, so an
 * option view can tell whether the user chose that option.
 */
package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.UserAttemptModel;

import java.util.List;

/**
 * A forum post as listed in the feeds: its id, author, and for question posts the current user's
 * attempts and the number of attempts by everyone. Type is "info" (shared information), "doubt",
 * "mcq", "mrq" or "tf" (true or false); a poll is an mcq with isPoll set. Question posts carry
 * their options. Likes, bookmark and comments are the current user's view of the post; the
 * notification flag marks the post a notification opened, shown first.
 */
public class FeedDataModel {

    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Null if the reply leaves out the author.
     */
    @SerializedName("user")
    @Expose
    private User user;

    /**
     * May be null; attempted treats null as meaning no picks.
     */
    @SerializedName("attempts")
    @Expose
    private List<UserAttemptModel> attempts;

    /**
     * A total across all users, kept separate from each option's own attemptCount.
     */
    @SerializedName("attempts_count")
    @Expose
    private int attemptsCount;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("is_poll")
    @Expose
    private boolean isPoll;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("options")
    @Expose
    private List<McqModel> options;

    @SerializedName("likes_count")
    @Expose
    private int likesCount;

    /**
     * liked and likesCount have separate setters, so a caller that changes one must change the
     * other: liked false with 10 likes becomes liked true with 11.
     */
    @SerializedName("is_liked")
    @Expose
    private boolean liked;

    @SerializedName("is_bookmarked")
    @Expose
    private boolean bookmarked;

    @SerializedName("comments_count")
    @Expose
    private int commentsCount;

    /**
     * The raw server string; parsing or formatting it is left to the view.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Set on the client for the post a notification opened.
     */
    private boolean notification;

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public List<UserAttemptModel> getAttempts() {
        return attempts;
    }

    /**
     * Replaces the whole list, and attempted reads whichever list was set last.
     */
    public void setAttempts(List<UserAttemptModel> attempts) {
        this.attempts = attempts;
    }

    public int getAttemptsCount() {
        return attemptsCount;
    }

    public void setAttemptsCount(int attemptsCount) {
        this.attemptsCount = attemptsCount;
    }

    public String getType() {
        return type;
    }

    public boolean isPoll() {
        return isPoll;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<McqModel> getOptions() {
        return options;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    /**
     * Whether the current user picked this option.
     */
    public boolean attempted(long optionId) {
        // A null attempts list means no picks, so the method returns false instead of throwing.
        if (attempts != null) {
            for (UserAttemptModel attempt : attempts) {
                // Both sides are primitive longs, so == compares the values: a pick with
                // attempted_id 42 marks only the option whose id is 42.
                if (attempt.getAttempted_id() == optionId) {
                    return true;
                }
            }
        }
        // Also reached for an empty list and when no pick matches.
        return false;
    }

    /**
     * The post's author.
     */
    public static class User {
        /**
         * A boxed Long, so a missing id stays null, and unboxing it into a long would throw.
         */
        @SerializedName("id")
        @Expose
        private Long id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("picture")
        @Expose
        private String picture;

        /**
         * The setter lets a follow or unfollow update the author on every post object that shares
         * this User, without a reload.
         */
        @SerializedName("is_followed")
        @Expose
        private boolean followed;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }
    }
}
