/*
 * Gson model whose response field is parsed straight into a PromoCodeData, the same code-and-token
 * shape PromocodeResponse uses.
 */
package com.telretix.app.home.Model.PromoCode;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to generating the user's referral code.
 */
public class GeneratePromoBaseRespose {
    @SerializedName("response")
    private PromocodeResponse.PromoCodeData generatePromoResponse;

    public PromocodeResponse.PromoCodeData getGeneratePromoResponse() {
        return generatePromoResponse;
    }
}
