/*
 * Gson model of one withdrawal request. All four fields, including credits, are strings, and any
 * of them is null when absent.
 */
package com.telretix.app.home.Model.WithdrawModel;

/**
 * One withdrawal request and its state.
 */
public class WithdrawData {
    private String requestedId;
    private String status;
    private String credits;
    private String adminComment;

    public String getRequestedId() {
        return requestedId;
    }

    public String getStatus() {
        return status;
    }

    public String getCredits() {
        return credits;
    }

    public String getAdminComment() {
        return adminComment;
    }
}
