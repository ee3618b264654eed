/*
 * Shows the cart, totals it with tax, and lets the user pick a coupon or one of three promo
 * options before paying through the PayUmoney SDK. getCart fills the list and sets grandTotal,
 * which the coupon result, the promo-code request and the promo card selection all read or change.
 * Checkout sends a PaymentRequest through PaymentPresenter. Its success callback fills PayUmoney
 * payment parameters, signs them with a SHA-512 hash and opens the payment screen. The payment
 * result returns in onActivityResult, where it is parsed with Gson and sent back as a payment
 * confirmation; a confirmed payment opens SubscriptionActivityNew and closes the cart.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.Teacher.Model.SubscriptionAmount.Response;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.app.AppEnvironment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.firebaseAnalytics.FirebaseAnalyticsUtil;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.listener.PaymentViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.presenter.PaymentPresenter;
import com.telretix.app.presenter.PaymentPresenterImpl;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.response.cart.CartDatum;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.response.cart.CartPostBaseResponse;
import com.telretix.app.response.payment.PaymentResponse;
import com.telretix.app.response.payment.PaymentStatusBaseResponse;
import com.telretix.app.response.payment.PaymentStatusResponse;
import com.telretix.app.ui.adapter.CartAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.viewmodel.CartViewModel;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The activity is its own listener for cart-row clicks (onCourseClick), payment presenter
 * callbacks, dialog buttons and the checkout and coupon buttons, so all of those events come back
 * into this class.
 */
public class CartActivity extends PathshalaActivity implements OnCourseDetailClickListener, PaymentViewListener, CustomDialog.OnDialogActionListener, View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * onActivityResult compares against this request code to tell the CouponsActivity result apart
     * from the PayUmoney payment result.
     */
    private static final int REQUEST_CODE_FOR_COUPON = 2720;
    private TextView mTextViewCount, mTextViewNoCart, mTextViewCheckout, mTextViewCouponRemove, mTextViewCoupon;
    private TextView mTextViewBag, mTextViewEstimatedTax,tv_coupon_value,coupon,
            mTextViewTax, mTextViewTotal, mTextViewCouponDiscount;
    private RecyclerView mRecyclerViewCart;
    private CartAdapter mCartAdapter;
    private boolean isEmpty;
    private CardView mCardViewCart;
    private CustomDialog mCustomDialog;
    private PaymentPresenter paymentPresenter;
    private PayUmoneySdkInitializer.PaymentParam.Builder builder;
    private PayUmoneySdkInitializer.PaymentParam paymentParam;

    private AppEnvironment appEnvironment;
    private LinearLayout mLLCouponDiscount;
    /**
     * The coupon fields are filled from the CouponsActivity result. couponId goes into every
     * PaymentRequest and is null when no coupon is chosen. couponDiscount stays as text and is
     * parsed with Double.parseDouble when the coupon is applied or removed.
     */
    private String couponCode = null;
    private String couponId;
    private String couponDiscount;
    /**
     * Cart total including tax, set by each getCart reply. A coupon result lowers it and coupon
     * removal raises it. Promo displays subtract the chosen discount from it only for display and
     * never store the result back.
     */
    private double grandTotal;
    /**
     * Set once a coupon discount has been subtracted from grandTotal; coupon removal adds the
     * discount back only while this is true.
     */
    private boolean isCoupenApplied = false;
    private View receive_layout,promo_layout,avaliable_layout,remove,apply;
    private TextView receiver_status,promo_code_status,available_status;
    private LinearLayout card_container;
      /**
       * isPromoApiApplied records that the server accepted a typed promo code. isPromoApplied
       * records whether that typed code is the active discount, and is cleared when a credit card
       * is selected.
       */
      private boolean isPromoApplied,isPromoApiApplied;
      /**
       * Last promo lookup reply. The available-credit and receiver-credit branches of
       * checkAndSelectThePromoCode take their CreditData from it, so those two options need it to
       * be set first.
       */
      private  Response selectedPromoResponse;
      /**
       * The discount currently in force; checkout takes its token and maximum amount from here.
       */
      private CreditData selectedSubscriptionPromoResponse;
      private ImageView promo_code_check;
      private LinearLayout receiver_card_container,available_card_container;
      private ImageView receiver_click,available_click;
      private EditText et_promo_code;
      /**
       * Which of the three discount options is highlighted; a new activity starts on the typed
       * promo code option.
       */
      private selectedCode selectedState = selectedCode.apply_promo;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, including those in initUI.
        setContentView(R.layout.activity_cart);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        ((PathshalaApplication) this.getApplication()).setAppEnvironment(AppEnvironment.PRODUCTION);
        appEnvironment = ((PathshalaApplication) getApplication()).getAppEnvironment();

        // The presenter reports back through onPaymentSuccess, onPaymentFailure,
        // onPaymentStatusSuccess and onPaymentStatusFailure.
        paymentPresenter = new PaymentPresenterImpl(this);
        mCustomDialog = new CustomDialog(CartActivity.this);

        TextView textView = findViewById(R.id.title);
        textView.setText("Cart");

        ImageView back_press = findViewById(R.id.back_press);
        back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initUI has to run before the listener setup below, because remove, apply, the card
        // containers and et_promo_code stay null until it assigns them.
        initUI();
        et_promo_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Remove clears the accepted typed code and the stored lookup reply, swaps Remove back to
        // Apply and empties the input. Checkout then sends apply_promo false while the typed-code
        // option is selected.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPromoApiApplied = false;
                isPromoApplied =  false;
                selectedPromoResponse = null;

                promo_code_status.setVisibility(View.GONE);
                et_promo_code.setText("");
                remove.setVisibility(View.GONE);
                apply.setVisibility(View.VISIBLE);
            }
        });
        promo_code_status.setVisibility(View.GONE);
        // Apply sends whatever is in et_promo_code together with the current grandTotal.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartActivity.this.ApplyPromoApi();
            }
        });
        // Each of the three cards sets selectedState and redraws through
        // checkAndSelectThePromoCode, which also swaps the discount held in
        // selectedSubscriptionPromoResponse.
        available_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartActivity.this.selectedState = selectedCode.availabe_credit;
                CartActivity.this.checkAndSelectThePromoCode();
            }
        });
         receiver_card_container.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 CartActivity.this.selectedState = selectedCode.receiver_credit;
                 CartActivity.this.checkAndSelectThePromoCode();
             }
         });
        card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedState = selectedCode.apply_promo;
               CartActivity.this.checkAndSelectThePromoCode();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewCart.setLayoutManager(linearLayoutManager);
        mRecyclerViewCart.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty and is filled by getCart's observer; passing this routes row
        // actions to onCourseClick.
        mCartAdapter = new CartAdapter(this, new ArrayList<>(), this);
        mRecyclerViewCart.setAdapter(mCartAdapter);
        // getCart's observer dismisses this progress dialog once the cart reply arrives.
        PathshalaApplication.getInstance().showProgressDialog(this);
        getCart();

        mTextViewCheckout.setOnClickListener(this);
        mTextViewCoupon.setOnClickListener(this);
        mTextViewCouponRemove.setOnClickListener(this);

        // One builder is created for the activity and reused by startPayment, so each payment
        // attempt overwrites the previous attempt's fields.
        builder = new PayUmoneySdkInitializer.PaymentParam.Builder();


        // tv_coupon is the same view as mTextViewCoupon, so the coupon entry point is hidden even
        // though its click listener was set above.
        TextView tv_coupon = findViewById(R.id.tv_coupon);
        tv_coupon.setVisibility(View.GONE);

    }

    /**
     * getCart and onCourseClick both call this, so the three promo cards are hidden after every
     * cart load or removal.
     */
    private void hidePromoView() {
            avaliable_layout.setVisibility(View.GONE);
            promo_layout.setVisibility(View.GONE);
            receive_layout.setVisibility(View.GONE);
    }

    /**
     * Looks up stored data for the course id and then the identifier inside it. Returns null when
     * either value is null or empty, so callers pass null rather than an empty code.
     */
    private String isPromoCodeAvailable(int courseId){
        String s = PromoHawkHandler.getPromoCodeData(String.valueOf(courseId));
        if (s != null && !s.isEmpty() && PromoHawkHandler.getPromoCodeIdentifierData(s) != null && !PromoHawkHandler.getPromoCodeIdentifierData(s).isEmpty()){
            return PromoHawkHandler.getPromoCodeIdentifierData(s);
        }
        return null;

    }

    /**
     * Stores the lookup reply and shows the available-credit card, the receiver-credit card, or
     * both, depending on which credits are present; the typed-code card is shown every time. When
     * both credits exist, the receiver credit is handled second, so it ends up in selectedState
     * and selectedSubscriptionPromoResponse. Example: with grandTotal 1180.0 and a credit whose
     * maximum amount is 200, the coupon value reads ₹200 and the total reads ₹980.0.
     */
    private void assignDataToUI(Response res) {
        selectedPromoResponse = res;

        if (res.getCreditData() != null) {
            this.selectedState = selectedCode.availabe_credit;
             this.selectedSubscriptionPromoResponse = res.getCreditData();
            this.changeAmountInUI(res.getCreditData());
            coupon.setVisibility(View.VISIBLE);
          tv_coupon_value.setVisibility(View.VISIBLE);
    tv_coupon_value.setText("₹"+res.getCreditData().getDicountMaxAmount());
            mTextViewTotal.setText("₹"+(grandTotal-res.getCreditData().getDicountMaxAmount()));
            avaliable_layout.setVisibility(View.VISIBLE);
            available_status.setText("₹"+ res.getCreditData().getDicountMaxAmount()+"-"+ res.getCreditData().getMessage());
        }


        if (res.getReceiverCredit() != null) {
            this.selectedState = selectedCode.receiver_credit;
            this.selectedSubscriptionPromoResponse = res.getReceiverCredit();

            this.changeAmountInUI(res.getReceiverCredit());
            tv_coupon_value.setVisibility(View.VISIBLE);
            tv_coupon_value.setText("₹"+res.getReceiverCredit().getDicountMaxAmount());
            mTextViewTotal.setText("₹"+(grandTotal-res.getReceiverCredit().getDicountMaxAmount()));
            receive_layout.setVisibility(View.VISIBLE);
            receiver_status.setText("₹"+ res.getReceiverCredit().getDicountMaxAmount()+"-"+ res.getReceiverCredit().getMessage());
        }
        promo_layout.setVisibility(View.VISIBLE);

        // Redraws the highlight and totals for whichever state the blocks above left selected.
        checkAndSelectThePromoCode();
    }

    private void resetAllData() {

    }
    /**
     * Asks for the discount options for one course and amount, passing any stored promo
     * identifier. A successful reply goes to assignDataToUI. An error status or a network failure
     * falls back to showing only the typed-code option, selected. Nothing is sent when the call is
     * null or the network check fails.
     */
    private void callPromoApi(int courseId,String amount) {
        resetAllData();
        Call<SubscriptionAmountBaseResponse> amountDataList = CommunicationManager.getInstance().
                getAmountDataList(String.valueOf(courseId), amount,"course",isPromoCodeAvailable(courseId));
        if (amountDataList != null && NetworkUtil.checkNetworkStatus(this)) {
            amountDataList.enqueue(new Callback<SubscriptionAmountBaseResponse>() {
                @Override
                public void onResponse(Call<SubscriptionAmountBaseResponse> call, retrofit2.Response<SubscriptionAmountBaseResponse> response) {
                    if (response.isSuccessful()) {
                        SubscriptionAmountBaseResponse subscriptionAmountBaseResponse = response.body();
                        assignDataToUI(subscriptionAmountBaseResponse.getResponse());
                        return;
                    }
                    promo_layout.setVisibility(View.VISIBLE);
                    selectedState = selectedCode.apply_promo;
                    checkAndSelectThePromoCode();

                }

                @Override
                public void onFailure(Call<SubscriptionAmountBaseResponse> call, Throwable t) {
                    promo_layout.setVisibility(View.VISIBLE);
                    selectedState = selectedCode.apply_promo;
                    checkAndSelectThePromoCode();
                }
            });
        }


    }

    /**
     * Runs when the server accepts a typed code. It shows the amount and message, swaps Apply for
     * Remove, makes this CreditData the discount sent at checkout and shows the reduced total.
     * Example: grandTotal 1180.0 with a maximum amount of 100 shows ₹1080.0.
     */
    private void assignApplyPromoCodeToUI(CreditData creditData) {
        promo_code_status.setVisibility(View.VISIBLE);
        remove.setVisibility(View.VISIBLE);
        apply.setVisibility(View.GONE);
        promo_code_status.setText("₹" + creditData.getDicountMaxAmount() + "-" +creditData.getMessage());
        selectedSubscriptionPromoResponse = creditData;
       this.changeAmountInUI(creditData);
       tv_coupon_value.setVisibility(View.VISIBLE);
        coupon.setVisibility(View.VISIBLE);
        tv_coupon_value.setText("₹"+creditData.getDicountMaxAmount());
        mTextViewTotal.setText("₹"+(grandTotal-creditData.getDicountMaxAmount()));


    checkAndSelectThePromoCode();
  isPromoApiApplied = true;
        isPromoApplied = true;
    }
    /**
     * Sends grandTotal as text (1180.0 becomes "1180.0") with the typed code and the type
     * "course". A successful reply that carries a promo response applies it. A successful reply
     * without one changes nothing. An error status or a failure shows "Not applied".
     */
    private void ApplyPromoApi(){
          Call<ApplyCouponResponse> courseApplyPromoCode = CommunicationManager.getInstance()
                  .getCourseApplyPromoCode(String.valueOf(grandTotal), et_promo_code.getText().toString(), "course");
          if (courseApplyPromoCode != null && NetworkUtil.checkNetworkStatus(this)){
              courseApplyPromoCode.enqueue(new Callback<ApplyCouponResponse>() {
                  @Override
                  public void onResponse(Call<ApplyCouponResponse> call, retrofit2.Response<ApplyCouponResponse> response) {
                      if (response.isSuccessful()){
                          ApplyCouponResponse applyCouponResponse = response.body();
                          if (applyCouponResponse.getPromoCodeResponse() != null){
                              assignApplyPromoCodeToUI(applyCouponResponse.getPromoCodeResponse());
                          }
                      }else {
                          promo_code_status.setVisibility(View.VISIBLE);
                          promo_code_status.setText("Not applied");

                      }
                  }
                  @Override
                  public void onFailure(Call<ApplyCouponResponse> call, Throwable t) {
                      promo_code_status.setVisibility(View.VISIBLE);
                      promo_code_status.setText("Not applied");
                  }
              });
          }
    }

    /**
     * Redraws the three option cards for selectedState: the chosen card gets the green border and
     * the tick image, the other two get a white background and the plain select image. For either
     * credit option it copies the matching CreditData from selectedPromoResponse into
     * selectedSubscriptionPromoResponse and shows grandTotal minus its maximum amount. For the
     * typed-code option the discount is shown only when a code was accepted; otherwise the coupon
     * row is hidden and the plain grandTotal is shown.
     */
    private void checkAndSelectThePromoCode() {
        selectedCode selectedCode = this.selectedState;
        selectedCode localStateCode = CartActivity.selectedCode.availabe_credit;
        // num is the selected tick image and num2 the unselected one; Glide loads these drawable
        // ids into the three check views.
        Integer num = R.drawable.ic_select_tick;
        Integer num2 = R.drawable.ic_select;
        if (selectedCode == localStateCode) {
           this.selectedSubscriptionPromoResponse = this.selectedPromoResponse.getCreditData();
            this.changeAmountInUI(this.selectedPromoResponse.getCreditData());
            coupon.setVisibility(View.VISIBLE);
            tv_coupon_value.setVisibility(View.VISIBLE);
            tv_coupon_value.setText("₹"+this.selectedSubscriptionPromoResponse.getDicountMaxAmount());
            mTextViewTotal.setText("₹"+(grandTotal-this.selectedSubscriptionPromoResponse.getDicountMaxAmount()));
            Glide.with(this).load(num).into(available_click);
            available_card_container.setBackground(getResources().getDrawable(R.drawable.boarder_green));
            receiver_card_container.setBackground(getResources().getDrawable(R.color.white));
            card_container.setBackground(getResources().getDrawable(R.color.white));
            Glide.with(this).load(num2).into(receiver_click);
            Glide.with(this).load(num2).into(promo_code_check);
            isPromoApplied = false;
        } else if (this.selectedState == CartActivity.selectedCode.receiver_credit) {
           this.selectedSubscriptionPromoResponse = this.selectedPromoResponse.getReceiverCredit();
           this.changeAmountInUI(this.selectedPromoResponse.getReceiverCredit());
            coupon.setVisibility(View.VISIBLE);
            tv_coupon_value.setVisibility(View.VISIBLE);
            tv_coupon_value.setText("₹"+this.selectedSubscriptionPromoResponse.getDicountMaxAmount());
            mTextViewTotal.setText("₹"+(grandTotal-this.selectedSubscriptionPromoResponse.getDicountMaxAmount()));
            Glide.with(this).load(num).into(receiver_click);
            receiver_card_container.setBackground(getResources().getDrawable(R.drawable.boarder_green));
            card_container.setBackground(getResources().getDrawable(R.color.white));
            available_card_container.setBackground(getResources().getDrawable(R.color.white));
            Glide.with(this).load(num2).into(available_click);
            Glide.with(this).load(num2).into(promo_code_check);
            isPromoApplied = false;

        } else {
            Glide.with(this).load(num).into(promo_code_check);
            card_container.setBackground(getResources().getDrawable(R.drawable.boarder_green));
            available_card_container.setBackground(getResources().getDrawable(R.color.white));
            receiver_card_container.setBackground(getResources().getDrawable(R.color.white));
            Glide.with(this).load(num2).into(receiver_click);
            Glide.with(this).load(num2).into(available_click);
            // Example: with an accepted code worth 100 and grandTotal 500.0, the total reads
            // ₹400.0. Without an accepted code it reads ₹500.0 and the coupon row is hidden.
            if (isPromoApiApplied) {
                isPromoApplied = true;
                CreditData newPrice = this.selectedSubscriptionPromoResponse;
                if (newPrice != null) {
                    coupon.setVisibility(View.VISIBLE);
                    tv_coupon_value.setVisibility(View.VISIBLE);
                    tv_coupon_value.setText("₹"+this.selectedSubscriptionPromoResponse.getDicountMaxAmount());
                    mTextViewTotal.setText("₹"+(grandTotal-this.selectedSubscriptionPromoResponse.getDicountMaxAmount()));
                }
            } else {
               isPromoApplied = false;
                coupon.setVisibility(View.GONE);
                tv_coupon_value.setVisibility(View.GONE);
                mTextViewTotal.setText("₹"+grandTotal);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the checkout button, the coupon button and the coupon-remove button; all three
        // were registered in onCreate.
        switch (v.getId()) {
            case R.id.tv_checkout:
                if (NetworkUtil.checkNetworkStatus(this)) {
                    PathshalaApplication.getInstance().showProgressDialog(this);

                    // The "hash" mode and the coupon id go into every checkout request, whether or
                    // not a discount is chosen.
                    PaymentRequest paymentRequest = new PaymentRequest();
                    paymentRequest.setMode("hash");
                    paymentRequest.setCouponId(couponId);
                    // With the typed-code option selected, promo fields are filled only after the
                    // server accepted a code. With either credit option, they are filled from
                    // selectedSubscriptionPromoResponse when it is set. In every other case no
                    // promo token or amount is added.
                    if (CartActivity.this.selectedState == selectedCode.apply_promo) {
                        if (!isPromoApiApplied) {
                            paymentRequest.setApply_promo(false);
                        }else if (CartActivity.this.selectedSubscriptionPromoResponse != null) {
                            paymentRequest.setApply_promo(true);

                            paymentRequest.setPromo_token(CartActivity.this.selectedSubscriptionPromoResponse.getDicountToken());
                            paymentRequest.setPromo_discount_amount(CartActivity.this.selectedSubscriptionPromoResponse.getDicountMaxAmount());
                        }
                    } else  {
                        if (this.selectedSubscriptionPromoResponse != null) {
                            paymentRequest.setApply_promo(true);
                        paymentRequest.setPromo_token(this.selectedSubscriptionPromoResponse.getDicountToken());
                        paymentRequest.setPromo_discount_amount(this.selectedSubscriptionPromoResponse.getDicountMaxAmount());
                        }
                    }

                    if (NetworkUtil.checkNetworkStatus(this)) {
                        // On success the presenter calls onPaymentSuccess, which starts the
                        // PayUmoney flow; on failure it calls onPaymentFailure, which shows a
                        // dialog.
                        paymentPresenter.payment(paymentRequest);
                    }
                }
                break;
            case R.id.tv_coupon:
                // The chosen coupon comes back in the REQUEST_CODE_FOR_COUPON branch of
                // onActivityResult.
                Intent intent = new Intent(this, CouponsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FOR_COUPON);

                break;
            case R.id.tv_coupon_remove:
                // Re-enables the coupon button, which the coupon result had disabled, and clears
                // couponId so the next checkout sends no coupon.
                mTextViewCoupon.setOnClickListener(this);
                couponId = null;
                mTextViewCoupon.setText(getString(R.string.apply_coupon));
                mTextViewCouponRemove.setVisibility(View.GONE);
                mLLCouponDiscount.setVisibility(View.GONE);
                if (isCoupenApplied) {
                    // The discount is added back only if it was subtracted earlier. Example: a
                    // total of 400.0 with discount "100" becomes 500.0, shown as ₹500.0 through
                    // the "0.0" pattern.
                    grandTotal = grandTotal + Double.parseDouble(couponDiscount);

                }
                mTextViewTotal.setText(String.format("%s%s", getString(R.string.rupee_symbol), new DecimalFormat("0.0").format(grandTotal)));
                break;


        }
    }

    /**
     * Initializes UI
     */
    private void initUI() {
        // Binds every view field used elsewhere; nothing else assigns these fields, so this must
        // run before any of them is touched.
        this.tv_coupon_value = findViewById(R.id.tv_coupon_value);
        this.coupon = findViewById(R.id.coupon);
        this.receive_layout = findViewById(R.id.receive_layout);
        this.promo_layout = findViewById(R.id.promo_layout);
        this.avaliable_layout = findViewById(R.id.avaliable_layout);
        this.available_status = findViewById(R.id.available_status);
        this.card_container = findViewById(R.id.card_container);
        this.receiver_status = findViewById(R.id.receiver_status);
        this.promo_code_status = findViewById(R.id.promo_code_status);
        this.promo_code_check = findViewById(R.id.promo_code_check);
        this.apply = findViewById(R.id.apply);
        this.remove = findViewById(R.id.remove);
        this.et_promo_code = findViewById(R.id.et_promo_code);
        this.receiver_card_container = findViewById(R.id.receiver_card_container);
        this.available_card_container = findViewById(R.id.available_card_container);
        this.receiver_click = findViewById(R.id.receiver_click);
        this.available_click = findViewById(R.id.available_click);
        mTextViewCount = findViewById(R.id.tv_cart_result);
        mTextViewBag = findViewById(R.id.tv_bag_value);
        mTextViewEstimatedTax = findViewById(R.id.tv_tax);
        mTextViewTax = findViewById(R.id.tv_tax_value);
        mTextViewTotal = findViewById(R.id.tv_total_value);
        mTextViewCheckout = findViewById(R.id.tv_checkout);
        mTextViewNoCart = findViewById(R.id.tv_cart_no_data);
        mTextViewCoupon = findViewById(R.id.tv_coupon);
        mTextViewCouponRemove = findViewById(R.id.tv_coupon_remove);
        mRecyclerViewCart = findViewById(R.id.recycler_view_cart);
        mCardViewCart = findViewById(R.id.card_row);

        mLLCouponDiscount = findViewById(R.id.ll_coupon);
        mTextViewCouponDiscount = findViewById(R.id.tv_coupon_discount);
        mTextViewCoupon.setText(getString(R.string.apply_coupon));


    }

    /**
     * Get cart data
     */
    private void getCart() {
        // Without network nothing is requested and the list stays empty.
        if (NetworkUtil.checkNetworkStatus(this)) {
            CartViewModel cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            // Runs on each cart reply. It dismisses the progress dialog and rebuilds the stored
            // "CART_DATA" entry: it is deleted first, and then each course id is added, so the
            // stored ids match the cart just received.
            cartViewModel.getCart().observe(this, new Observer<CartGetBaseResponse>() {
                @Override
                public void onChanged(CartGetBaseResponse cartGetBaseResponse) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    PathshalaApplication.getInstance().deleteData("CART_DATA");
                    if (cartGetBaseResponse != null) {
                        mCardViewCart.setVisibility(View.VISIBLE);
                        mTextViewCheckout.setVisibility(View.VISIBLE);
                        // A non-null reply is treated as having a response with a data list. An
                        // empty list still shows the cart card, with zero items and a zero total.
                        mCartAdapter.addToList(cartGetBaseResponse.getResponse().getData());
                        mTextViewCount.setText("Cart Items (" + cartGetBaseResponse.getResponse().getData().size() + ")");
                        String subtotal = "0";
                        String estimatedTax = "0";
                        double total;
                            double totalNetAmount = 0;
                        for (CartDatum cartDatum : cartGetBaseResponse.getResponse().getData()) {
                            // A null course amount counts as zero. Example: two courses priced
                            // "500" and "500" give a subtotal of 1000.0.
                            totalNetAmount += Double.parseDouble(cartDatum.getCourse().getAmount() != null ? cartDatum.getCourse().getAmount() : "0");

                            PathshalaApplication.getInstance().addData(String.valueOf(cartDatum.getCourseId()));


                        }
                        subtotal = String.valueOf(totalNetAmount);
                        mTextViewBag.setText(getString(R.string.rupee_symbol) + subtotal);

                        // Tax is treated as a percentage of the subtotal. Example: a subtotal of
                        // 1000.0 with tax "18" gives 180.0 tax and a total of 1180.0. A zero or
                        // negative tax shows ₹0.0 and the total equals the subtotal.
                        double dTax = Double.parseDouble(cartGetBaseResponse.getResponse().getTax());
                        double amount;
                        mTextViewEstimatedTax.setText("tax");


                        if (dTax > 0) {
                            amount = (Double.parseDouble(subtotal) * dTax) / 100;
                            estimatedTax = String.valueOf(amount);
                            mTextViewTax.setText(getString(R.string.rupee_symbol) + estimatedTax);
                            total = Double.parseDouble(subtotal) + Double.parseDouble(estimatedTax);
                        } else {
                            estimatedTax = "0.0";
                            mTextViewTax.setText(getString(R.string.rupee_symbol) + estimatedTax);
                            total = Double.parseDouble(subtotal);
                        }
                        // Each reload resets grandTotal from server data, replacing any coupon
                        // adjustment made earlier.
                        grandTotal = total;
                        mTextViewTotal.setText(String.format("%s%s", getString(R.string.rupee_symbol), new DecimalFormat("0.0").format(total)));
                        hidePromoView();

                    } else {
                        // A null reply shows the empty-cart state with a zero count and clears the
                        // adapter list.
                        PathshalaApplication.getInstance().deleteData("CART_DATA");
                        mCardViewCart.setVisibility(View.GONE);
                        mTextViewCheckout.setVisibility(View.GONE);
                        mTextViewCount.setText("Cart Items (0)");
                        mTextViewNoCart.setVisibility(View.VISIBLE);
                        hidePromoView();
                        mCartAdapter.addToList(new ArrayList<CartDatum>());
                    }


                }
            });
        }

    }


    /**
     * Remove cart data
     */
    private void removeCartItem(int cartId) {

        // Asks the ViewModel to remove one cart entry. A non-null reply reloads through getCart,
        // which refreshes the list, the totals and the stored course ids and dismisses the
        // progress dialog.
        if (NetworkUtil.checkNetworkStatus(this)) {
            CartViewModel cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
            cartViewModel.removeFromCart(cartId).observe(this, new Observer<CartPostBaseResponse>() {
                @Override
                public void onChanged(CartPostBaseResponse cartGetBaseResponse) {
                    if (cartGetBaseResponse != null) {
                        getCart();
                    }
                }
            });

        }

    }

    @Override
    public void onCourseClick(int cartId, Integer position, Integer amount) {
        // Called by the adapter with the cart id of the tapped row. The progress dialog shown here
        // is dismissed by getCart's observer after the removal reply triggers a reload.
        PathshalaApplication.getInstance().showProgressDialog(this);

        removeCartItem(cartId);
        isEmpty = true;

        hidePromoView();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity; any other item returns false so the system
        // can handle it.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;

        }
        return false;
    }


    @Override
    public void onPaymentSuccess(PaymentResponse paymentResponse) {
        // The server's payment reply carries everything startPayment needs: amount, transaction
        // id, buyer details, callback urls, an optional merchant key and id, and an optional salt.
        startPayment(paymentResponse);

    }

    @Override
    public void onPaymentFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onPaymentStatusSuccess() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // A confirmed payment opens SubscriptionActivityNew with the "activity" extra set to
        // "course". The cart is then finished, so Back does not return to it.
        startActivity(new Intent(this, SubscriptionActivityNew.class).putExtra("activity", "course"));
        finish();
    }

    @Override
    public void onPaymentStatusFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);
    }

    /**
     * Fills the shared builder from the server reply and sets udf1 to udf10 to empty text,
     * matching the empty fields in the hash string. It then builds the parameters, adds the hash,
     * dismisses the progress dialog and starts the PayUmoney flow. The result comes back to
     * onActivityResult under PayUmoneyFlowManager.REQUEST_CODE_PAYMENT. Any exception during build
     * or start is only logged, and no payment screen opens.
     */
    public void startPayment(PaymentResponse paymentResponse) {
        builder.setAmount(String.valueOf(paymentResponse.getAmount()))
                .setTxnId(paymentResponse.getTxnid())
                .setPhone(paymentResponse.getPhone())
                .setProductName(paymentResponse.getProductinfo())
                .setFirstName(paymentResponse.getFirstname())
                .setEmail(paymentResponse.getEmail())
                .setsUrl(paymentResponse.getSurl())
                .setfUrl(paymentResponse.getFurl())
                .setUdf1("")
                .setUdf2("")
                .setUdf3("")
                .setUdf4("")
                .setUdf5("")
                .setUdf6("")
                .setUdf7("")
                .setUdf8("")
                .setUdf9("")
                .setUdf10("");
        // The null check comes before the Boolean is read, so a missing flag falls through to the
        // environment's merchant key and id instead of failing on unboxing.
        if (paymentResponse.getPayuMoneyEnable() != null && paymentResponse.getPayuMoneyEnable()) {
            builder.setIsDebug(appEnvironment.debug())
                    .setKey(paymentResponse.getMerchantkey())
                    .setMerchantId(paymentResponse.getMerchantId());
        } else {
            builder.setIsDebug(appEnvironment.debug())
                    .setKey(appEnvironment.merchantKey())
                    .setMerchantId(appEnvironment.merchantID());
        }


        try {
            paymentParam = builder.build();
            paymentParam = calculateServerSideHashAndInitiatePayment(paymentParam, paymentResponse.getSaltKey());
            PathshalaApplication.getInstance().dismissProgressDialog();
            PayUmoneyFlowManager.startPayUMoneyFlow(paymentParam, this, R.style.AppTheme_default, false);
        } catch (Exception e) {
            Log.e("Test", " error s " + e.toString());
        }
    }


    /**
     * Builds key|txnid|amount|productInfo|firstName|email|udf1|udf2|udf3|udf4|udf5, then six pipes
     * that leave five empty fields, then the salt. With all udf values empty, the email is
     * followed by eleven pipes before the salt. The salt comes from the server unless it is null
     * or empty; in that case the environment's salt is used. The hash is stored on the same
     * PaymentParam object, which is returned.
     */
    private PayUmoneySdkInitializer.PaymentParam calculateServerSideHashAndInitiatePayment(PayUmoneySdkInitializer.PaymentParam paymentParam, String salt) {

        StringBuilder stringBuilder = new StringBuilder();
        HashMap<String, String> params = paymentParam.getParams();
        stringBuilder.append(params.get("key") + "|");
        stringBuilder.append(params.get("txnid") + "|");
        stringBuilder.append(params.get("amount") + "|");
        stringBuilder.append(params.get("productInfo") + "|");
        stringBuilder.append(params.get("firstName") + "|");
        stringBuilder.append(params.get("email") + "|");
        stringBuilder.append(params.get("udf1") + "|");
        stringBuilder.append(params.get("udf2") + "|");
        stringBuilder.append(params.get("udf3") + "|");
        stringBuilder.append(params.get("udf4") + "|");
        stringBuilder.append(params.get("udf5") + "||||||");
        if (salt != null && !salt.isEmpty()) {
            stringBuilder.append(salt);
        } else {
            stringBuilder.append(appEnvironment.salt());
        }
        String hash = hashCal(stringBuilder.toString());
        paymentParam.setMerchantHash(hash);

        return paymentParam;
    }

    /**
     * Hashes the string's bytes in the platform default charset with SHA-512 and writes each
     * digest byte as two lowercase hex digits. 0xFF & turns a byte of -1 into 255, giving "ff",
     * and a byte of 10 gives "a", padded to "0a". The 64-byte digest becomes 128 characters. If
     * SHA-512 cannot be obtained, the builder stays empty and an empty string is returned.
     */
    public static String hashCal(String str) {
        byte[] hashseq = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();
            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();
            for (byte aMessageDigest : messageDigest) {
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) hexString.append("0");
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException nsae) {
        }

        return hexString.toString();
    }


    @Override
    public void actionOnCancel(int requestFor) {

    }

    @Override
    public void actionOnOK(int requestFor) {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TransactionResponse transactionResponse = null;

        // Handles two results: the PayUmoney payment, which needs RESULT_OK and data, and the
        // coupon picker, identified by REQUEST_CODE_FOR_COUPON.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);

            PaymentConfirmationRequest paymentConfirmationRequest = null;
            // The gateway's reply text is parsed as JSON into PaymentStatusBaseResponse; a
            // confirmation is built only when that text exists and parses to a non-null object.
            String response = transactionResponse.getPayuResponse();
            PaymentStatusBaseResponse responseStatus = new Gson().fromJson(response, PaymentStatusBaseResponse.class);

            if (transactionResponse.getPayuResponse() != null && responseStatus != null) {
                PaymentStatusResponse result = responseStatus.getResult();

                paymentConfirmationRequest = new PaymentConfirmationRequest();
                boolean paymentSuccess = true;
                // Only the SUCCESSFUL status counts as paid and clears the stored "CART_DATA" ids.
                // Any other or null status is reported as FAILED.
                if (transactionResponse.getTransactionStatus() != null && transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    paymentConfirmationRequest.setTxnStatus("SUCCESS");
                    PathshalaApplication.getInstance().deleteData("CART_DATA");

                } else {
                    paymentConfirmationRequest.setTxnStatus("FAILED");
                    paymentSuccess = false;

                }
                // The confirmation copies the gateway result fields and adds the platform
                // "mobile". It is sent, together with the paymentSuccess flag, only when a result
                // exists and the network check passes. The presenter then calls
                // onPaymentStatusSuccess or onPaymentStatusFailure.
                if (result != null) {
                    paymentConfirmationRequest.setTxnid(result.getTxnid());
                    paymentConfirmationRequest.setMihpayid(result.getMihpayid());
                    paymentConfirmationRequest.setFirstname(result.getFirstname());
                    paymentConfirmationRequest.setEmail(result.getEmail());
                    paymentConfirmationRequest.setPhone(result.getPhone());
                    paymentConfirmationRequest.setAmount(result.getAmount());
                    paymentConfirmationRequest.setDiscount(result.getDiscount());
                    paymentConfirmationRequest.setNetAmountDebit(result.getNetAmountDebit());
                    paymentConfirmationRequest.setStatus(result.getStatus());
                    paymentConfirmationRequest.setUnMappedStatus(result.getUnmappedstatus());
                    paymentConfirmationRequest.setPlatform("mobile");

                    if (NetworkUtil.checkNetworkStatus(this)) {
                        PathshalaApplication.getInstance().showProgressDialog(this);

                        paymentPresenter.paymentConfirmation(paymentConfirmationRequest, paymentSuccess);
                    }

                }
                if (result != null) {

                    // For analytics, the cart entry ids are joined with commas; entries 12 and 15
                    // give "12,15". They are sent with the gateway's amount, product info,
                    // transaction id, status and mode, for both successful and failed
                    // transactions.
                    StringBuffer buffer = new StringBuffer();
                    if (!AppUtils.isEmpty(mCartAdapter.getList())) {
                        for (CartDatum cartData : mCartAdapter.getList()) {
                            if (buffer.length() > 0) {
                                buffer.append(",");
                            }
                            buffer.append(String.valueOf(cartData.getId()));

                        }
                    }


                    FirebaseAnalyticsUtil.userPurchaseData(buffer.toString(), "course", result.getAmount(),
                            result.getProductinfo(), result.getTxnid(), result.getStatus(), result.getMode());

                }


            }

        } else if (requestCode == REQUEST_CODE_FOR_COUPON && resultCode == RESULT_OK && data != null) {
            // Reads the coupon id, code and discount extras from CouponsActivity. The button then
            // reads "<code> Applied" and is disabled until the coupon is removed, and the discount
            // row is shown.
            couponId = data.getStringExtra("COUPON_ID");
            couponCode = data.getStringExtra("COUPON_CODE");
            couponDiscount = data.getStringExtra("DISCOUNT");
            mTextViewCoupon.setText(couponCode + " Applied");
            mTextViewCoupon.setOnClickListener(null);
            mTextViewCouponRemove.setVisibility(View.VISIBLE);
            mLLCouponDiscount.setVisibility(View.VISIBLE);
            mTextViewCouponDiscount.setText(getString(R.string.rupee_symbol) + couponDiscount);
            // The discount is subtracted only when the result stays above zero. Example: a total
            // of 500.0 with discount "100" becomes 400.0, while discount "600" leaves 500.0 and
            // does not set isCoupenApplied.
            if (Double.valueOf(grandTotal - Double.parseDouble(couponDiscount)) > 0) {
                isCoupenApplied = true;
                grandTotal = grandTotal - Double.parseDouble(couponDiscount);
            }

            mTextViewTotal.setText(String.format("%s%s", getString(R.string.rupee_symbol), new DecimalFormat("0.0").format(grandTotal)));

        }
    }
    private void changeAmountInUI(CreditData data) {
    }

    /**
     * The three discount options a user can highlight: the receiver credit, the available credit,
     * and a typed promo code; selectedState holds one of them.
     */
    private enum selectedCode {
        receiver_credit,
        availabe_credit,
        apply_promo
    }
}
