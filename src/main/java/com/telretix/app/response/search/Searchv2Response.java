/*
 * Mirrors SearchResponse key for key. Only the item types of quizzes and tutors differ,
 * QuizDataModel and AuthorDetailModel, while courses and subscriptions reuse the v1 types.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionData;
import com.telretix.app.viewall_model.QuizDataModel;
import java.util.List;

/**
 * Search results by kind (v2): tutors come as educator cards.
 */
public class Searchv2Response {
    private Courses course;
    private Quizzes quiz;
    private Tutors tutor;
    /**
     * As in v1, the key is subscription whatever the field is called.
     */
    @SerializedName("subscription")
    private Subscriptions subscriptionSearchResponse;

    public Courses getCourse() {
        return course;
    }

    public Quizzes getQuiz() {
        return quiz;
    }

    public Tutors getTutor() {
        return tutor;
    }

    public Subscriptions getSubscriptionSearchResponse() {
        return subscriptionSearchResponse;
    }

    public static class Courses {
        private List<CourseDatum> data;

        public List<CourseDatum> getData() {
            return data;
        }
    }

    /**
     * The nested classes share their names with those in SearchResponse, so imports must name the
     * right outer class.
     */
    public static class Quizzes {
        private List<QuizDataModel> data;

        public List<QuizDataModel> getData() {
            return data;
        }
    }

    /**
     * Each wrapper is null when its kind is absent; check it before calling getData.
     */
    public static class Tutors {
        private List<AuthorDetailModel> data;

        public List<AuthorDetailModel> getData() {
            return data;
        }
    }

    public static class Subscriptions {
        private List<SubscriptionData> data;

        public List<SubscriptionData> getData() {
            return data;
        }
    }
}
