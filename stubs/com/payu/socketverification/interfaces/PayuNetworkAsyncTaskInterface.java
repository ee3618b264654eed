package com.payu.socketverification.interfaces;

/**
 * Small stand-in for PayU socket verification's PayuNetworkAsyncTaskInterface (not the real SDK):
 * gets a PayUNetworkAsyncTask's response body (null when the request failed) and the task's id.
 */
public interface PayuNetworkAsyncTaskInterface {

    void onPayuNetworkAsyncTaskResponse(String response, String taskId);
}
