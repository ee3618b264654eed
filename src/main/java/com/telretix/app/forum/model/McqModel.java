/*
 * Gson fills an option's server fields. The constructor lets the client build an option with only
 * its text and correctness set, leaving the ids and the attempt count at 0. attemptCount can be
 * raised on the client after an answer, and selectedAnswer has no @Expose, so it starts false for
 * every parsed option.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a question or poll post: its text, whether it is a right answer, and how many
 * users picked it. The selected flag is the client's tick before an MRQ answer is sent.
 */
public class McqModel {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("post_question_id")
    @Expose
    private long postQuestionId;

    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("correct_answer")
    @Expose
    private boolean correctAnswer;

    @SerializedName("attempt_count")
    @Expose
    private int attemptCount;

    private boolean selectedAnswer;

    /**
     * id and postQuestionId stay 0 here, so a client-built option cannot be matched by id to a
     * server option.
     */
    public McqModel(String answer, boolean correctAnswer) {
        this.answer = answer;
        this.correctAnswer = correctAnswer;
    }

    public long getId() {
        return id;
    }

    public long getPostQuestionId() {
        return postQuestionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    /**
     * Only stores the value; the caller supplies the new total, for example 12 becoming 13 after
     * the user's pick is counted.
     */
    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public boolean isSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(boolean selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }
}
