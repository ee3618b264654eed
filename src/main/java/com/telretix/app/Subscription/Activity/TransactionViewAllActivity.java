/*
 * Shows every transaction in one list. The shared list layout's filter and quiz buttons are
 * hidden. A single adapter is created in onCreate, and each load clears it and refills it from a
 * new TransationViewModel request. Tapping a row opens a detail dialog, while paging and refund
 * callbacks do nothing.
 */
package com.telretix.app.Subscription.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.Subscription.ViewModel.TransationViewModel;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.Subscription.fragment.ViewDetailDialog;
import com.telretix.app.databinding.TransactionLayoutViewAllBinding;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

/**
 * All the user's transactions, newest first; a row shows its price, tax, discount and total. As on
 * the dashboard, no refund is offered here.
 */
public class TransactionViewAllActivity extends AppCompatActivity implements TransactionAdapter.TransactionAdapterInterface {
    private TransactionLayoutViewAllBinding binding;
    private TransationViewModel transationViewModel;
    private TransactionAdapter transactionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TransactionLayoutViewAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These views belong to the shared layout and have no role on this screen.
        binding.filterContr.setVisibility(View.GONE);
        binding.btnQuiz.setVisibility(View.GONE);
        binding.btnMyQuiz.setVisibility(View.GONE);
        binding.listItem.setLayoutManager(new LinearLayoutManager(this));
        transactionAdapter = new TransactionAdapter(true, this, new ArrayList<>(), this);
        binding.listItem.setAdapter(transactionAdapter);
        transationViewModel = new ViewModelProvider(this).get(TransationViewModel.class);
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The pull indicator is stopped at once; the progress bar covers the load instead.
            binding.swipeToRefresh.setRefreshing(false);
            loadTransactions();
        });
        loadTransactions();
    }

    private void loadTransactions() {
        // With no network the method returns without a spinner or message, and the current list
        // stays as it is.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Each call observes a new LiveData until this activity is destroyed. Because each
        // LiveData emits once, repeated refreshes do not produce duplicate updates.
        transationViewModel.GetTransationDetails().observe(this, transactions -> {
            binding.progressBar.setVisibility(View.GONE);
            // Clearing before adding makes a reload replace the list. A null result, meaning any
            // failure, leaves the list empty.
            transactionAdapter.clearList();
            if (transactions != null) {
                transactionAdapter.addToList(transactions);
            }
        });
    }

    @Override
    public void onBottomReached() {
    }

    @Override
    public void onCardClick(Integer position, String courses, String amount, String tax, String discount, String total) {
        // Shows the row's text values unchanged in the dialog.
        new ViewDetailDialog(this, position, courses, amount, tax, discount, total).showDialog();
    }

    @Override
    public void onRefundClick(int position, Integer transationId) {
    }
}
