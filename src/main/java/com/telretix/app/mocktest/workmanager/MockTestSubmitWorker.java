/*
 * WorkManager job that uploads the locally saved mock test attempt in one synchronous request and
 * reports the outcome through its output Data.
 */
package com.telretix.app.mocktest.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_test.MockTestData;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.telretix.app.network.CommunicationManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the mock test attempt saved in Hawk (answers with time spent and review marks, time spent
 * overall, last section/question and sectional time left) with the status "in-progress" (pause)
 * or "completed" (submit). Output: isSuccess and the status it sent. A network failure is
 * retried with the request's backoff.
 */
public class MockTestSubmitWorker extends Worker {
    private static final String TAG = "MockTestSubmitWorker";

    public MockTestSubmitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String status = getInputData().getString("status");
        // No status input counts as a pause, not a final submit.
        if (status == null) status = "in-progress";
        // The status goes into the output before anything can fail, so every success or failure
        // result tells observers which kind of submit it was.
        Data.Builder output = new Data.Builder().putString("status", status);

        // The attempt is read from Hawk when the job runs, not taken from its input, so it sends
        // whatever was saved last.
        MockTestEntity mockTestEntity = HawkHandler.getMockTestEntity();
        MockTestData mockTestData = mockTestEntity.getMockTestData();
        if (mockTestData == null) {
            return Result.failure(output.putBoolean("isSuccess", false).build());
        }
        Call<Object> call = CommunicationManager.getInstance().submitMockTest(mockTestData.getMocktest_attempt_id(), status, mockTestData);
        // A null call is treated as a failed upload and is not retried.
        if (call == null) {
            return Result.failure(output.putBoolean("isSuccess", false).build());
        }
        try {
            Response<Object> response = call.execute();
            if (response.isSuccessful()) {
                return Result.success(output.putBoolean("isSuccess", true).build());
            }
            Log.d(TAG, "submit failed: " + response.code());
            // A server reply outside 2xx ends the job without a retry.
            return Result.failure(output.putBoolean("isSuccess", false).build());
        } catch (IOException e) {
            Log.d(TAG, "submit interrupted: " + e.getMessage());
            // Result.retry carries no output, so isSuccess reaches observers only when a later run
            // succeeds or fails.
            return Result.retry();
        }
    }
}
