/*
 * Shows a checkout summary popup with a title and the amount, tax, discount and total, each
 * prefixed with a rupee symbol. The constructor only stores values. showDialog builds and shows a
 * separate Dialog from the stored context, fills the text views and wires two controls: checkout
 * notifies the listener, and the cancel image just closes the popup.
 */
package com.telretix.app.common.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telretix.app.R;

public class ProceedToCheckoutDialog extends Dialog {

    private Context context;
    private Dialog dialog;
    private String txt_caption_str = null;
    private Integer position;
    private String title;
    private DialogInterfaceListener mListener;
    private String amount;
    private  String tax;
    private String discount;
    private String total;



    /**
     * Values are stored as given and read only when showDialog runs. Any null value leaves the
     * layout's own text in place.
     */
    public ProceedToCheckoutDialog(Context context, String title, String amount, String tax, String discount, String total, DialogInterfaceListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.amount = amount;
        this.tax = tax;
        this.discount = discount;
        this.mListener = listener;
        this.total = total;

    }

    public void showDialog() {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the popup, so the checkout button and the
        // cancel image are the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lo_proceed_chk_out);
        TextView btnCheckOut = dialog.findViewById(R.id.btn_chk_out);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        ImageView makeSureImg = dialog.findViewById(R.id.img_cancel);
        TextView tvAmount = dialog.findViewById(R.id.tv_amount);
        TextView tTax = dialog.findViewById(R.id.tv_tax);
        TextView tvDiscount = dialog.findViewById(R.id.tv_discount);
        TextView tvTotal = dialog.findViewById(R.id.tv_total);

        if (title != null) {
            tvTitle.setText(title);
        }

        if (amount != null) {
            // For example, amount 499 shows as the rupee_symbol string followed by 499. No number
            // formatting is applied.
            tvAmount.setText(context.getString(R.string.rupee_symbol) + amount);
        }

        if (tax != null) {
            tTax.setText(context.getString(R.string.rupee_symbol) + tax);
        }

        if (discount != null) {
            tvDiscount.setText(context.getString(R.string.rupee_symbol) + discount);
        }

        if (total != null){
            tvTotal.setText(context.getString(R.string.rupee_symbol) + total);
        }

        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is notified before the dialog closes.
                mListener.onCheckOutClicked();
                dialog.dismiss();
            }
        });

        makeSureImg.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        // The window size is set after show, so the popup spans the screen width and its height
        // follows the content.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public interface DialogInterfaceListener {
        void onCancelClicked();
        void onCheckOutClicked();
    }
}
