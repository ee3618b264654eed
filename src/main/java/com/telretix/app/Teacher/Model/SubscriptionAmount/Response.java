/*
 * Both fields share the CreditData type, so one routine can read either; neither getter
 * substitutes a default.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount;

/**
 * The credits that can pay part of a purchase: the user's own available credit, and the credit
 * received through a shared link. Either may be absent.
 */
public class Response {
    private CreditData creditData;
    private CreditData receiverCredit;

    public CreditData getCreditData() {
        return creditData;
    }

    public CreditData getReceiverCredit() {
        return receiverCredit;
    }
}
