package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;

/**
 * Small stand-in for PayUmoney's payment screen (not the real SDK): no gateway can be reached, so
 * it ends at once, cancelled, unless a test set the response for this flow.
 */
public class PayUmoneyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransactionResponse response = PayUmoneyFlowManager.takeTestTransactionResponse();
        if (response == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, response));
        }
        finish();
    }
}
