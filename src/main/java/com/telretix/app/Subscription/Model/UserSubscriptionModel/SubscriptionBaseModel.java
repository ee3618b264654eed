/*
 * Nested page wrapper: the reply's "response" object holds "data", "total" and "per_page". Each
 * plan in data comes back as the teacher-side SubscriptionResponse type.
 */
package com.telretix.app.Subscription.Model.UserSubscriptionModel;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

import java.util.List;

/**
 * One page of the educator subscription plans the user holds, each with their running
 * subscription to it.
 */
public class SubscriptionBaseModel {
    @SerializedName("response")
    private Page response;

    public Page getResponse() {
        return response;
    }

    public static class Page {
        @SerializedName("data")
        private List<SubscriptionResponse> data;
        /**
         * Boxed Integer, so it is null when the key is missing; unboxing it into an int then
         * throws.
         */
        @SerializedName("total")
        private Integer total;
        @SerializedName("per_page")
        private Integer perPage;

        public List<SubscriptionResponse> getData() {
            return data;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getPerPage() {
            return perPage;
        }
    }
}
