/*
 * Read-only holder shared by credit and promo replies; dicountMaxAmount is a Double and is null
 * when absent, so check it before unboxing.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount;

/**
 * A discount offered by the server, with the token that proves it at payment.
 */
public class CreditData {
    private Double dicountMaxAmount;
    private String dicountToken;
    private String dicountType;
    private String message;

    public Double getDicountMaxAmount() {
        return dicountMaxAmount;
    }

    public String getDicountToken() {
        return dicountToken;
    }

    public String getDicountType() {
        return dicountType;
    }

    public String getMessage() {
        return message;
    }
}
