/*
 * A read-only course detail mixing camelCase and snake_case field names, which must match the
 * incoming JSON as they stand. Boxed Integer and Double fields may be null and need checks before
 * unboxing, while the primitives id and exoPlayerEnable default to 0 and false. Only isFollowing
 * has a setter, so the follow state can be updated on the device without fetching the course
 * again.
 */
package com.telretix.app.response.details;

import com.google.gson.JsonObject;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.utils.UserRatedModel;
import java.util.List;

/**
 * Everything a course page shows: the course, its author and chapters, its ratings and price, and the user's progress in it.
 */
public class CourseDetailResponse {
    private int id;
    private Integer userId;
    private String courseName;
    private String description;
    private String about;
    private String image;
    private String introVideo;
    private String streamUrl;
    private String paymentMode;
    /**
     * amount and actual_amount are both strings and nothing here compares them, so a caller that
     * wants to show a discount must parse both.
     */
    private String amount;
    private String actual_amount;
    private Integer validityDays;
    private String typeVideo;
    private String upload_video_type;
    private boolean exoPlayerEnable;
    /**
     * has_rated is text, not a boolean, so compare its value rather than testing it for truth.
     */
    private String has_rated;
    /**
     * Kept as a raw Gson JsonObject, so its entries are read by name at use; JsonObject.get
     * returns null for a missing name.
     */
    private JsonObject rating_count;
    private List<UserRatedModel> review;
    private List<Avg_rating> avgRating;
    /**
     * Each VideosDuration wraps one boxed Double total, so both the list and the value inside may
     * be null.
     */
    private List<VideosDuration> videosDuration;
    private Integer videosCount;
    /**
     * customerType and courseType share the Value wrapper, so their text sits one level down in
     * getValue.
     */
    private Value customerType;
    private Value courseType;
    private CourseSoldCount courseSoldCount;
    private List<Include> includes;
    private List<Requirement> requirements;
    /**
     * An Integer flag rather than a boolean; null means the key was absent.
     */
    private Integer isFollowing;
    private User author;
    /**
     * Each Topic is also a level-0 RecyclerViewItem, so this list can be handed to a multi-level
     * view as is.
     */
    private List<Topic> topics;
    private List<StudentCourse> studentsCourse;

    public int getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDescription() {
        return description;
    }

    public String getAbout() {
        return about;
    }

    public String getImage() {
        return image;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAmount() {
        return amount;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public String getTypeVideo() {
        return typeVideo;
    }

    public String getUpload_video_type() {
        return upload_video_type;
    }

    public boolean isExoPlayerEnable() {
        return exoPlayerEnable;
    }

    public String getHas_rated() {
        return has_rated;
    }

    public JsonObject getRating_count() {
        return rating_count;
    }

    public List<UserRatedModel> getReview() {
        return review;
    }

    public List<Avg_rating> getAvgRating() {
        return avgRating;
    }

    public List<VideosDuration> getVideosDuration() {
        return videosDuration;
    }

    public Integer getVideosCount() {
        return videosCount;
    }

    public Value getCustomerType() {
        return customerType;
    }

    public Value getCourseType() {
        return courseType;
    }

    public CourseSoldCount getCourseSoldCount() {
        return courseSoldCount;
    }

    public List<Include> getIncludes() {
        return includes;
    }

    public List<Requirement> getRequirements() {
        return requirements;
    }

    public Integer getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Integer isFollowing) {
        this.isFollowing = isFollowing;
    }

    public User getAuthor() {
        return author;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public List<StudentCourse> getStudentsCourse() {
        return studentsCourse;
    }

    public static class VideosDuration {
        private Double totalDuration;

        public Double getTotalDuration() {
            return totalDuration;
        }
    }

    public static class Value {
        private String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * soldCount is boxed and may be null.
     */
    public static class CourseSoldCount {
        private Integer soldCount;

        public Integer getSoldCount() {
            return soldCount;
        }
    }
}
