/*
 * Shows a form for the five bank fields and sends them to the server when done is tapped. The form
 * is prefilled when the seven-argument constructor passed the current values. showDialog builds a
 * separate Dialog on the activity rather than showing this instance, wires cancel and done, and
 * sizes its window after show. The done handler trims and checks every field; saveBankDetails then
 * enqueues the update call and shows the app progress dialog while it runs. The form closes and
 * the listener is told only on an HTTP success.
 */
package com.telretix.app.home.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.CreateUpdateBankDetailsBinding;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds or edits the bank account that withdrawals are paid to. The listener hears true once the
 * server saved the details.
 */
public class CreateUpdateBankDialog extends Dialog {

    /**
     * Owner of the dialog window, inflater, toasts and progress dialog; it is also passed to the
     * network check.
     */
    private final Activity activity;
    private final ResponseListener listener;
    /**
     * Values to prefill. All stay null with the two-argument constructor, and setText(null) then
     * leaves the field empty.
     */
    private String acName, acNumber, ifsc, branch, pan;

    public CreateUpdateBankDialog(Activity activity, ResponseListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Edit mode: chains to the base constructor so activity and listener are set, then keeps the
     * current bank values for showDialog to prefill.
     */
    public CreateUpdateBankDialog(Activity activity, ResponseListener listener, String acName, String acNumber, String ifsc, String branch, String pan) {
        this(activity, listener);
        this.acName = acName;
        this.acNumber = acNumber;
        this.ifsc = ifsc;
        this.branch = branch;
        this.pan = pan;
    }

    public void showDialog() {
        Dialog dialog = new Dialog(activity);
        // The title bar is removed before setContentView, because a window feature must be
        // requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        CreateUpdateBankDetailsBinding binding = CreateUpdateBankDetailsBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.accountText.setText(acName);
        binding.accountNumberText.setText(acNumber);
        binding.ifscText.setText(ifsc);
        binding.branchNameText.setText(branch);
        binding.panCardText.setText(pan);
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.done.setOnClickListener(v -> {
            String name = binding.accountText.getText().toString().trim();
            String number = binding.accountNumberText.getText().toString().trim();
            String ifscCode = binding.ifscText.getText().toString().trim();
            String branchName = binding.branchNameText.getText().toString().trim();
            String panCard = binding.panCardText.getText().toString().trim();
            // Every field must be non-blank after trimming, and one blank field stops the save and
            // keeps the form open; for example a PAN of only spaces trims to empty and is refused.
            if (name.isEmpty() || number.isEmpty() || ifscCode.isEmpty() || branchName.isEmpty() || panCard.isEmpty()) {
                Toast.makeText(activity, "Please fill all the bank details", Toast.LENGTH_SHORT).show();
                return;
            }
            saveBankDetails(dialog, name, number, ifscCode, branchName, panCard);
        });
        dialog.show();
        // After show, the window is widened to the full screen width, with its height fitted to
        // the form.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the update call from the trimmed values. With no call or no network it returns at
     * once and shows nothing, and the form stays open for another try.
     */
    private void saveBankDetails(Dialog dialog, String name, String number, String ifscCode, String branchName, String panCard) {
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().updateBankDetails(name, number, ifscCode, branchName, panCard);
        if (call == null || !NetworkUtil.checkNetworkStatus(activity)) {
            return;
        }
        // The progress dialog is shown only after both checks pass, so each of the two callbacks
        // below dismisses it exactly once.
        PathshalaApplication.getInstance().showProgressDialog(activity);
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // Only a 2xx status counts and the body is not read. On any other status the form
                // stays open with the entered values.
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    listener.onResponse(true);
                } else {
                    Toast.makeText(activity, "Could not save the bank details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // On a network or parsing failure the form stays open and the throwable's message
                // is shown.
                Toast.makeText(activity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
