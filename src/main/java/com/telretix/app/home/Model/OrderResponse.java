/*
 * Gson model of one home section. The JSON keys courses, quizzes, youtube and educators map onto
 * the four typed fields, and any block missing from the JSON stays null. Readers therefore pick
 * the block by type and check it for null.
 */
package com.telretix.app.home.Model;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.Follow.Model.EducatorBaseResponse;

/**
 * One home section as the server orders it: its type, title and the data of that type.
 */
public class OrderResponse {
    private String type;
    private String title;
    @SerializedName("courses")
    private CoursesResponse coursesResponse;
    @SerializedName("quizzes")
    private QuizzesResponse quizzesResponse;
    @SerializedName("youtube")
    private YoutubeLiveBaseResponse youtubeLiveBaseResponse;
    @SerializedName("educators")
    private EducatorBaseResponse educatorResponse;
    /**
     * A primitive int, so it reads 0 when the field is absent.
     */
    private int isEducator;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public CoursesResponse getCoursesResponse() {
        return coursesResponse;
    }

    public QuizzesResponse getQuizzesResponse() {
        return quizzesResponse;
    }

    public YoutubeLiveBaseResponse getYoutubeLiveBaseResponse() {
        return youtubeLiveBaseResponse;
    }

    public EducatorBaseResponse getEducatorResponse() {
        return educatorResponse;
    }

    public int getIsEducator() {
        return isEducator;
    }
}
