/*
 * Gson maps the JSON key response onto creditDetailsResponse, while the nested fields use their
 * own names as keys. The getters return the values unchanged and apply no rule of their own.
 */
package com.telretix.app.Teacher.Model.CreditsDetails;

import com.google.gson.annotations.SerializedName;

/**
 * The referral credit rules: whether credits apply to courses and subscriptions, and the shares of sender and receiver.
 */
public class CreditDetailsBaseResponse {
    @SerializedName("response")
    private CreditDetailsResponse creditDetailsResponse;

    public CreditDetailsResponse getCreditDetailsResponse() {
        return creditDetailsResponse;
    }

    public static class CreditDetailsResponse {
        /**
         * An int flag, so a missing key reads as 0 rather than null.
         */
        private int allowCourseCredit;
        /**
         * These Integer values can be null when absent, unlike the int flags, so check them before
         * unboxing.
         */
        private Integer senderCourseCreditPer;
        private Integer receiverCourseCreditPer;
        private int allowTeacherSubscription;
        private Integer senderTeacherSubsCreditPer;
        private Integer receiverTeacherSubsCreditPer;

        public int getAllowCourseCredit() {
            return allowCourseCredit;
        }

        public Integer getSenderCourseCreditPer() {
            return senderCourseCreditPer;
        }

        public Integer getReceiverCourseCreditPer() {
            return receiverCourseCreditPer;
        }

        public int getAllowTeacherSubscription() {
            return allowTeacherSubscription;
        }

        public Integer getSenderTeacherSubsCreditPer() {
            return senderTeacherSubsCreditPer;
        }

        public Integer getReceiverTeacherSubsCreditPer() {
            return receiverTeacherSubsCreditPer;
        }
    }
}
