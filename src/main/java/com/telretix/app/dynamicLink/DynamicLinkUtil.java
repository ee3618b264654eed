/*
 * Implements DynamicLinkPresenter by joining a page path and query parameters onto
 * dyniclinkBaseUrl and storing the result in dynamicUrl. Several of these read the promo token,
 * promo code, user id or client id from the PathshalaApplication singleton at call time. Each
 * setter replaces dynamicUrl completely rather than adding to it. GenerateDynamicLink passes a
 * fixed store-listing URL to the listener and closes the app-wide progress dialog, so Initialise
 * must be called first.
 */
package com.telretix.app.dynamicLink;

import android.util.Log;

import com.telretix.app.app.PathshalaApplication;

public class DynamicLinkUtil implements DynamicLinkPresenter {
    /**
     * used for gettin our listener data
     */
    private DynamicLinkListener dynamicLinkListener = null;

    /**
     * base url for our dynamic link
     */
    private String baseUrl = "https://app-links.example";

    /**
     * Dynamic url for A feature in our APP
     */
    private String dynamicUrl = null;

    /**
     * Url for the redirection of the A feature
     */
    private String dynamiclinkBaseUrl = "https://learning-portal.example/";


    @Override
    public void Initialise(DynamicLinkListener dynamicLinkListener) {
        // Must run before GenerateDynamicLink, which calls the listener without a null check.
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public void SetCourseDetailUrl(String course_id) {
        Log.d("link", "SetCourseUrl: " + course_id + "   ");
        // Values are concatenated without URL encoding, and a null becomes the text "null". For
        // example, course_id "12" with token T and code P gives dynamiclinkBaseUrl +
        // "course/12?token=T&promo_code=P".
        dynamicUrl = dynamiclinkBaseUrl + "course/" + course_id + "?token=" + PathshalaApplication.getInstance().getPromoToken() + "&promo_code=" + PathshalaApplication.getInstance().getPromoCode();

    }

    @Override
    public void SetCourseUrl(String course_id, String Topic_id) {
        Log.d("link", "SetCourseUrl: " + course_id + "   " + Topic_id);
        // Like SetCourseDetailUrl, but video_id comes first, so the token follows as "&token="
        // instead of "?token=".
        dynamicUrl = dynamiclinkBaseUrl + "course/" + course_id + "?video_id=" + Topic_id + "&token=" + PathshalaApplication.getInstance().getPromoToken() + "&promo_code=" + PathshalaApplication.getInstance().getPromoCode();
    }

    @Override
    public void SetGroupUrl(String group_id) {
        Log.d("link", "SetCourseUrl: " + group_id);
        // Group, quiz and tutor links carry only the id in the path, with no query string and no
        // promo values.
        dynamicUrl = dynamiclinkBaseUrl + "student/community/group/" + group_id;
    }

    @Override
    public void SetQuizUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "quiz/" + id;
    }

    @Override
    public void SetYoutubeLiveUrl(String id, String topic, String quiz_id, String course, String platform_status) {
        Log.d("link", "SetCourseUrl: " + id);
        // Appends four query parameters in this order; the platform_status argument is sent under
        // the name download_url.
        dynamicUrl = dynamiclinkBaseUrl + "youtube_live/" + id + "?video_id=" + topic + "&quiz_id=" + quiz_id + "&course_id=" + course + "&download_url=" + platform_status;
    }

    @Override
    public void SetTeacherUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "tutor/" + id;
    }

    @Override
    public void SetForumUrl() {
        Log.d("link", "forum: ");
        // The path ends in the literal text "null", not a variable value.
        dynamicUrl = dynamiclinkBaseUrl + "forum/null";
    }

    @Override
    public void GenerateDynamicLink() {

        // Delivers a fixed store-listing URL; throws NullPointerException if Initialise was never
        // called.
        dynamicLinkListener.OnDynamicLinkSuccessListener("https://play.google.com/store/apps/details?id=com.example.app");
        PathshalaApplication.getInstance().dismissProgressDialog();

    }

    @Override
    public void setMockTestUrl(String id) {
        // Mock test and ebook links add the current user id read from the application singleton.
        dynamicUrl = dynamiclinkBaseUrl + "mocktest/" + id + "?user_id=" + PathshalaApplication.getInstance().getPathshalaUserId();
    }

    @Override
    public void setEbookUrl(String id) {
        dynamicUrl = dynamiclinkBaseUrl + "ebook/" + id + "?user_id=" + PathshalaApplication.getInstance().getPathshalaUserId();

    }

    @Override
    public void setSubscriptionUrl(String tutor_id, String subscription_id, boolean b, int value, Integer category_id) {
        // category_id is boxed, so a null value appears as "category_id=null". Parameters go in
        // the order user, client, token, promo code, subscription, category.
        dynamicUrl = dynamiclinkBaseUrl + "tutor/" + tutor_id + "?user_id=" + PathshalaApplication.getInstance().getPathshalaUserId()
        +"&Client_id="+PathshalaApplication.getInstance().getClient_id()
                +"&token="+PathshalaApplication.getInstance().getPromoToken()+
                "&promo_code="+PathshalaApplication.getInstance().getPromoCode()
                +"&subscription_id="+subscription_id+"&category_id="+category_id;
    }

    @Override
    public void setAppUrl() {
        // The client id is the path segment, followed by the promo token and promo code.
        dynamicUrl = dynamiclinkBaseUrl + "app/"+ PathshalaApplication.getInstance().getClient_id()
        +"?token="+PathshalaApplication.getInstance().getPromoToken()+
                "&promo_code="+PathshalaApplication.getInstance().getPromoCode();
    }

}
