/*
 * Shows one transaction's price breakdown in a separate Dialog inflated from
 * transatition_detail_dialog. The constructor stores the course name and amounts, and setCaption,
 * if called before showDialog, picks the heading. showDialog fills only the fields whose values
 * are non-null, prefixing money values with the rupee symbol string, then shows the dialog at full
 * width. Although the class extends Dialog, what appears on screen is a new inner Dialog built on
 * each showDialog call.
 */
package com.telretix.app.Subscription.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telretix.app.R;

public class ViewDetailDialog extends Dialog {

    private Context context;
    /**
     * Null until setCaption is called; while null, the heading keeps the layout's own text.
     */
    private String txt_caption_str = null;

    private String courses;
    private String amount;
    private String tax;
    private String discount;
    private String total;
    private Integer position;
    private Dialog dialog;

    public ViewDetailDialog(Context context, Integer position, String courses,String amount,String tax,String discount,String total) {
        super(context);
        this.context = context;
        this.courses = courses;
        this.amount  =amount;
        this.tax =tax;
        this.discount= discount;
        this.total = total;

    }

    /**
     * Has an effect only if called before showDialog, which reads the caption when filling the
     * views.
     */
    public void setCaption(boolean isMockTest) {
        if (isMockTest) {
            txt_caption_str = "Mock Test Package";
        }else
            txt_caption_str = "Ebook Package";
    }

    public void showDialog() {
        // Each call builds a new Dialog; the field keeps the latest one so the done button
        // dismisses that instance.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.transatition_detail_dialog);
        Button btn_done = dialog.findViewById(R.id.done);
        TextView Courses = dialog.findViewById(R.id.Courses);
        TextView tvCourses = dialog.findViewById(R.id.tv_courses);
        TextView tvAmount = dialog.findViewById(R.id.tv_amount);
        TextView tvTax = dialog.findViewById(R.id.tv_tax);
        TextView tvDiscount = dialog.findViewById(R.id.tv_discount);
        TextView tvTotal = dialog.findViewById(R.id.tv_total);
        if (txt_caption_str != null) {
            Courses.setText(txt_caption_str);
        }
        // Null values leave the layout's default text in place.
        if (courses != null) {
            tvCourses.setText(courses);
        }
        if (amount != null) {
            // Example: amount "499" is shown as the rupee_symbol string followed directly by
            // "499".
            tvAmount.setText(context.getString(R.string.rupee_symbol) + amount);
        }
        if (tax != null) {
            tvTax.setText(context.getString(R.string.rupee_symbol) + tax);
        }
        if (discount != null) {
            tvDiscount.setText(context.getString(R.string.rupee_symbol) + discount);
        }
        if (total != null) {
            tvTotal.setText(context.getString(R.string.rupee_symbol) + total);
        }

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Set after show so the size applies to the visible window: full width, height wrapped to
        // the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
