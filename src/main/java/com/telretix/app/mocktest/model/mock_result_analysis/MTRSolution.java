/*
 * Repeated add calls append to three parallel lists, so index i of questions, answers and actual
 * indexes always belongs to one entry. The getters expose those lists directly, so changing one of
 * them without the others breaks that pairing. The bookmark list is the caller's own list, kept by
 * reference and changed in place.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import java.util.ArrayList;
import java.util.List;

/**
 * What the solutions list shows: questions with the answer at the same index, each question's
 * position in the whole test, and the ids of the bookmarked questions of the attempt.
 */
public class MTRSolution {
    private final List<MTRQuestion> questionList = new ArrayList<>();
    private final List<MTRUserAnswer> answerList = new ArrayList<>();
    private final List<Integer> actualIndexList = new ArrayList<>();
    /**
     * Not copied; it must be non-null and modifiable, because an Arrays.asList or unmodifiable
     * list throws on the add or remove below.
     */
    private final List<String> bookmarkedList;
    private final String mockTestAttemptId;
    private final String packageId;

    public MTRSolution(List<String> bookmarkedList, String mockTestAttemptId, String packageId) {
        this.bookmarkedList = bookmarkedList;
        this.mockTestAttemptId = mockTestAttemptId;
        this.packageId = packageId;
    }

    /**
     * Order of calls fixes positions; actualIndex records where the question sits in the whole
     * test when only some questions are added.
     */
    public void add(MTRQuestion question, MTRUserAnswer answer, int actualIndex) {
        questionList.add(question);
        answerList.add(answer);
        actualIndexList.add(actualIndex);
    }

    public List<MTRQuestion> getQuestionList() {
        return questionList;
    }

    public List<MTRUserAnswer> getAnswerList() {
        return answerList;
    }

    public List<Integer> getActualIndexList() {
        return actualIndexList;
    }

    public List<String> getBookmarkedList() {
        return bookmarkedList;
    }

    /**
     * Adding skips ids already present, so this method adds no duplicates. Removing an absent id
     * does nothing. With ["q1"], true for "q1" leaves ["q1"] and false then leaves [].
     */
    public void setToBookMarkToList(String questionId, boolean isBookmarked) {
        if (isBookmarked) {
            if (!bookmarkedList.contains(questionId)) bookmarkedList.add(questionId);
        } else {
            bookmarkedList.remove(questionId);
        }
    }

    public String getMockTestAttemptId() {
        return mockTestAttemptId;
    }

    public String getPackageId() {
        return packageId;
    }
}
