/*
 * All five fields are strings, discount included, so a caller must parse the discount and handle
 * null before computing a price. Nothing here says whether it is a percentage or an amount.
 */
package com.telretix.app.response.cart;

/**
 * A coupon the user may apply at checkout.
 */
public class Coupon {
    private String id;
    private String name;
    private String description;
    private String code;
    private String discount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getDiscount() {
        return discount;
    }
}
