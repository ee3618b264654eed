/*
 * Gson builds each plan from the keys in its @SerializedName annotations, and every getter returns
 * its field unchanged. The allow flags are ints, so a missing key reads as 0, the same as a plan
 * that does not unlock that kind, while categoryId is an Integer and is null when absent. The
 * dates are Strings, so any comparison with today has to parse them first.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.UserInfo;

import java.util.List;

/**
 * An educator's subscription plan: what it unlocks (courses, eBooks, mock tests, live courses,
 * each when above 0), its validity options, and the current user's subscription to it if any,
 * whose end date and option decide what may be renewed or upgraded.
 */
public class SubscriptionResponse {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("author_id")
    private int authorId;
    @Expose
    @SerializedName("category_id")
    private Integer categoryId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Start and end of the plan itself, distinct from the user's own end date in UserSubscription.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("allow_course")
    private int allowCourse;
    @Expose
    @SerializedName("allow_ebook")
    private int allowEbook;
    @Expose
    @SerializedName("allow_mock")
    private int allowMock;
    @Expose
    @SerializedName("allow_live_course")
    private int allowLiveCourse;
    /**
     * Validity choices; the option in UserSubscription has the same SubscriptionOptions type, so a
     * caller can match it against this list.
     */
    @Expose
    @SerializedName("options")
    private List<SubscriptionOptions> options;
    /**
     * Null when the reply has no user_subscription key.
     */
    @Expose
    @SerializedName("user_subscription")
    private UserSubscription userSubscription;
    /**
     * Uses the UserInfo from the ebook model package, not the User.UserInfo that
     * AuthorResponse.Author holds.
     */
    @Expose
    @SerializedName("user_info")
    private UserInfo userInfo;

    public int getId() {
        return id;
    }

    public int getAuthorId() {
        return authorId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAllowCourse() {
        return allowCourse;
    }

    public int getAllowEbook() {
        return allowEbook;
    }

    public int getAllowMock() {
        return allowMock;
    }

    public int getAllowLiveCourse() {
        return allowLiveCourse;
    }

    public List<SubscriptionOptions> getOptions() {
        return options;
    }

    public UserSubscription getUserSubscription() {
        return userSubscription;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The current user's subscription to the plan: until when (yyyy-MM-dd), and the option bought.
     */
    public static class UserSubscription {
        /**
         * Kept as text, so any expiry check has to parse it with that pattern first.
         */
        @Expose
        @SerializedName("end_date")
        private String endDate;
        @Expose
        @SerializedName("teacher_subscription_option")
        private SubscriptionOptions teacherSubscriptionOption;

        public String getEndDate() {
            return endDate;
        }

        public SubscriptionOptions getTeacherSubscriptionOption() {
            return teacherSubscriptionOption;
        }
    }
}
