/*
 * Holds one answer choice for a demo quiz question: its text, whether it is the correct answer,
 * and a percentage. The constructor sets all three, and plain setters can change each one.
 */
package com.telretix.app.liveChat.Model.DemoList;

public class DemoOptions {
    private String option;
    private boolean isCorrectAnswer;
    /**
     * Stored as a whole number; nothing here limits it to a range.
     */
    private int percentage;

    public DemoOptions(String option, boolean isCorrectAnswer, int percentage) {
        this.option = option;
        this.isCorrectAnswer = isCorrectAnswer;
        this.percentage = percentage;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        isCorrectAnswer = correctAnswer;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
