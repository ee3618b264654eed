/*
 * A read-only progress reply for one course. Ratings, per-video rows and quiz attempts arrive as
 * arrays that may be null or empty, so callers check them before indexing. Video_progress carries
 * the summary counts that go with the per-video rows in video_progress_data.
 */
package com.telretix.app.mycourse.model.progress;

/**
 * The user's progress in one course: the course's name, image, average rating and purchase date,
 * counts of completed and ongoing videos, each video's progress, and the course quiz attempts.
 */
public class VideoProgressResponse {
    private String course_name;
    private String image;
    private Avg_rating[] avg_rating;
    private String purchased_at;
    private Video_progress video_progress;
    private Video_progress_data[] video_progress_data;
    private Quiz_attempts[] quiz_attempts;

    public String getCourse_name() {
        return course_name;
    }

    public String getImage() {
        return image;
    }

    public Avg_rating[] getAvg_rating() {
        return avg_rating;
    }

    public String getPurchased_at() {
        return purchased_at;
    }

    public Video_progress getVideo_progress() {
        return video_progress;
    }

    public Video_progress_data[] getVideo_progress_data() {
        return video_progress_data;
    }

    public Quiz_attempts[] getQuiz_attempts() {
        return quiz_attempts;
    }

    /**
     * Summary counts: video_count is the total, while completed_count and inprogress_count give
     * the videos in each state; nothing here checks that they add up to the total.
     */
    public static class Video_progress {
        private int completed_count;
        private int inprogress_count;
        private int video_count;

        public int getCompleted_count() {
            return completed_count;
        }

        public int getInprogress_count() {
            return inprogress_count;
        }

        public int getVideo_count() {
            return video_count;
        }
    }
}
