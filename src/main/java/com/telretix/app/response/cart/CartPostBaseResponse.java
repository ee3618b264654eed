/*
 * Unlike its sibling responses it has a setter for code, so the code can be assigned on the client
 * rather than only read from the body.
 */
package com.telretix.app.response.cart;

/**
 * Answer to adding to or removing from the cart; code is the HTTP status, 409 when the course is already there.
 */
public class CartPostBaseResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }
}
