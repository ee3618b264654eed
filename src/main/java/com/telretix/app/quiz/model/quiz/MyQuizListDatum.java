/*
 * Model of one attempted-quiz row in the view-all lists; it extends ViewAllBaseModel so it can
 * share a list with other row types. The outer object carries the quiz id and the average ratings,
 * and the nested Quiz holds the details the row shows. Unlike most models here its fields carry no
 * @SerializedName, so the JSON keys reach them through the Gson instance's naming policy.
 */
package com.telretix.app.quiz.model.quiz;

import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import com.telretix.app.viewall_model.ViewAllBaseModel;
import java.util.List;

/**
 * A quiz the user attempted, with the quiz itself; a row of the view-all lists.
 */
public class MyQuizListDatum extends ViewAllBaseModel {
    /**
     * Boxed so absent values stay null rather than 0; callers must check before unboxing.
     */
    private Integer quizId;
    private Quiz quiz;
    /**
     * Rating entries; null when the key is absent.
     */
    private List<PopularCoursesAvgRating> avgRating;

    public Integer getQuizId() {
        return quizId;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }

    public static class Quiz {
        private Integer id;
        private String title;
        private Integer maxNumberQuestions;
        private Integer duration;
        private Integer questionScore;
        /**
         * Text, while the other numbers are Integer.
         */
        private String minScore;
        private Integer students_quiz_count;
        private String image;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Integer getMaxNumberQuestions() {
            return maxNumberQuestions;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getQuestionScore() {
            return questionScore;
        }

        public String getMinScore() {
            return minScore;
        }

        public Integer getStudents_quiz_count() {
            return students_quiz_count;
        }

        public String getImage() {
            return image;
        }
    }
}
