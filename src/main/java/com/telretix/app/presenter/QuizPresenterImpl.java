/*
 * Turns each quiz screen action into one asynchronous request through the shared
 * CommunicationManager and reports the result to the QuizViewListener given at construction. Every
 * method builds a Retrofit Call and enqueues it only when the manager returns one. In the
 * callbacks, a usable body goes to a success method, and a missing body or a transport error goes
 * to the matching failure or empty method. The actions cover loading questions, recording an
 * attempt, saving single answers, submitting the quiz and loading its review. The presenter keeps
 * no state beyond its two fields and enforces no order between these calls or their replies.
 */
package com.telretix.app.presenter;

import android.util.Log;

import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsBaseResponse;
import com.telretix.app.quiz.model.quiz.StartQuizBaseResponse;
import com.telretix.app.quiz.model.review.ReviewQuizBaseResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
import com.telretix.app.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizPresenterImpl implements QuizPresenter {
    /**
     * Obtained once from CommunicationManager.getInstance() in the constructor; every request in
     * this class is built through it.
     */
    private CommunicationManager communicationManager;
    /**
     * Held for the presenter's lifetime and called directly from every callback, so it must still
     * be non-null whenever a reply arrives.
     */
    private QuizViewListener quizViewListener;

    public QuizPresenterImpl(QuizViewListener quizViewListener) {
        this.quizViewListener = quizViewListener;
        this.communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void getQuizQuesList(String accessToken, int quizId) {
        // The literal "start_quiz" is sent with the quiz id. When the manager returns a null Call,
        // nothing is enqueued and the listener is never called.
        Call<StartQuizBaseResponse> quizQueList = communicationManager.getQuizQueList(accessToken, quizId, "start_quiz");
        if (quizQueList != null) {
            quizQueList.enqueue(new Callback<StartQuizBaseResponse>() {
                @Override
                public void onResponse(Call<StartQuizBaseResponse> call, Response<StartQuizBaseResponse> response) {
                    StartQuizBaseResponse quizResponse = response.body();
                    // A body whose question list is empty counts as the empty case, as does a
                    // body with no response object.
                    if (quizResponse != null && quizResponse.getResponse() != null
                            && !AppUtils.isEmpty(quizResponse.getResponse().getQuestionx())) {
                        quizViewListener.onQuizSuccess(quizResponse.getResponse());
                    } else {
                        quizViewListener.onQuizSuccessEmpty();
                    }
                }

                @Override
                public void onFailure(Call<StartQuizBaseResponse> call, Throwable t) {
                    // Network and conversion errors arrive here; getLocalizedMessage() can be null
                    // when the throwable carries no message, so the listener may receive null.
                    quizViewListener.onQuizError(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void attempts(String accessToken, AttemptRequest attemptRequest) {
        Call<QuizAttemptsBaseResponse> call = communicationManager.attempts(accessToken, attemptRequest);
        if (call != null) {
            call.enqueue(new Callback<QuizAttemptsBaseResponse>() {
                @Override
                public void onResponse(Call<QuizAttemptsBaseResponse> call, Response<QuizAttemptsBaseResponse> response) {
                    QuizAttemptsBaseResponse attemptResponse = response.body();
                    // A null body, which includes any non-2xx reply, reports failure with an
                    // empty message.
                    if (attemptResponse != null) {
                        // Any non-null body counts as success here, even when its inner response
                        // is null, in which case onAttemptSuccess receives null; this differs from
                        // getQuizQuesList, which also checks the inner content.
                        quizViewListener.onAttemptSuccess(attemptResponse.getResponse());
                    } else {
                        quizViewListener.onAttemptFailure("");
                    }
                }

                @Override
                public void onFailure(Call<QuizAttemptsBaseResponse> call, Throwable t) {
                    quizViewListener.onAttemptFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void answers(String apiToken, AnswerRequest answerRequest) {
        // A saved answer is only logged; an answer not saved is reported as an attempt failure.
        Call<Object> call = communicationManager.answer(apiToken, answerRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Only exactly 200 counts as saved; any other code reports failure with an
                    // empty message.
                    if (response.code() == 200) {
                        Log.e("Test", "Success: ");
                    } else {
                        Log.e("Test", "Failure: ");
                        // Both this branch and onFailure reuse onAttemptFailure, so the view
                        // cannot tell a failed answer save from a failed attempt request.
                        quizViewListener.onAttemptFailure("");
                    }

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.e("Test", "Exc: "+t.getLocalizedMessage());
                    quizViewListener.onAttemptFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void quizAttempt(String accessToken, int quizId) {
        // Only the token and quiz id are sent. On a non-null body the whole AttemptResponse, not
        // an inner field, is handed to onSubmitQuizSuccess.
        Call<AttemptResponse> call = communicationManager.submitQuiz(accessToken, quizId);
        if (call != null) {
            call.enqueue(new Callback<AttemptResponse>() {
                @Override
                public void onResponse(Call<AttemptResponse> call, Response<AttemptResponse> response) {
                    AttemptResponse quizResponse = response.body();
                    if (quizResponse != null) {
                        quizViewListener.onSubmitQuizSuccess(quizResponse);
                    }else{
                        // An empty message marks an HTTP-level failure, such as a non-2xx reply
                        // whose body Retrofit leaves null; onFailure below supplies the
                        // throwable's text instead.
                        quizViewListener.onSubmitQuizFailure("");
                    }
                }

                @Override
                public void onFailure(Call<AttemptResponse> call, Throwable t) {
                    quizViewListener.onSubmitQuizFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void reviewQuizQuesList(String accessToken, int quizId) {
        // Sends the literal "quiz_result" where getQuizQuesList sends "start_quiz". Unlike that
        // path, the review path does not check whether the returned content is empty.
        Call<ReviewQuizBaseResponse> call = communicationManager.reviewQuizQueList(accessToken, quizId, "quiz_result");
        if (call != null) {
            call.enqueue(new Callback<ReviewQuizBaseResponse>() {
                @Override
                public void onResponse(Call<ReviewQuizBaseResponse> call, Response<ReviewQuizBaseResponse> response) {
                    ReviewQuizBaseResponse quizResponse = response.body();
                    if (quizResponse != null && quizResponse.getResponse() != null) {
                        quizViewListener.onQuizReviewSuccess(quizResponse.getResponse());
                    } else {
                        // Reached when either the body or its inner response is null; for example,
                        // a 404 reply has a null body and lands here rather than in
                        // onQuizReviewError.
                        quizViewListener.onQuizSuccessReviewEmpty();
                    }
                }

                @Override
                public void onFailure(Call<ReviewQuizBaseResponse> call, Throwable t) {
                    quizViewListener.onQuizReviewError(t.getLocalizedMessage());
                }
            });
        }
    }


}
