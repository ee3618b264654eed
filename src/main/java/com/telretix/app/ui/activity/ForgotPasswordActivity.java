/*
 * Validates an email, sends one forgot-password request and writes the server's message, or a
 * fallback, into the screen's message view. The screen never closes on its own.
 */
package com.telretix.app.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityForgotPasswordBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to send a password-reset link to the account's email and shows its answer.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnResetPassword.setOnClickListener(v -> resetPassword());
    }

    private void resetPassword() {
        // Uses LoginActivity.text, so a null field reads as empty and spaces are trimmed before
        // validation.
        String email = LoginActivity.text(binding.edtEmailForgot.getText());
        if (!AppUtils.isValidEmail(email)) {
            binding.edtEmailForgot.setError("Enter a valid email");
            return;
        }
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().forgotPassword(email);
        // The call is built before the network check. A null call and no connection give the same
        // toast.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // Error responses are parsed from the error body too, so a refusal message from
                // the server is shown as it is.
                CommonBaseResponse body = response.isSuccessful() ? response.body() : AppUtils.getErrorResponse(response.errorBody());
                // A missing body or message falls back to the generic text.
                binding.tvForgotPasswordMessage.setText(body != null && body.getMessage() != null
                        ? body.getMessage() : "Something went wrong.Please try again later");
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // On a transport failure the exception's message is shown in the same view.
                binding.tvForgotPasswordMessage.setText(t.getLocalizedMessage());
            }
        });
    }
}
