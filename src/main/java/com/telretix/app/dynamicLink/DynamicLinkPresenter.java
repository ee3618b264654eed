/*
 * Contract for building a shareable link: Initialise registers the listener, one Set method picks
 * the target page and its parameters, and GenerateDynamicLink hands the finished link to that
 * listener.
 */
package com.telretix.app.dynamicLink;

public interface DynamicLinkPresenter {
    void Initialise(DynamicLinkListener dynamicLinkListener);

    void SetCourseUrl(String course_id, String Topic_id);

    void SetCourseDetailUrl(String course_id);

    void SetGroupUrl(String group_id);

    void SetQuizUrl(String id);

    void SetYoutubeLiveUrl(String id, String topic, String quiz_id, String course, String platform_status);

    void SetTeacherUrl(String id);

    void SetForumUrl();

    void GenerateDynamicLink();

    void setMockTestUrl(String id);

    void setEbookUrl(String id);

    void setSubscriptionUrl(String tutor_id, String subscription_id, boolean b, int value, Integer category_id);

    void setAppUrl();
}
