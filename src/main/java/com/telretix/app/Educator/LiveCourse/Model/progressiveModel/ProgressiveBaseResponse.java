package com.telretix.app.Educator.LiveCourse.Model.progressiveModel;

/**
 * The educator's courses in progress.
 * Only used as a Call type so far; its fields come with the screens that read it.
 */
public class ProgressiveBaseResponse {
}
