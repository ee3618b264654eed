/*
 * Presents a dialog for picking a start date and an end date, then hands the pair to a
 * clickListerner. showDialog builds and shows a separate Dialog held in the dialog field rather
 * than showing this instance. Tapping the start field opens a picker capped at today and clears
 * any end date. The end field opens only after a start date exists, and its picker is limited to
 * the range from the start date to today. Done passes both dates to the listener in the order
 * start, end, then dateUpdated, and closes the dialog either way.
 */
package com.telretix.app.Analytics.Screen;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.R;

import java.util.Calendar;

public class DateFilterDialog extends Dialog {

    private Context context;
    private Dialog dialog;

    private clickListerner onDoneClickListerner;

    /**
     * Months here are 1-based while the pickers use 0-based months, so values are shifted by one
     * in each direction.
     */
    private DateModel startDateModel;
    private DateModel endDateModel;

    public DateFilterDialog(@NonNull Context context, clickListerner onDoneClickListerner) {
        super(context);
        this.context = context;
        this.onDoneClickListerner = onDoneClickListerner;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.date_filter_dialog);

        Button cancel = dialog.findViewById(R.id.cancel);
        TextView startDate = dialog.findViewById(R.id.startDate);
        TextView endDate = dialog.findViewById(R.id.endDate);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // A new start date may fall after the chosen end date, so the end
                        // selection is dropped and its label is restored.
                        endDate.setText("End date");
                        endDateModel = null;
                        startDateModel = new DateModel(year, month + 1, dayOfMonth);
                        startDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // Future start dates cannot be picked.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                picker.show();
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startDateModel != null) {
                    DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            endDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                            endDateModel = new DateModel(year, month + 1, dayOfMonth);
                        }
                    }, startDateModel.getYear(), startDateModel.getMonth() - 1, startDateModel.getDay());
                    picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    Calendar calendar = Calendar.getInstance();
                    // The minimum comes from the start date combined with the current time of day,
                    // because Calendar.getInstance keeps the clock fields that set() leaves
                    // unchanged.
                    calendar.set(startDateModel.getYear(), startDateModel.getMonth() - 1, startDateModel.getDay());
                    picker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    picker.show();
                } else {
                    Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
                }
            }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button done = dialog.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are needed before anything is reported; otherwise Done simply closes
                // the dialog.
                if (startDateModel != null && endDateModel != null) {
                    onDoneClickListerner.sendStartDate(startDateModel);
                    onDoneClickListerner.sendendDate(endDateModel);
                    onDoneClickListerner.dateUpdated();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        // Once the dialog is shown, this sets its window to fill the available width and to wrap
        // its content in height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Implemented by AnalyticsScreen; Done calls the three methods in the order they are declared.
     */
    public interface clickListerner {
        void sendStartDate(DateModel startDate);

        void sendendDate(DateModel endDate);

        void dateUpdated();
    }
}
