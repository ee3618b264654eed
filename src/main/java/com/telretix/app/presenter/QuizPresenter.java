/*
 * Contract for the quiz network calls, each authorised by the user's access token and naming the
 * quiz by id or carrying a request body.
 */
package com.telretix.app.presenter;

import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;

/**
 * Quiz requests: load the questions, start an attempt, answer, submit and review.
 */
public interface QuizPresenter {
    void getQuizQuesList(String accessToken, int quizId);

    void attempts(String accessToken, AttemptRequest attemptRequest);

    void answers(String accessToken, AnswerRequest answerRequest);

    void quizAttempt(String accessToken, int quizId);

    void reviewQuizQuesList(String accessToken, int quizId);
}
