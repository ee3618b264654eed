/*
 * Plain data holder for one educator profile reply, which TutorPageDetailVM receives as the body
 * of a Retrofit call. Nothing here assigns a field, so every value comes from whatever builds the
 * object, and a key the reply lacks leaves an int at 0 and an object or list at null. The nested
 * types split the profile into cover and bio, the current user's follow flags, and the author's
 * student count and user info.
 */
package com.telretix.app.Teacher.Model;

import com.telretix.app.ebook.Model.User;

import java.util.List;

/**
 * An educator's profile page: who they are, their reach (courses sold, followers, students,
 * rating) and whether the current user follows them and gets their notifications (1 or 0).
 */
public class AuthorResponse {
    private int id;
    private String name;
    private String picture;
    private TeacherInfo teacherInfo;
    private int courseSold;
    private int followerCount;
    /**
     * Reuses the insights type nested in AuthorDetailModel, so a change to that type changes this
     * reply too.
     */
    private AuthorDetailModel.EducatorInsights educator_insights;
    private FollowStatus followModel;
    private Author author;
    /**
     * One entry per rated course; the list can be null or empty, so check it before averaging.
     */
    private List<RatingAverageModel> ratingAverage;
    /**
     * Elements are typed only as Object, so reading a course from here needs its own cast or
     * conversion.
     */
    private List<Object> published_courses;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public int getCourseSold() {
        return courseSold;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public AuthorDetailModel.EducatorInsights getEducator_insights() {
        return educator_insights;
    }

    public FollowStatus getFollowModel() {
        return followModel;
    }

    public Author getAuthor() {
        return author;
    }

    public List<RatingAverageModel> getRatingAverage() {
        return ratingAverage;
    }

    public List<Object> getPublished_courses() {
        return published_courses;
    }

    public static class TeacherInfo {
        private String coverPic;
        private String about;
        private String type;

        public String getCoverPic() {
            return coverPic;
        }

        public String getAbout() {
            return about;
        }

        public String getType() {
            return type;
        }
    }

    public static class FollowStatus {
        private int follow;
        private int notification;

        public int getFollow() {
            return follow;
        }

        public int getNotification() {
            return notification;
        }
    }

    public static class Author {
        /**
         * Integer rather than int, so a missing count is null and must be checked before unboxing.
         */
        private Integer studentsCount;
        private User.UserInfo userInfo;

        public Integer getStudentsCount() {
            return studentsCount;
        }

        public User.UserInfo getUserInfo() {
            return userInfo;
        }
    }
}
