/*
 * Gson model of the withdrawal rules and history. The limits and flags are boxed types, so a
 * missing field reads as null rather than 0 or false, and callers must check before unboxing.
 * BankInfo carries the saved account, matching the five values the bank dialog's edit constructor
 * takes. WithdrawHistory holds one page of WithdrawData.
 */
package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Withdrawal rules from the server: limits, whether a withdrawal is allowed now, the bank account, and the history page.
 */
public class WithdrawResponse {
    private WithdrawHistory withdrawHistory;
    private Double minWithdrawAmount;
    private Double maxWithdrawAmount;
    /**
     * Boolean objects: a null from a missing key throws a NullPointerException if it is unboxed in
     * an if test.
     */
    private Boolean canWithdraw;
    private Boolean bankInfoNeeded;
    private BankInfo bankInfo;
    private String message;
    /**
     * Named exactly as its JSON key, so renaming it needs a SerializedName to keep it filled.
     */
    private String pendingrequestmessage;

    public WithdrawHistory getWithdrawHistory() {
        return withdrawHistory;
    }

    public Double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public Double getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public Boolean getCanWithdraw() {
        return canWithdraw;
    }

    public Boolean getBankInfoNeeded() {
        return bankInfoNeeded;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getPendingrequestmessage() {
        return pendingrequestmessage;
    }

    public static class WithdrawHistory {
        private Integer total;
        /**
         * Filled from per_page; both counts are boxed and null when missing.
         */
        @SerializedName("per_page")
        private Integer perPage;
        private List<WithdrawData> data;

        public Integer getTotal() {
            return total;
        }

        public Integer getPerPage() {
            return perPage;
        }

        public List<WithdrawData> getData() {
            return data;
        }
    }

    public static class BankInfo {
        /**
         * A primitive int, so it reads 0 when absent.
         */
        private int id;
        private String acName;
        private String acNumber;
        private String ifscCode;
        private String branchName;
        private String pancard;

        public int getId() {
            return id;
        }

        public String getAcName() {
            return acName;
        }

        public String getAcNumber() {
            return acNumber;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getPancard() {
            return pancard;
        }
    }
}
