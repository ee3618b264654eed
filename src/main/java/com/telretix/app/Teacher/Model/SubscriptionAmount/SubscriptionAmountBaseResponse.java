/*
 * Only a wrapper around the credit Response, which is null when the reply lacks it.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount;

/**
 * The credits the user can apply to a purchase.
 */
public class SubscriptionAmountBaseResponse {
    private Response response;

    public Response getResponse() {
        return response;
    }
}
