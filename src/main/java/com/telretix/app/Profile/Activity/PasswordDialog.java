/*
 * Shows a titleless, cancelable dialog with old and new password fields and passes both entries to
 * a DoneListerner when done is tapped. Callers construct it, register the listener with
 * SetListerner, then call showDialog; the done handler calls the listener directly, so it must be
 * set first.
 */
package com.telretix.app.Profile.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.telretix.app.R;

public class PasswordDialog extends Dialog {

    private Dialog dialog;
    private EditText oldPassword,newPassword;
    public interface DoneListerner{

        void passwordEntered(String oldPass, String newPass);
    }
    private DoneListerner onDoneClickListerner;
    private Context context;
    public PasswordDialog(Context context) {
        super(context);
        this.context = context;
    }

    //set click listener for dialog
    public void SetListerner(DoneListerner onDoneClickListerner){
        this.onDoneClickListerner = onDoneClickListerner;
    }


    /**
     * Each call builds a new inner Dialog from the stored context. Hiding the old password field
     * with GONE does not stop its text from being passed to the listener.
     */
    public void showDialog(boolean showOldPassField) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.change_password_dialog);
        Button cancel = dialog.findViewById(R.id.cancel);
        oldPassword = dialog.findViewById(R.id.old_password);
        newPassword = dialog.findViewById(R.id.new_password);
        if(!showOldPassField){
            oldPassword.setVisibility(View.GONE);
        }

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
                // If either field id is missing from the inflated layout, the listener is skipped
                // but the dialog still closes.
                if(oldPassword != null && newPassword != null){
                   onDoneClickListerner.passwordEntered(oldPassword.getText().toString(),newPassword.getText().toString());

                }
                dialog.dismiss();
            }
        });

        dialog.show();
        // The window is sized after show() so the dialog spans the full screen width, with its
        // height fitted to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
