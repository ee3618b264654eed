/*
 * Gson model of a credit history page, nested as response, then creditHistory, then a data list of
 * credit items alongside the paging totals. Any level is null when its field is missing, so
 * callers check each getter in turn.
 */
package com.telretix.app.home.Model.CreditModel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the user's credit history.
 */
public class CreditBaseResponse {
    @SerializedName("response")
    private CreditResponse creditResponse;

    public CreditResponse getCreditResponse() {
        return creditResponse;
    }

    public static class CreditResponse {
        private CreditHistory creditHistory;

        public CreditHistory getCreditHistory() {
            return creditHistory;
        }
    }

    public static class CreditHistory {
        /**
         * Boxed, so a missing value reads as null. With total 45 and perPage 20 there are three
         * pages.
         */
        private Integer total;
        @SerializedName("per_page")
        private Integer perPage;
        private List<CreditItem> data;

        public Integer getTotal() {
            return total;
        }

        public Integer getPerPage() {
            return perPage;
        }

        public List<CreditItem> getData() {
            return data;
        }
    }

    public static class CreditItem {
        private String name;
        private String type;
        private String transactionType;
        /**
         * Credits are kept as a string, so any arithmetic on them needs parsing first.
         */
        private String credits;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getCredits() {
            return credits;
        }
    }
}
