/*
 * Gson model of one mock test section; with no @SerializedName here, each field name is its own
 * JSON key. Duration, marks, question count and negative marking all arrive as strings, so any
 * arithmetic has to parse them first.
 */
package com.telretix.app.mocktest.model.mock_test;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a mock test: its questions, marking scheme and the user's answers.
 */
public class MockTestSectionMain {
    private String id;
    private String mocktest_id;
    private String section_id;
    private Section section;
    private String duration;
    private String marks;
    private String question_count;
    private String negative_marks;
    private String negative_marks_applicable;
    private List<MockTestQuestion> questions;
    private List<MockTestAnswer> answers;

    public String getId() {
        return id;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public Section getSection() {
        return section;
    }

    public String getDuration() {
        return duration;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public String getNegative_marks() {
        return negative_marks;
    }

    public String getNegative_marks_applicable() {
        return negative_marks_applicable;
    }

    public List<MockTestQuestion> getQuestions() {
        return questions;
    }

    /** The questions of this section that the user marked for review (bookmarked in answers). */
    public List<MockTestQuestion> getBookQuestions() {
        // Matches by question id and keeps section order. For each question, the first bookmarked
        // answer with the same id adds it, and the break stops a second match from adding it
        // again. A question with a null id never matches, and Boolean.TRUE.equals counts a null
        // bookmark flag as not bookmarked. Example: questions q1, q2 and q3, with q3's answer
        // bookmarked and q1's not, give [q3]. The nested loops cost questions times answers
        // comparisons.
        List<MockTestQuestion> bookQuestions = new ArrayList<>();
        // If either list is null the result is an empty list, never null.
        if (questions == null || answers == null) return bookQuestions;
        for (MockTestQuestion question : questions) {
            for (MockTestAnswer answer : answers) {
                if (question.getId() != null && question.getId().equals(answer.getQuestion_id()) && Boolean.TRUE.equals(answer.getBookmarked())) {
                    bookQuestions.add(question);
                    break;
                }
            }
        }
        return bookQuestions;
    }

    public List<MockTestAnswer> getAnswers() {
        return answers;
    }

    public static class Section {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
