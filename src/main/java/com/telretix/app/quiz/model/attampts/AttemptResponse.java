package com.telretix.app.quiz.model.attampts;

/**
 * Answer of submitting a quiz attempt. The screen only needs to know the submit went through
 * (a body came back); the result itself is fetched with the review call.
 */
public class AttemptResponse {
}
