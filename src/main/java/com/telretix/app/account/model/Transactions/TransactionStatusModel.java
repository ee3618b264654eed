/*
 * The list sits two levels deep, response then data. Either level is null when its field was never
 * set, so callers check both before reading. Entries use the TransationResponse type as spelled.
 */
package com.telretix.app.account.model.Transactions;

import com.telretix.app.Subscription.Model.TransationResponse;

import java.util.List;

/**
 * One page of the user's transactions of one kind (course, ebook, package).
 */
public class TransactionStatusModel {
    private TransactionPage response;

    public TransactionPage getResponse() {
        return response;
    }

    public static class TransactionPage {
        private List<TransationResponse> data;

        public List<TransationResponse> getData() {
            return data;
        }
    }
}
