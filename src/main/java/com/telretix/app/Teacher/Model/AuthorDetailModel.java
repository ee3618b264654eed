/*
 * Read-only holder for an educator's data. followerCount and following_count are the only fields
 * with setters.
 */
package com.telretix.app.Teacher.Model;

import com.telretix.app.response.preference.Preference;
import com.telretix.app.response.tutor.UserInfo;
import java.util.List;

/**
 * An educator or institute card; followerCount and following_count change locally when the user follows.
 */
public class AuthorDetailModel {
    private int id;
    private String name;
    private boolean adView;
    private int courseSold;
    private List<Preference> studentPreferences;
    /**
     * Starts as false, so an instance without this value reports false instead of null.
     */
    private Boolean loading = false;
    private UserInfo userInfo;
    /**
     * Snake-case names such as educator_insights and following_count carry over into their getters
     * and setters, so renaming the field changes the public accessor.
     */
    private EducatorInsights educator_insights;
    private List<RatingAverageModel> ratingAverage;
    private String rating;
    /**
     * Boxed counts can be null when absent, unlike the int fields, which default to 0; check for
     * null before unboxing.
     */
    private Integer studentsCount;
    /**
     * Same as studentsCount: it can be null, and setFollowerCount accepts null too.
     */
    private Integer followerCount;
    private int following_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAdView() {
        return adView;
    }

    public int getCourseSold() {
        return courseSold;
    }

    public List<Preference> getStudentPreferences() {
        return studentPreferences;
    }

    public Boolean getLoading() {
        return loading;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public EducatorInsights getEducator_insights() {
        return educator_insights;
    }

    public List<RatingAverageModel> getRatingAverage() {
        return ratingAverage;
    }

    public String getRating() {
        return rating;
    }

    public Integer getStudentsCount() {
        return studentsCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    /**
     * Holds one insight value, a rating kept as a String like the top-level rating.
     */
    public static class EducatorInsights {
        private String rating;

        public String getRating() {
            return rating;
        }
    }
}
