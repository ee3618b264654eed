/*
 * A bean for the cart-payment request. promo_discount_amount is a boxed Double, so it can stay
 * null when no promo is applied, while apply_promo is a primitive that defaults to false.
 */
package com.telretix.app.request;

/**
 * Body asking the server to start a cart payment, with the coupon or promo credit to apply.
 */
public class PaymentRequest {
    private String mode;
    private String couponId;
    /**
     * apply_promo, promo_token and promo_discount_amount are set independently. Nothing here ties
     * them together, so each must be set by the caller.
     */
    private boolean apply_promo;
    private String promo_token;
    private Double promo_discount_amount;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean isApply_promo() {
        return apply_promo;
    }

    public void setApply_promo(boolean apply_promo) {
        this.apply_promo = apply_promo;
    }

    public String getPromo_token() {
        return promo_token;
    }

    public void setPromo_token(String promo_token) {
        this.promo_token = promo_token;
    }

    public Double getPromo_discount_amount() {
        return promo_discount_amount;
    }

    public void setPromo_discount_amount(Double promo_discount_amount) {
        this.promo_discount_amount = promo_discount_amount;
    }
}
