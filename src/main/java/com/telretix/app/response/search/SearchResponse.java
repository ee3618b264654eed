/*
 * Groups search hits into four wrappers, one per kind, each holding a data list. A wrapper is null
 * when the server leaves that kind out, and its list may be empty.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionData;
import java.util.List;

/**
 * Search results by kind.
 */
public class SearchResponse {
    private Courses course;
    private Quizzes quiz;
    private Tutors tutor;
    /**
     * The JSON key is subscription; the longer field and getter names do not change it.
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

    /**
     * Each wrapper exists only to reach the data key inside its kind's object.
     */
    public static class Courses {
        private List<CourseDatum> data;

        public List<CourseDatum> getData() {
            return data;
        }
    }

    public static class Quizzes {
        private List<QuizDatum> data;

        public List<QuizDatum> getData() {
            return data;
        }
    }

    public static class Tutors {
        private List<TutorDatum> data;

        public List<TutorDatum> getData() {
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
