/*
 * Gson maps the JSON key response onto promoCodeResponse, which reuses CreditData, so a promo
 * discount has the same shape as a credit.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;

/**
 * Answer to applying a promo code: the discount it grants.
 */
public class ApplyCouponResponse {
    @SerializedName("response")
    private CreditData promoCodeResponse;

    public CreditData getPromoCodeResponse() {
        return promoCodeResponse;
    }
}
