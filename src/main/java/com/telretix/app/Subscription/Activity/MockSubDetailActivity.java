/*
 * Lists the tests of one mock package the user holds. The header starts with the package title
 * cached in HawkHandler and is replaced by the server's title once loadTests returns. Each load,
 * whether from onCreate, a swipe or a finished payment, builds a fresh adapter. The search box
 * filters whichever adapter is current, and a checkout from a row runs through the base payment
 * activity.
 */
package com.telretix.app.Subscription.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.databinding.ActivityMyMockViewallBinding;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.adapter.MockTestListAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.ui.activity.BasePaymentActivity;

import java.util.ArrayList;

/**
 * A mock test package from "My mock tests" (package_id): its tests with the user's state in each.
 * When the package has expired (isExpired) locked tests show Expired; otherwise they offer the
 * checkout, after which "My mock tests" reloads.
 */
public class MockSubDetailActivity extends BasePaymentActivity implements MockTestListAdapter.mocktestadapter_interface {
    private ActivityMyMockViewallBinding binding;
    /**
     * Read from the "package_id" extra; it is 0 when the extra is absent, and that 0 is still sent
     * to loadPackage.
     */
    private long packageId;
    /**
     * Defaults to false, so without the extra only the server's pay-limit flag can lock tests.
     */
    private boolean isExpired;
    /**
     * Null until the first response arrives; the search listener checks for this.
     */
    private MockTestListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyMockViewallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        packageId = getIntent().getLongExtra("package_id", 0);
        isExpired = getIntent().getBooleanExtra("isExpired", false);

        binding.goBack.setOnClickListener(v -> onBackPressed());
        binding.headerText.setText(HawkHandler.getPackageData().getTitle());
        binding.loadingBar.setVisibility(View.GONE);
        binding.loadingText.setVisibility(View.GONE);
        binding.mockAllRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once rather than when the response arrives.
            binding.swipeToRefresh.setRefreshing(false);
            loadTests();
        });
        binding.svMockTest.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is applied only to the adapter that exists now. A reload replaces the
                // adapter, so any typed filter is lost until the text changes again.
                if (adapter != null) adapter.getFilter().filter(newText);
                return true;
            }
        });
        loadTests();
    }

    private void loadTests() {
        MockPackageDetailActivity.loadPackage(this, packageId, response -> {
            MockPackageResponseModel model = (MockPackageResponseModel) response;
            // Records this package's id and title on the payment base class; checkout_mocktest
            // itself passes only the type "mocktest".
            setActivityType(this, model.getId(), model.getTitle());
            binding.headerText.setText(model.getTitle());
            // A null test list from the server becomes an empty list, so the adapter never
            // receives null.
            adapter = new MockTestListAdapter(this, model.getMocktests() == null ? new ArrayList<>() : model.getMocktests(), true, this);
            adapter.myMock();
            adapter.setExtraData(model.isLive(), model.getStart_date(), model.getEnd_date());
            // Tests are locked if either input says so: an expired package (true, false) or a
            // reached pay limit (false, true) both give true.
            adapter.isPayLimitReached(isExpired || model.isPay_limit_reached());
            binding.mockAllRecyclerView.setAdapter(adapter);
        });
    }

    @Override
    public void checkout_mocktest(int position) {
        // The row position is ignored; the checkout covers this package, not one test.
        call_get_transaction_id("mocktest");
    }

    @Override
    public void getStatus(Long id) {
    }

    /**
     * Sets the mock-subscription payment flag, then reloads so the unlocked state shows here too.
     */
    public void Refresh_onPaymentDone() {
        HawkHandler.setisPaymentDone_MockSub(true);
        loadTests();
    }
}
