package com.payu.socketverification.core;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.util.SocketVerificationLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Small stand-in for PayU socket verification's PayUNetworkAsyncTask (not the real SDK): makes the
 * request (form-encoded body for POST) in the background and hands the response body, or null when
 * the request could not be made or the server answered with an error, to the listener on the main
 * thread together with the task's id.
 */
public class PayUNetworkAsyncTask extends AsyncTask<PayUNetworkAsyncTaskData, Void, String> {

    private final PayuNetworkAsyncTaskInterface listener;
    private final String taskId;

    public PayUNetworkAsyncTask(PayuNetworkAsyncTaskInterface listener, String taskId) {
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    protected String doInBackground(PayUNetworkAsyncTaskData... data) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(data[0].getUrl()).openConnection();
            connection.setRequestMethod(data[0].getHttpMethod());
            if ("POST".equalsIgnoreCase(data[0].getHttpMethod()) && data[0].getPostData() != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data[0].getPostData().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() >= 400) return null;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) body.write(buffer, 0, read);
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            SocketVerificationLogger.log("PayU", "Request " + taskId + " failed: " + e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String response) {
        listener.onPayuNetworkAsyncTaskResponse(response, taskId);
    }
}
