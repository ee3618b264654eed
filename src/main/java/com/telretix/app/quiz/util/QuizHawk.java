/*
 * Both methods share the single Hawk key "isUserRatedQuiz". Until that key is first written,
 * isUserRated returns false.
 */
package com.telretix.app.quiz.util;

import com.orhanobut.hawk.Hawk;

/**
 * Remembers in Hawk that the user rated a quiz, so quiz lists know to reload.
 */
public class QuizHawk {

    public void setUserRated(boolean value) {
        Hawk.put("isUserRatedQuiz", value);
    }

    public boolean isUserRated() {
        return Hawk.get("isUserRatedQuiz", false);
    }
}
