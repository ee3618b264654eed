/*
 * Mutable holder assembled through setters; setChapter_data keeps the list it is given.
 */
package com.telretix.app.mycourse.analytics;

import java.util.List;

/**
 * What the student watched of one course, uploaded as "course_data" by CourseDataSubmitWorker:
 * the last viewed chapter and position, and the time spent in each chapter video.
 */
public class CourseAnalyticModel {
    private String course_id;
    private ChapterData last_view_data;
    private List<ChapterData> chapter_data;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public ChapterData getLast_view_data() {
        return last_view_data;
    }

    public void setLast_view_data(ChapterData last_view_data) {
        this.last_view_data = last_view_data;
    }

    public List<ChapterData> getChapter_data() {
        return chapter_data;
    }

    public void setChapter_data(List<ChapterData> chapter_data) {
        this.chapter_data = chapter_data;
    }

    @Override
    public String toString() {
        // Prints only the id and the number of chapters, with 0 for a null list, so logging it
        // never dumps the watch data. Example: course 12 with three chapters prints
        // CourseAnalyticModel{course_id=12, chapters=3}.
        return "CourseAnalyticModel{course_id=" + course_id + ", chapters=" + (chapter_data == null ? 0 : chapter_data.size()) + "}";
    }
}
