/*
 * Wraps the cart in a response object. Both data and tax may be null when missing, and tax is text
 * that a caller must parse before applying it.
 */
package com.telretix.app.response.cart;

import java.util.List;

/**
 * The cart: its items and the tax percentage.
 */
public class CartGetBaseResponse {
    private CartResponse response;

    public CartResponse getResponse() {
        return response;
    }

    public static class CartResponse {
        private List<CartDatum> data;
        private String tax;

        public List<CartDatum> getData() {
            return data;
        }

        public String getTax() {
            return tax;
        }
    }
}
