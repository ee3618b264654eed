package com.telretix.app.ebook.Worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telretix.app.network.CommunicationManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Records on the server that the user opened (read or downloaded) an eBook of a package. Input:
 * ebook_id and package_id. A network failure is retried with the request's backoff.
 */
public class EbookViewWorker extends Worker {

    public EbookViewWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Call<Object> call = CommunicationManager.getInstance().postEbookView(getInputData().getString("ebook_id"), getInputData().getString("package_id"));
        if (call == null) {
            return Result.failure();
        }
        try {
            Response<Object> response = call.execute();
            return response.isSuccessful() ? Result.success() : Result.failure();
        } catch (IOException e) {
            return Result.retry();
        }
    }
}
