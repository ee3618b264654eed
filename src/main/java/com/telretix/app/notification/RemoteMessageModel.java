/*
 * Carries one push message's values from parsing to display and routing: each field is written
 * through its setter and read back through its getter, with no checks or conversions in between.
 * String fields left unset read as null, except those given an empty default below; createdBy, the
 * only int, reads as 0.
 */
package com.telretix.app.notification;

/**
 * The fields of one received push message that PathshalaNotificationService shows and routes on.
 * The ids that buildIntent calls isEmpty() on start empty; channelId and courseClassId start null
 * because buildIntent tells their absence by a null check.
 */
public class RemoteMessageModel {
    private String channelName;
    /**
     * The empty default covers only a field that was never set; setCourseId(null) stores null, so
     * a caller that may pass null loses that default.
     */
    private String courseId = "";
    private String user_type;
    private String chat_id;
    private String user_id;
    private String chat_with_user;
    private String category_id;
    private String author_id;
    private String subscription_id;
    /**
     * Starts empty like courseId, so a message without a link reads as an empty string, and a
     * length or isEmpty() check on it needs no null guard first.
     */
    private String download_url = "";
    private String mocktest_package_id;
    private String ebook_package_id;
    private String batchId;
    private String courseClassId;
    private String videoId = "";
    private String postId = "";
    /**
     * Unlike postId and commentId around it, groupId has no default and reads as null until it is
     * set.
     */
    private String groupId;
    private String commentId = "";
    private String topic;
    private String type;
    private String action = "";
    /**
     * Both image urls and promoUrl start null, so a reader must check for null before loading
     * them.
     */
    private String notificationImageUrl;
    private String basicImageUrl;
    private String promoUrl;
    /**
     * title and description also start null; nothing here puts in text when a push carries none.
     */
    private String title;
    private String description;
    private String quizId = "";
    private String assignment_id = "";
    private String topic_id = "";
    /**
     * chatType starts empty while chat_id and chat_with_user start null, so the chat fields differ
     * in what an unset value looks like.
     */
    private String chatType = "";
    private String channelId;
    private String mockId;
    private String eBookId;
    private String notify_msg;
    private String live_mocktest_package_id;
    /**
     * A primitive, so an unset creator reads as 0 and cannot be told apart from an explicit 0.
     */
    private int createdBy;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns the stored reference itself; if no setter was called, this is the empty default,
     * never null.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChat_with_user() {
        return chat_with_user;
    }

    public void setChat_with_user(String chat_with_user) {
        this.chat_with_user = chat_with_user;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getMocktest_package_id() {
        return mocktest_package_id;
    }

    public void setMocktest_package_id(String mocktest_package_id) {
        this.mocktest_package_id = mocktest_package_id;
    }

    public String getEbook_package_id() {
        return ebook_package_id;
    }

    public void setEbook_package_id(String ebook_package_id) {
        this.ebook_package_id = ebook_package_id;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCourseClassId() {
        return courseClassId;
    }

    /**
     * Setting an empty string here makes the id present for a null check even though it holds no
     * value.
     */
    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public String getBasicImageUrl() {
        return basicImageUrl;
    }

    public void setBasicImageUrl(String basicImageUrl) {
        this.basicImageUrl = basicImageUrl;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuizId() {
        return quizId;
    }

    /**
     * quizId, assignment_id and topic_id all start empty, so an unset id and one set to an empty
     * string read the same.
     */
    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMockId(String mockId) {
        this.mockId = mockId;
    }

    public void seteBookId(String eBookId) {
        this.eBookId = eBookId;
    }

    public String getNotify_msg() {
        return notify_msg;
    }

    /**
     * notify_msg is kept apart from description and title and is not derived from either.
     */
    public void setNotify_msg(String notify_msg) {
        this.notify_msg = notify_msg;
    }

    public String getLive_mocktest_package_id() {
        return live_mocktest_package_id;
    }

    /**
     * A field separate from mocktest_package_id; setting one leaves the other as it was.
     */
    public void setLive_mocktest_package_id(String live_mocktest_package_id) {
        this.live_mocktest_package_id = live_mocktest_package_id;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }
}
