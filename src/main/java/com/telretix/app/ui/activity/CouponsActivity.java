/*
 * A coupon screen backed by two server calls that share one response handler. On open it lists the
 * offered coupons, and Apply searches for the typed code and returns the first match. Both paths
 * end in applyCouponClick, which is also the adapter's tap callback; it sets RESULT_OK and
 * finishes.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityCouponsBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.cart.Coupon;
import com.telretix.app.ui.adapter.CouponAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks a coupon for the cart, from the offered list or by typing its code. The chosen coupon goes
 * back to the caller as COUPON_ID, COUPON_CODE and DISCOUNT; the server checks it again at payment.
 */
public class CouponsActivity extends AppCompatActivity implements CouponAdapter.OnCouponClickListener {
    private ActivityCouponsBinding binding;
    private CouponAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Apply coupon");
        // The adapter starts empty, and the list call's response appends to it.
        adapter = new CouponAdapter(this, new ArrayList<>(), this);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCoupon.setAdapter(adapter);
        binding.tvCouponError.setVisibility(View.GONE);
        binding.tvApply.setOnClickListener(v -> searchCoupon());
        loadCoupons(CommunicationManager.getInstance().getCoupons(), false);
    }

    private void searchCoupon() {
        String code = binding.edtCoupon.getText() == null ? "" : binding.edtCoupon.getText().toString().trim();
        binding.tvCouponError.setVisibility(View.GONE);
        // An empty or blank code stops here with an error, before any request is made.
        if (code.isEmpty()) {
            showError("Please enter a coupon code");
            return;
        }
        // applyFirst set to true makes the response apply a coupon instead of filling the list.
        loadCoupons(CommunicationManager.getInstance().searchCoupon(code), true);
    }

    /**
     * Shows the coupons the server offers. For a typed code, the matching coupon is applied at
     * once; no match is an error.
     */
    private void loadCoupons(Call<List<Coupon>> call, boolean applyFirst) {
        // When offline or given no call, nothing happens and no error shows, even for a typed
        // code.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<List<Coupon>>() {
            @Override
            public void onResponse(Call<List<Coupon>> call, Response<List<Coupon>> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // A non-2xx response counts as no coupons.
                List<Coupon> coupons = response.isSuccessful() ? response.body() : null;
                if (applyFirst) {
                    if (AppUtils.isEmpty(coupons)) {
                        showError("This coupon is not valid");
                    } else {
                        // Only the first coupon is used when the search returns several.
                        applyCouponClick(coupons.get(0));
                    }
                } else if (!AppUtils.isEmpty(coupons)) {
                    // addToList runs only for a non-empty list, so an empty offer leaves the list
                    // blank with no message.
                    adapter.addToList(coupons);
                }
            }

            @Override
            public void onFailure(Call<List<Coupon>> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // A failed listing is silent; only a failed search shows its error.
                if (applyFirst) {
                    showError(t.getLocalizedMessage());
                }
            }
        });
    }

    private void showError(String message) {
        binding.tvCouponError.setText(message);
        binding.tvCouponError.setVisibility(View.VISIBLE);
    }

    /**
     * The caller reads COUPON_ID, COUPON_CODE and DISCOUNT from the result. Finishing right away
     * makes the first tap final.
     */
    @Override
    public void applyCouponClick(Coupon coupon) {
        Intent data = new Intent();
        data.putExtra("COUPON_ID", coupon.getId());
        data.putExtra("COUPON_CODE", coupon.getCode());
        data.putExtra("DISCOUNT", coupon.getDiscount());
        setResult(RESULT_OK, data);
        finish();
    }
}
