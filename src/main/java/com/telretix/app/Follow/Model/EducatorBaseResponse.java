/*
 * Gson-mapped reply envelope from the educator APIs: a status string and numeric code sit beside
 * the EducatorResponse payload, which callers read through getResponse after a null check.
 */
package com.telretix.app.Follow.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducatorBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private EducatorResponse response;
    @SerializedName("code")
    @Expose
    private int code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public EducatorResponse getResponse() {
        return response;
    }

    public void setResponse(EducatorResponse response) {
        this.response = response;
    }

    /**
     * Boxes the primitive field, so a reply with no code reads as 0, never null.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setCode(Integer code) {
        this.code = code;
    }
}
