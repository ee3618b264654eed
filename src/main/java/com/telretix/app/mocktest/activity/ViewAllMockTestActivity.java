/*
 * Lists the free or paid tests of one package, as chosen by the is_free extra. It fetches the
 * package with MockPackageDetailActivity.loadPackage and keeps the tests whose type matches. Each
 * load builds a new MockTestListAdapter, and the search box filters whichever adapter is current.
 * After a payment, Refresh_onPaymentDone raises the HawkHandler flag that
 * MockPackageDetailActivity reads in onResume, then reloads this list.
 */
package com.telretix.app.mocktest.activity;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.databinding.LoViewAllMockTestBinding;
import com.telretix.app.mocktest.adapter.MockTestListAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.ui.activity.BasePaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All free (is_free) or paid mock tests of a package (package_id), searchable by title. Locked
 * tests offer the package checkout; after a payment the package screen reloads too.
 */
public class ViewAllMockTestActivity extends BasePaymentActivity implements MockTestListAdapter.mocktestadapter_interface {
    private LoViewAllMockTestBinding binding;
    private long packageId;
    private boolean isFree;
    private MockTestListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoViewAllMockTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        packageId = getIntent().getLongExtra("package_id", 0);
        // false when the extra is absent, so the screen defaults to paid tests.
        isFree = getIntent().getBooleanExtra("is_free", false);

        binding.include.backPress.setOnClickListener(v -> onBackPressed());
        binding.include.title.setText(isFree ? "Free Mock Tests" : "Paid Mock Tests");
        binding.viewAllMockList.setLayoutManager(new LinearLayoutManager(this));
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once because loadPackage shows a progress dialog during the
            // reload.
            binding.pullToRefresh.setRefreshing(false);
            loadTests();
        });
        binding.mockSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before the first load finishes does nothing, since no adapter exists yet.
                if (adapter != null) adapter.getFilter().filter(newText);
                return true;
            }
        });
        loadTests();
    }

    private void loadTests() {
        MockPackageDetailActivity.loadPackage(this, packageId, response -> {
            MockPackageResponseModel model = (MockPackageResponseModel) response;
            // Set on every load so that a checkout started here is for this package.
            setActivityType(this, model.getId(), model.getTitle());
            List<MockPackageDetailModel> tests = new ArrayList<>();
            if (model.getMocktests() != null) {
                for (MockPackageDetailModel test : model.getMocktests()) {
                    // A test is kept when its "free" type test equals is_free. With is_free false,
                    // every test whose type isn't "free" is listed.
                    if ("free".equalsIgnoreCase(test.getType()) == isFree) tests.add(test);
                }
            }
            // Unlike the package screen, the full list is passed here and the third argument is
            // true.
            adapter = new MockTestListAdapter(this, tests, true, this);
            adapter.setExtraData(model.isLive(), model.getStart_date(), model.getEnd_date());
            adapter.isPayLimitReached(model.isPay_limit_reached());
            binding.viewAllMockList.setAdapter(adapter);
        });
    }

    @Override
    public void checkout_mocktest(int position) {
        // Any locked test starts the checkout of the whole package; position is not used.
        call_get_transaction_id("mocktest");
    }

    @Override
    public void getStatus(Long id) {
    }

    public void Refresh_onPaymentDone() {
        // Set before reloading so that MockPackageDetailActivity reloads on its next onResume.
        HawkHandler.setViewALLMT_Updated(true);
        loadTests();
    }
}
