/*
 * Holds the list of quiz entries that Gson fills from a data field; the list is null when the
 * field is absent.
 */
package com.telretix.app.home.Model;

import com.telretix.app.response.search.QuizDatum;
import java.util.List;

/**
 * The quizzes of one home section.
 */
public class QuizzesResponse {
    private List<QuizDatum> data;

    public List<QuizDatum> getData() {
        return data;
    }
}
