/*
 * Four request kinds report back here: starting a quiz, loading attempts, submitting and
 * reviewing. Starting and reviewing each have an extra empty callback besides success and error.
 * This lets the screen show an empty state rather than an error when the answer holds nothing to
 * show.
 */
package com.telretix.app.listener;

import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;

/**
 * What a quiz screen hears back from QuizPresenter: the questions, the attempt, the submitted
 * result and the review.
 */
public interface QuizViewListener {
    void onQuizSuccess(StartQuizResponse response);

    void onQuizSuccessEmpty();

    void onQuizError(String error);

    void onAttemptSuccess(QuizAttemptsResponse response);

    void onAttemptFailure(String error);

    void onSubmitQuizSuccess(AttemptResponse response);

    void onSubmitQuizFailure(String error);

    void onQuizReviewSuccess(ReviewQuizResponse response);

    void onQuizSuccessReviewEmpty();

    void onQuizReviewError(String error);
}
