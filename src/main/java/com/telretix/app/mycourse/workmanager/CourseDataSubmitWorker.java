/*
 * Uploads the current course analytics snapshot as a WorkManager job and turns the asynchronous
 * upload into a synchronous result. doWork blocks its worker thread on a latch while
 * postCourseAnalyticData serialises the model on the disk executor and enqueues the request. The
 * upload callback stores the outcome in a one-element array and then releases the latch.
 */
package com.telretix.app.mycourse.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.network.CommunicationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDataSubmitWorker extends Worker {
    public static final String STATUS = "status";
    /**
     * Key of the boolean in the output Data that reports whether the server answered with status
     * 200.
     */
    public static final String IS_SUCCESS = "isSuccess";


    @NonNull
    @Override
    public Result doWork() {
        // A one-element array lets the lambda replace the result, since a captured local must be
        // effectively final. It starts as retry, which is returned if the wait is interrupted
        // before the callback runs.
        final Result[] result = new Result[1];
        result[0] = Result.retry();

        // Block the worker thread until the upload callback reports back
        CountDownLatch countDownLatch = new CountDownLatch(1);
        postCourseAnalyticData(response -> {
            // Every callback, including a failed upload, produces Result.success. The upload
            // outcome travels only in IS_SUCCESS, so WorkManager does not reschedule a rejected
            // upload.
            Data outputData = new Data.Builder()
                    .putBoolean(IS_SUCCESS,(Boolean) response)
                    .build();
            result[0] = Result.success(outputData);
            countDownLatch.countDown();
        });

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return result[0];
    }


    public CourseDataSubmitWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    private void postCourseAnalyticData(final ResponseListener responseListener) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            CourseAnalyticModel courseAnalyticModel = CourseHawk.getCourseAnalyticModel();
            // If Jackson cannot serialise the model, the string keeps this initial value and the
            // request is still sent with it.
            String paramJson = "";
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                paramJson = objectMapper.writeValueAsString(courseAnalyticModel);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

            Map<String, String> courseDataParam = new HashMap<>();
            courseDataParam.put("course_data", paramJson);

            Log.d("paramJson2", paramJson);

            Call<Object> baseResponseCall = CommunicationManager.getInstance().postCourseAnalyticData(courseDataParam);
            if (baseResponseCall != null) {
                baseResponseCall.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Only exactly 200 counts as success: 201 or 204 report false, just like
                        // 404 or 500.
                        if(response.code()==200){
                            responseListener.onResponse(true);
                        }
                        else
                            responseListener.onResponse(false);
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        responseListener.onResponse(false);
                    }
                });
            }
        });
    }
}
