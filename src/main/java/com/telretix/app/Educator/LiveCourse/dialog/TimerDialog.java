/*
 * Counts down in a dialog for the given number of seconds plus ten, then posts the result for the
 * quiz id and closes. showDialog creates the window and starts the timer. When the timer finishes,
 * callPostResultApi sends the request. The listener receives true only for a successful response,
 * and the window is cancelled whatever the outcome.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimerDialog extends Dialog {
    Context context;
    int timer;
    int id;
    Dialog dialog;
    ResponseListener responseListener;
    CountDownTimer countDownTimer;

    TextView timeView;
    View publishResult;

    /**
     * timer is in seconds and id is the quiz whose result is posted.
     */
    public TimerDialog(@NonNull Context context, int timer, int id, ResponseListener responseListener) {
        super(context);
        this.context = context;
        this.timer = timer;
        this.id = id;
        this.responseListener = responseListener;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.timer_dialog);
        timeView = dialog.findViewById(R.id.time);
        publishResult = dialog.findViewById(R.id.publishResult);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Turned off after showing, replacing the earlier true, so the dialog cannot be dismissed
        // by the user while counting down.
        dialog.setCancelable(false);
        // 10 extra seconds before the result is published
        startTimer(timer + 10);
    }

    private void startTimer(long time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are floored, so 9700 ms left shows 9.
                Long secondsLeft = millisUntilFinished / 1000;
                timeView.setText(secondsLeft.intValue() + "");
                Log.d("timer", "onTick: " + secondsLeft.intValue());
            }

            @Override
            public void onFinish() {
                // The request is queued before the toast appears; the toast shows even when
                // nothing can be sent.
                callPostResultApi();
                Toast.makeText(context, "Publishing the result", Toast.LENGTH_SHORT).show();

            }
        }.start();
    }

    private void callPostResultApi() {
        Call<Object> call = EducatorCommunicationManager.getInstance().postResult(id);
        // Without a network or a call, nothing is sent and the dialog is cancelled right away.
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {

            call.enqueue(new Callback<Object>() {

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Only a successful response notifies the listener, but the window closes in
                    // every case.
                    if (response.isSuccessful()) {
                        Toast.makeText(context, "Result published successfully", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(true);
                    }
                    dialog.cancel();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    dialog.cancel();
                }
            });
        } else {
            dialog.cancel();
        }
    }
}
