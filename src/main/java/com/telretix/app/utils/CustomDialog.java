/*
 * A dialog without a window title that shows a title, message and two buttons and reports which
 * button closed it. Each button's id is replaced with an action constant. A click stores that id
 * and dismisses. The dismiss listener that every show method installs then maps the stored id to
 * actionOnCancel or actionOnOK on the listener taken from the context, passing the caller's action
 * types. The shorter showDialog overloads fill in defaults and pass to the seven-argument
 * versions. Those set texts, hide a button when okId is not positive, and show the dialog only if
 * it is not already showing.
 */
package com.telretix.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telretix.app.R;

public class CustomDialog extends Dialog implements View.OnClickListener {


    /**
     * These values become the buttons' view ids, so onClick can read the action straight from the
     * clicked view.
     */
    public static final int DIALOG_ACTION_LEFT = 1193046;
    public static final int DIALOG_ACTION_RIGHT = 1193047;
    /**
     * When passed in the OK-text slot, it fails the okId > 0 check, so the OK button is hidden.
     */
    public static final int DIALOG_ACTION_CANCEL = -1;
    private static final String TAG = "CustomDialog";
    // Actions
    private OnDialogActionListener mOnDialogActionListener;
    // UI
    private TextView textViewTitle, textViewMessage;
    private Button buttonDialogCancel,buttonDialogOK;
    /**
     * Starts as the left action, so a dismissal with no button click, such as a back press,
     * reports actionOnCancel.
     */
    private int dialogAction = DIALOG_ACTION_LEFT;

    public CustomDialog(Context context) {
        super(context);
        // With a transparent window background, only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(context);
    }

    private void init(Context context) {
        // The context must implement OnDialogActionListener, otherwise this cast throws
        // ClassCastException during construction.
        mOnDialogActionListener = (OnDialogActionListener) context;
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        // Outside taps are ignored, so the dialog closes only through a button or the back key.
        setCanceledOnTouchOutside(false);
        initializeUIElements();
    }

    private void initializeUIElements() {
        // Initialize UI elements from custom_dialog.xml
        textViewTitle = findViewById(R.id.textview_dialog_title);
        textViewMessage = findViewById(R.id.textView_dialog_message);
        buttonDialogCancel = findViewById(R.id.button_cancel);
        buttonDialogCancel.setOnClickListener(this);
        // The id is overwritten after findViewById, so the layout ids no longer find these
        // buttons; use the fields from here on.
        buttonDialogCancel.setId(DIALOG_ACTION_LEFT);
        buttonDialogOK = findViewById(R.id.button_ok);
        buttonDialogOK.setOnClickListener(this);
        buttonDialogOK.setId(DIALOG_ACTION_RIGHT);
       
    }

    public void setTitle(String title) {
        textViewTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        textViewTitle.setText(titleId);
    }

    public void setMessage(String message) {
        textViewMessage.setText(message);
    }

    public void setMessage(int messageId) {
        textViewMessage.setText(messageId);
    }

    public void setTextForButtonCancel(int id) {
        buttonDialogCancel.setText(id);
    }

    public void setTextForButtonCancel(String cancelButtonText) {
        buttonDialogCancel.setText(cancelButtonText);
    }

    public void setTextForButtonOK(int id) {
        buttonDialogOK.setText(id);
    }

    public void setTextForButtonOK(String okButtonText) {
        buttonDialogOK.setText(okButtonText);
    }

    @Override
    public void onClick(View view) {
        // The id is one of the two action constants set in initializeUIElements; dismiss then runs
        // the dismiss listener, which reads it.
        dialogAction = view.getId();
        dismiss();
    }

    public int getActionType() {
        return dialogAction;
    }

    public void hideTitle() {
        textViewTitle.setVisibility(View.GONE);
    }

    public void hideCancelButton() {
        buttonDialogCancel.setVisibility(View.GONE);
        // Gives the OK button zero width with weight 0.25, so a LinearLayout parent sizes it by
        // weight once the cancel button is gone.
        buttonDialogOK.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, .25f));
    }
    public void hideOKButton() {
        buttonDialogOK.setVisibility(View.GONE);
        buttonDialogCancel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, .25f));
    }

    public void showDialog(int dialogType, int messageId, int cancelId, int okId) {
        // Uses the default title. The OK-text slot gets -1, so the OK button is hidden, and this
        // method's okId is forwarded as the left action type passed to actionOnCancel.
        showDialog(dialogType, R.string.lbl_dialog_title, messageId, cancelId, CustomDialog.DIALOG_ACTION_CANCEL, okId, CustomDialog.DIALOG_ACTION_CANCEL);
    }
    public void showDialog(int dialogType, int messageId, int cancelId) {
        // Uses the default title and hides the OK button; the cancel button reports
        // DIALOG_ACTION_LEFT as its action type.
        showDialog(dialogType, R.string.lbl_dialog_title, messageId, cancelId, CustomDialog.DIALOG_ACTION_CANCEL, CustomDialog.DIALOG_ACTION_LEFT, CustomDialog.DIALOG_ACTION_CANCEL);
    }

    public void showDialog(int dialogType, int titleId, int messageId, int cancelId, int okId) {
        // The two buttons report DIALOG_ACTION_LEFT and DIALOG_ACTION_RIGHT as their action types.
        showDialog(dialogType, titleId, messageId, cancelId, okId, CustomDialog.DIALOG_ACTION_LEFT, CustomDialog.DIALOG_ACTION_RIGHT);
    }

    public void showDialog(int dialogType, int titleId, String messageId, int cancelId, int okId) {
        showDialog(dialogType, titleId, messageId, cancelId, okId, CustomDialog.DIALOG_ACTION_LEFT, CustomDialog.DIALOG_ACTION_RIGHT);
    }

    public void showDialog(int dialogType, int titleId, int messageId, int cancelId, int okId, int leftActionType) {
        showDialog(dialogType, titleId, messageId, cancelId, okId, leftActionType, CustomDialog.DIALOG_ACTION_RIGHT);
    }

    public void showDialog(int dialogType,
                           int titleId,
                           int messageId,
                           int cancelId,
                           int okId,
                           final int leftActionType,
                           final int rightActionType) {
        setTitle(titleId);
        setMessage(messageId);
        setTextForButtonCancel(cancelId);

        // An id of zero or below hides OK and resizes the cancel button by weight instead.
        if (okId > 0)
            setTextForButtonOK(okId);
        else
            hideOKButton();

        // Replaces any earlier dismiss listener. The stored action decides which callback runs;
        // any other value calls neither.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (getActionType() == CustomDialog.DIALOG_ACTION_LEFT)
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                else if (getActionType() == CustomDialog.DIALOG_ACTION_RIGHT)
                    mOnDialogActionListener.actionOnOK(rightActionType);
            }
        });

        // A dialog that is already visible is not shown again; an exception from show is only
        // logged here, not thrown.
        if (!isShowing()) {
            try {
                show();
            }catch (Exception e){
                Log.d(TAG, "showDialog: "+e);
            }
        }
    }
    /**
     * Works like the seven-argument showDialog but takes the message as text and lets exceptions
     * from show propagate.
     */
    public void showDialogCustom(int dialogType, int titleId, String messageId, int cancelId, int okId, final int leftActionType, final int rightActionType) {
        setTitle(titleId);
        setMessage(messageId);
        setTextForButtonCancel(cancelId);

        if (okId > 0)
            setTextForButtonOK(okId);
        else
            hideOKButton();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (getActionType() == CustomDialog.DIALOG_ACTION_LEFT)
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                else if (getActionType() == CustomDialog.DIALOG_ACTION_RIGHT)
                    mOnDialogActionListener.actionOnOK(rightActionType);
            }
        });

        if (!isShowing()) {
            show();
        }
    }
    public void showDialogCustom(int dialogType, String titleId, String messageId, int cancelId, int okId, final int leftActionType, final int rightActionType) {
        // The title is taken as text through the String overload of setTitle.
        setTitle(titleId);
        setMessage(messageId);
        setTextForButtonCancel(cancelId);

        if (okId > 0)
            setTextForButtonOK(okId);
        else
            hideOKButton();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (getActionType() == CustomDialog.DIALOG_ACTION_LEFT)
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                else if (getActionType() == CustomDialog.DIALOG_ACTION_RIGHT)
                    mOnDialogActionListener.actionOnOK(rightActionType);
            }
        });

        if (!isShowing()) {
            show();
        }
    }
    /**
     * Sets the title, message, cancel text and OK button from the given values.
     */
    public void showDialog(int dialogType, int titleId, String messageId, int cancelId, int okId, final int leftActionType, final int rightActionType) {
        setTitle(titleId);
        setMessage(messageId);
        setTextForButtonCancel(cancelId);
        if (okId > 0)
            setTextForButtonOK(okId);
        else
            hideOKButton();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });

        if (!isShowing()) {
            show();
        }
    }
    /**
     * Sets only the message. A positive okId sets the OK text; otherwise the cancel button is
     * hidden and OK fills the row by weight. The title and cancel text keep whatever the layout or
     * earlier calls gave them.
     */
    public void showOkDialog(int dialogType, int titleId, String messageId, int cancelId, int okId, final int leftActionType, final int rightActionType) {
        setMessage(messageId);
        if (okId > 0)
            setTextForButtonOK(okId);
        else
           hideCancelButton();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if (getActionType() == DIALOG_ACTION_LEFT) {
                    mOnDialogActionListener.actionOnCancel(leftActionType);
                } else if (getActionType() == DIALOG_ACTION_RIGHT) {
                    mOnDialogActionListener.actionOnOK(rightActionType);
                }
            }
        });

        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels a cancelable dialog; dismiss also closes it when it is not
        // cancelable. Either way the dismiss listener runs with the current dialogAction.
        super.onBackPressed();
        dismiss();
    }

    /**
     * Implemented by the context given to the constructor; each callback receives the action type
     * supplied to the show method.
     */
    public interface OnDialogActionListener {

        void actionOnCancel(int leftActionType);

        void actionOnOK(int rightActionType);
    }
}
