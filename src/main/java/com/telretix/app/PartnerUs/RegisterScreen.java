/*
 * Validates six form fields in order and, when all pass, posts them through
 * CommunicationManager.partnerRegister. The reply, success or error, is written to the status
 * text, and a successful reply disables the register button. The sign-in link opens LoginActivity
 * and also closes this screen when it came from a partner link.
 */
package com.telretix.app.PartnerUs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityRegisterScreenBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Partner with us": an institute asks to open its own portal (name, contact, institute and the
 * site name of its address). Opened from the sign-in screen or a "partner" link
 * (extra is_dynamic_link); the server's answer is shown under the form.
 */
public class RegisterScreen extends AppCompatActivity {
    private ActivityRegisterScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When true, going to sign in finishes this screen so Back does not return to it;
        // otherwise it stays beneath LoginActivity.
        boolean fromLink = getIntent().getBooleanExtra("is_dynamic_link", false);
        binding.toolbar.title.setText("Partner with us");
        binding.toolbar.info.setVisibility(View.GONE);
        binding.toolbar.backPress.setOnClickListener(v -> onBackPressed());
        // Shown after the site name field as the fixed end of the portal's address.
        binding.suffixUrl.setText(".edu-portal.example");
        // Hidden until the server answers.
        binding.status.setVisibility(View.GONE);
        binding.register.setOnClickListener(v -> register());
        binding.login.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            if (fromLink) {
                finish();
            }
        });
    }

    private void register() {
        String name = LoginActivity.text(binding.edtName.getText());
        String email = LoginActivity.text(binding.edtEmail.getText());
        String mobile = LoginActivity.text(binding.edtMobile.getText());
        String password = LoginActivity.text(binding.edtPassword.getText());
        String institute = LoginActivity.text(binding.edtInstituteName.getText());
        String site = LoginActivity.text(binding.edtSiteName.getText());
        // Checks run in form order and stop at the first failing field, which alone gets an error;
        // the request is sent only when every check passes.
        if (name.isEmpty()) {
            binding.edtName.setError("Enter your name");
        } else if (!AppUtils.isValidEmail(email)) {
            binding.edtEmail.setError("Enter a valid email");
        } else if (!AppUtils.isValidMobile(mobile)) {
            binding.edtMobile.setError("Enter a valid mobile number");
        } else if (!AppUtils.isValidPassword(password)) {
            binding.edtPassword.setError("Password needs at least 6 characters");
        } else if (institute.isEmpty()) {
            binding.edtInstituteName.setError("Enter the institute's name");
        } else if (!site.matches("[a-zA-Z0-9-]+")) {
            binding.edtSiteName.setError("Use letters, digits and hyphens only");
        } else {
            send(name, email, mobile, password, institute, site);
        }
    }

    private void send(String name, String email, String mobile, String password, String institute, String site) {
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().partnerRegister(name, email, mobile, password, institute, site);
        // The call is built before the network check; when offline it is never enqueued.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // A rejected reply's message is read from its error body, so server-side
                // rejections are shown as the server wrote them; with no message, a generic text
                // is shown.
                CommonBaseResponse body = response.isSuccessful() ? response.body() : AppUtils.getErrorResponse(response.errorBody());
                binding.status.setVisibility(View.VISIBLE);
                binding.status.setText(body != null && body.getMessage() != null
                        ? body.getMessage() : "Something went wrong.Please try again later");
                if (response.isSuccessful()) {
                    // Disabled only on success, so a rejected form can be corrected and sent
                    // again.
                    binding.register.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                binding.status.setVisibility(View.VISIBLE);
                // A transport failure shows the exception's own message.
                binding.status.setText(t.getLocalizedMessage());
            }
        });
    }
}
