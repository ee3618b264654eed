/*
 * Shows a small form with one text field and hands the trimmed text to the caller's ClickListerner
 * when done is tapped. showDialog builds a separate Dialog on the activity, so nothing appears
 * until showDialog is called. Cancel only closes the form.
 */
package com.telretix.app.home.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.telretix.app.databinding.PromoCodeDialogBinding;

/**
 * Asks for a new referral code and hands it to the listener; an empty entry is refused.
 */
public class PromoCodeDialog extends Dialog {

    /**
     * Caller's callback; promoCode always receives a non-empty, trimmed code.
     */
    public interface ClickListerner {
        void promoCode(String promoCode);
    }

    private final Activity activity;
    private final ClickListerner listener;

    public PromoCodeDialog(Activity activity, ClickListerner listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        PromoCodeDialogBinding binding = PromoCodeDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.done.setOnClickListener(v -> {
            // The code is read from the field named sortByText in the layout.
            String code = binding.sortByText.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(activity, "Please enter a promo code", Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener runs before dismiss, so any work it starts begins while the form is
            // still showing.
            listener.promoCode(code);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
