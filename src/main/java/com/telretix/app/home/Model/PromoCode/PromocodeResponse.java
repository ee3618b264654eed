/*
 * Gson model wrapping a PromoCodeData under response. The nested class maps promo_code to
 * promoCode, and token by its name.
 */
package com.telretix.app.home.Model.PromoCode;

import com.google.gson.annotations.SerializedName;

/**
 * The user's referral code and the token that identifies it.
 */
public class PromocodeResponse {
    @SerializedName("response")
    private PromoCodeData promoCodeData;

    public PromoCodeData getPromoCodeData() {
        return promoCodeData;
    }

    /**
     * Also used directly by GeneratePromoBaseRespose, so a change to its fields affects both
     * responses.
     */
    public static class PromoCodeData {
        @SerializedName("promo_code")
        private String promoCode;
        private String token;

        public String getPromoCode() {
            return promoCode;
        }

        public String getToken() {
            return token;
        }
    }
}
