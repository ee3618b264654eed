/*
 * Gson model wrapping the withdrawal screen data under response; getWithdrawResponse is null when
 * that key is missing.
 */
package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.SerializedName;

/**
 * The user's withdrawal limits, bank details and past withdrawals.
 */
public class WithdrawBaseResponse {
    @SerializedName("response")
    private WithdrawResponse withdrawResponse;

    public WithdrawResponse getWithdrawResponse() {
        return withdrawResponse;
    }
}
