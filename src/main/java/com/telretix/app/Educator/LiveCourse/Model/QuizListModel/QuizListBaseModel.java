package com.telretix.app.Educator.LiveCourse.Model.QuizListModel;

/**
 * The quizzes an educator can run live in a course.
 * Only used as a Call type so far; its fields come with the screens that read it.
 */
public class QuizListBaseModel {
}
