/*
 * Shows one mock test package. onCreate hides the rating, review, ad and follow widgets and wires
 * refresh, view-all and unlock. It then fetches the package through the static loadPackage, and
 * showPackage fills in price, validity and author, plus two test lists capped at LIST_LIMIT
 * entries each. ViewAllMockTestActivity reuses loadPackage. The two screens also share a
 * HawkHandler flag, so a payment made on the view-all screen makes this screen reload in onResume.
 * Checkout goes through call_get_transaction_id in BasePaymentActivity, and Refresh_onPaymentDone
 * reloads the package so that the lock state shown comes from the server reply.
 */
package com.telretix.app.mocktest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoMockPackageDetailNewBinding;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.adapter.MockTestListAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A mock test package (package_id): its free and paid mock tests with the user's state in each,
 * price and validity. A paid package the user has not bought shows Unlock, which starts the
 * package checkout; its paid tests stay locked until the server confirms the payment.
 */
public class MockPackageDetailActivity extends BasePaymentActivity implements MockTestListAdapter.mocktestadapter_interface {
    /**
     * At most this many tests of each kind are listed here, and the matching view-all link appears
     * only when there are more. For example, 5 free tests list the first 3 and show txtFreeAll.
     */
    private static final int LIST_LIMIT = 3;

    private LoMockPackageDetailNewBinding binding;
    private long packageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoMockPackageDetailNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NotificationFirebaseUtil.callNotificationRead(this);

        // Defaults to 0 when the extra is absent, and that value is sent in the request as is.
        packageId = getIntent().getLongExtra("package_id", 0);
        binding.rootLayoutToolbar.backPress.setOnClickListener(v -> onBackPressed());
        binding.rootLayoutToolbar.share.setVisibility(View.GONE);
        binding.rootLayoutToolbar.title.setText("Package Details");
        binding.adContainer.setVisibility(View.GONE);
        binding.clAvgRatingContr.setVisibility(View.GONE);
        binding.userReviewdList.setVisibility(View.GONE);
        binding.txtTagRatingReviews.setVisibility(View.GONE);
        binding.txtTagLatestReviews.setVisibility(View.GONE);
        binding.tutorLayout.followText.setVisibility(View.GONE);
        binding.tutorLayout.followersCount.setVisibility(View.GONE);
        binding.recyclerFreeTest.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPaidMockTest.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFreeTest.setNestedScrollingEnabled(false);
        binding.recyclerPaidMockTest.setNestedScrollingEnabled(false);
        // Unlock stays hidden until showPackage decides from the reply whether the package can be
        // bought.
        binding.linUnlock.setVisibility(View.GONE);

        binding.txtFreeAll.setOnClickListener(v -> openViewAll(true));
        binding.txtpaidViewAll.setOnClickListener(v -> openViewAll(false));
        // The position argument is not used by checkout_mocktest, so Unlock always checks out the
        // whole package.
        binding.txtUnlockPackage.setOnClickListener(v -> checkout_mocktest(0));
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once because loadPackage shows its own progress
            // dialog for the load.
            binding.pullToRefresh.setRefreshing(false);
            loadPackageDetails();
        });
        loadPackageDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A payment made on the view-all screen unlocks this package too.
        if (HawkHandler.isViewALLMT_Updated()) {
            HawkHandler.setViewALLMT_Updated(false);
            loadPackageDetails();
        }
    }

    private void openViewAll(boolean isFree) {
        Intent intent = new Intent(this, ViewAllMockTestActivity.class);
        intent.putExtra("package_id", packageId);
        intent.putExtra("is_free", isFree);
        startActivity(intent);
    }

    private void loadPackageDetails() {
        // The listener receives the reply as a plain object, so it is cast back to the model type
        // that loadPackage delivers.
        loadPackage(this, packageId, response -> showPackage((MockPackageResponseModel) response));
    }

    /**
     * Loads a mock test package's details with the progress dialog up, and hands a successful
     * reply to the listener; failures are shown as a toast. Shared by the package screens.
     */
    public static void loadPackage(AppCompatActivity activity, long packageId, ResponseListener onLoaded) {
        // When offline, nothing is requested and the screen keeps whatever it was already showing.
        if (!NetworkUtil.checkNetworkStatus(activity)) {
            Toast.makeText(activity, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        Call<MockPackageResponseModel> call = CommunicationManager.getInstance().getMockPackageDetails(packageId);
        // Returning here, before showProgressDialog, means no dialog is opened that nothing would
        // dismiss.
        if (call == null) return;
        PathshalaApplication.getInstance().showProgressDialog(activity);
        call.enqueue(new Callback<MockPackageResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<MockPackageResponseModel> call, @NotNull Response<MockPackageResponseModel> response) {
                // The dialog is dismissed first on every path so that it never outlives the
                // request.
                PathshalaApplication.getInstance().dismissProgressDialog();
                MockPackageResponseModel model = response.body();
                if (model != null && model.isSuccess()) {
                    // The reply is stored through HawkHandler before the listener runs. A null
                    // body or a false success flag never reaches the listener.
                    HawkHandler.setPackageDetails(model);
                    onLoaded.onResponse(model);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<MockPackageResponseModel> call, @NotNull Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(activity, activity.getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPackage(@NonNull MockPackageResponseModel model) {
        // Hands the package id and title to the payment base class. Unlock and the test lists only
        // appear after this call, so any checkout from this screen uses this package.
        setActivityType(this, model.getId(), model.getTitle());
        binding.rootLayoutToolbar.title.setText(model.getTitle());
        if (model.getHeader_url() != null) {
            Glide.with(this).load(model.getHeader_url()).into(binding.imgMockTest);
        }
        binding.txtValidityCount.setText(String.format("%s days", model.getValidity()));
        if (model.getAuthor() != null) {
            binding.tutorLayout.authorName.setText(model.getAuthor().getName());
            binding.authorName.setText(model.getAuthor().getName());
        }
        if (model.getAvg_rating() != null) {
            try {
                // avg_rating arrives as text. Text that does not parse shows zero stars, and a
                // null leaves the rating bar untouched.
                binding.rbAuthor.setRating(Float.parseFloat(model.getAvg_rating()));
            } catch (NumberFormatException e) {
                binding.rbAuthor.setRating(0f);
            }
        }

        // The type is compared case-insensitively, and any type other than "free", including null,
        // counts as paid.
        boolean isFree = "free".equalsIgnoreCase(model.getType());
        boolean isBought = model.getCheckout_id() != null;
        // Expired only needs expire_at to be set and getTimeDifference to return something
        // non-null for it; the returned value itself is not used.
        boolean isExpired = model.getExpire_at() != null && DateFormatUtil.getTimeDifference(model.getExpire_at()) != null;
        if (isFree) {
            binding.priceText.setText("Free");
        } else if (isBought) {
            binding.priceText.setText(isExpired ? "Expired" : "Bought");
        } else {
            binding.priceText.setText(String.format("%s %s", getString(R.string.rupee_symbol), model.getPrice()));
        }
        // The package can be bought while it is paid, not held (or expired) and under the pay limit.
        boolean canUnlock = !isFree && (!isBought || isExpired) && !model.isPay_limit_reached();
        binding.linUnlock.setVisibility(canUnlock ? View.VISIBLE : View.GONE);

        List<MockPackageDetailModel> freeTests = new ArrayList<>();
        List<MockPackageDetailModel> paidTests = new ArrayList<>();
        if (model.getMocktests() != null) {
            // The full test list is stored before it is split.
            HawkHandler.setMockTestDetailList(model.getMocktests());
            for (MockPackageDetailModel test : model.getMocktests()) {
                // Each test goes to exactly one list, so the two counts add up to the number of
                // tests the server sent.
                if ("free".equalsIgnoreCase(test.getType())) freeTests.add(test);
                else paidTests.add(test);
            }
        }
        binding.txtFreeTestCount.setText(String.valueOf(freeTests.size()));
        binding.txtPaidTestCount.setText(String.valueOf(paidTests.size()));
        showTests(freeTests, binding.recyclerFreeTest, model);
        showTests(paidTests, binding.recyclerPaidMockTest, model);
        int freeVisibility = freeTests.isEmpty() ? View.GONE : View.VISIBLE;
        binding.txtTagFreeTest.setVisibility(freeVisibility);
        binding.recyclerFreeTest.setVisibility(freeVisibility);
        // The link shows only above the cap, so exactly 3 free tests keep it hidden.
        binding.txtFreeAll.setVisibility(freeTests.size() > LIST_LIMIT ? View.VISIBLE : View.GONE);
        int paidVisibility = paidTests.isEmpty() ? View.GONE : View.VISIBLE;
        binding.txtTagPaidMockTest.setVisibility(paidVisibility);
        binding.recyclerPaidMockTest.setVisibility(paidVisibility);
        binding.txtpaidViewAll.setVisibility(paidTests.size() > LIST_LIMIT ? View.VISIBLE : View.GONE);
    }

    private void showTests(List<MockPackageDetailModel> tests, androidx.recyclerview.widget.RecyclerView recyclerView, MockPackageResponseModel model) {
        // Only the first LIST_LIMIT tests go to the adapter, with false as the third argument,
        // where the view-all screen passes true.
        MockTestListAdapter adapter = new MockTestListAdapter(this, tests.size() > LIST_LIMIT ? tests.subList(0, LIST_LIMIT) : tests, false, this);
        // Each adapter gets the package's live flag, start and end dates and pay-limit state, the
        // same values the view-all screen passes.
        adapter.setExtraData(model.isLive(), model.getStart_date(), model.getEnd_date());
        adapter.isPayLimitReached(model.isPay_limit_reached());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void checkout_mocktest(int position) {
        // Both the Unlock button and the locked tests in the lists start the same package checkout
        // of type "mocktest".
        call_get_transaction_id("mocktest");
    }

    @Override
    public void getStatus(Long id) {
    }

    /**
     * Reloading from the server updates the price, Unlock and the tests' lock state together.
     */
    public void Refresh_onPaymentDone() {
        loadPackageDetails();
    }
}
