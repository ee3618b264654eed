/*
 * Shows one subscription plan with its feature ticks, HTML description, price options, credit and
 * promo-code choices and a review panel, then hands the chosen option to SubscriptionInterface for
 * payment. onViewCreated fills every view from the SubscriptionResponse given to the constructor.
 * It marks each option as disabled, renewable or current against the user's existing subscription,
 * and it builds the option list whose selection callbacks set subscriptionOption. Three things are
 * shared by the card listeners, the two promo network callbacks and checkAndSelectThePromoCode:
 * the selected card (selectedState), the credit chosen for it (selectedSubscriptionPromoResponse)
 * and two promo flags. The pay button reads them last. Sharing goes through a dynamic-link
 * presenter that reports back through the DynamicLinkListener methods.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.SubscriptionListAdopter;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.Teacher.Model.SubscriptionAmount.Response;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionOptions;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Model.UserInfo;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.SubscriptionInterface;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.RatingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements the dynamic-link callbacks for the share button and the rating dialog's submit
 * callback, which it forwards to the embedded review fragment.
 */
public class SubscriptionFragment extends Fragment implements DynamicLinkListener, RatingDialog.RatingDialogInterface {


    private View receive_layout;
    private TextView receiver_status;
    private View share;
    /**
     * Credit or promo data sent to assignType as the last argument when pay is pressed in any
     * state except the promo card without an accepted code; written by assignDataToUI,
     * checkAndSelectThePromoCode and assignApplyPromoCodeToUI.
     */
    private CreditData selectedSubscriptionPromoResponse;
    private View ebookContainer;
    private View liveClassesContainer;
    private View courseContainer;
    private View mockContainer;
    private EditText et_promo_code;
    private View remove;
    private Context context;
    /**
     * Supplied by the constructor and dereferenced throughout onViewCreated without null checks,
     * so it must be non-null before the view is created.
     */
    private SubscriptionResponse subscriptionResponse;
    private SubscriptionInterface subscriptionInterface;
    /**
     * Set when the response carries a user subscription; it switches the pay label to the upgrade
     * text and makes the info panel visible.
     */
    private boolean isAlreadyBrought;
    private TextView pay;
    private SubscriptionListAdopter subscriptionListAdopter;
    /**
     * Option currently picked in the list; null until onSelect and again after onCleared, and
     * while null the pay button only shows a toast and apply does nothing.
     */
    private SubscriptionOptions subscriptionOption;
    private View avaliable_layout;
    private View infoContainer;
    private TextView txt_message;
    private ImageView drop_down;
    private ImageView course, mock, ebook, liveClasses;
    private WebView description;
    private TextView title;
    private RecyclerView recyclerView;
    private TextView promo_code_status;
    private TextView available_status;
    private LinearLayout receiver_card_container;
    private LinearLayout available_card_container;
    private LinearLayout card_container;
    private ImageView available_click, promo_code_check;
    private ImageView receiver_click;
    /**
     * Whole amount reply stored by assignDataToUI, holding both the available credit and the
     * receiver credit; the credit branches of checkAndSelectThePromoCode take their data from it.
     */
    private Response selectedPromoResponse;
    /**
     * One value per selectable card: the available-credit card, the receiver-credit card and the
     * typed promo-code card.
     */
    private enum selectedCode {
        receiver_credit, availabe_credit, apply_promo
    }

    /**
     * Starts on the promo card, so pressing pay before any card tap or server reply sends no promo
     * data.
     */
    private selectedCode selectedState = selectedCode.apply_promo;
    private View promo_layout;
    /**
     * True only while the promo card is selected and a typed code has been accepted; choosing a
     * credit card or removing the code clears it.
     */
    private boolean isPromoApplied;
    private TextView date;
    private ImageView imageView;
    private View apply;
    /**
     * Set by a successful apply and cleared only by remove; it decides whether the promo card
     * counts as carrying an accepted code, both here and in the pay button.
     */
    private boolean isPromoApiApplied;
    private FrameLayout rating_contr;
    private SubscriptionReviewFragement reviewFragment;
    /**
     * authorId, count and categoryId are only forwarded into the share link.
     */
    private int authorId;
    private int count;
    private Integer categoryId;
    /**
     * Validity in months of the option equal to the user's current plan, found in the option loop;
     * it stays 0 when no option matches, and the info message then shows 0.
     */
    private int currentValidityMonths;


    /**
     * Called by RatingDialog after a rating is submitted; it notifies the review fragment only
     * once addFragment has created it.
     */
    @Override
    public void onSubmitSuccess() {
        if (reviewFragment != null) {
            reviewFragment.RatingSuccess();
        }

    }

    /**
     * Stores the plan data and callbacks only; nothing is built until onViewCreated, which reads
     * every stored value.
     */
    public SubscriptionFragment(Context context, SubscriptionResponse subscriptionResponse, SubscriptionInterface subscriptionInterface,
                                int authorId, int count, Integer categoryId) {
        this.context = context;
        this.subscriptionResponse = subscriptionResponse;
        this.subscriptionInterface = subscriptionInterface;
        this.authorId = authorId;
        this.count = count;
        this.categoryId = categoryId;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only; all binding and listeners are set up in onViewCreated.
        return inflater.inflate(R.layout.subscription_fragement_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        receive_layout = view.findViewById(R.id.receive_layout);
        promo_layout = view.findViewById(R.id.promo_layout);
        avaliable_layout = view.findViewById(R.id.avaliable_layout);
        available_status = view.findViewById(R.id.available_status);
        card_container = view.findViewById(R.id.card_container);
        rating_contr = view.findViewById(R.id.rating_contr);
        receiver_status = view.findViewById(R.id.receiver_status);
        promo_code_status = view.findViewById(R.id.promo_code_status);
        promo_code_check = view.findViewById(R.id.promo_code_check);
        apply = view.findViewById(R.id.apply);
        remove = view.findViewById(R.id.remove);
        et_promo_code = view.findViewById(R.id.et_promo_code);
        receiver_card_container = view.findViewById(R.id.receiver_card_container);

        available_card_container = view.findViewById(R.id.available_card_container);
        receiver_click = view.findViewById(R.id.receiver_click);
        available_click = view.findViewById(R.id.available_click);
        recyclerView = view.findViewById(R.id.recyclerView);
        courseContainer = view.findViewById(R.id.courseContainer);
        mockContainer = view.findViewById(R.id.mockContainer);
        ebookContainer = view.findViewById(R.id.ebookContainer);
        liveClassesContainer = view.findViewById(R.id.liveClassesContainer);
        title = view.findViewById(R.id.title);
        infoContainer = view.findViewById(R.id.infoContainer);
        txt_message = view.findViewById(R.id.txt_message);
        drop_down = view.findViewById(R.id.drop_down);
        description = view.findViewById(R.id.description);
        date = view.findViewById(R.id.date);
        imageView = view.findViewById(R.id.image);
        course = view.findViewById(R.id.course);
        mock = view.findViewById(R.id.mock);
        ebook = view.findViewById(R.id.ebook);
        liveClasses = view.findViewById(R.id.live_classes);
        pay = view.findViewById(R.id.pay);
        share = view.findViewById(R.id.share);

        et_promo_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        // Clearing the code drops both promo flags. With the promo card selected, pay then passes
        // null promo data. The status text is hidden and the apply button replaces remove.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPromoApiApplied = false;
                isPromoApplied = false;
                selectedPromoResponse = null;
                promo_code_status.setVisibility(View.GONE);
                et_promo_code.setText("");

                remove.setVisibility(View.GONE);
                apply.setVisibility(View.VISIBLE);

            }
        });


        // The status line stays hidden until an apply attempt returns.
        promo_code_status.setVisibility(View.GONE);

        // Sends the typed code for the chosen option; with no option chosen the tap does nothing.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subscriptionOption != null) {
                    ApplyPromoApi(subscriptionOption);
                }
            }
        });


        // Each card tap only sets selectedState; checkAndSelectThePromoCode then redraws borders
        // and ticks and picks the matching credit.
        available_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedState = selectedCode.availabe_credit;
                checkAndSelectThePromoCode();
            }
        });


        receiver_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedState = selectedCode.receiver_credit;
                checkAndSelectThePromoCode();

            }
        });


        card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedState = selectedCode.apply_promo;
                checkAndSelectThePromoCode();
            }
        });

        // Builds a share link from the author id, this subscription's id, count and categoryId.
        // The short link arrives asynchronously in OnDynamicLinkSuccessListener or
        // OnDynamicLinkFailureListener. Without a network the tap does nothing.
        share.setOnClickListener(view1 -> {

            if (subscriptionResponse != null && NetworkUtil.checkNetworkStatus(getActivity())) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise(this);
                dynamicLinkPresenter.setSubscriptionUrl(String.valueOf(authorId), String.valueOf(subscriptionResponse.getId()),
                        true, count, categoryId);
                dynamicLinkPresenter.GenerateDynamicLink();
            }

        });

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (subscriptionOption != null) {
                    // With the promo card selected and no accepted code the last argument is null;
                    // in every other state the stored credit or promo data is sent. In both calls
                    // the action is renew when a user subscription exists, which also adds the
                    // days left from getDifference and the option's month validity; for a new
                    // subscriber those two are null.
                    if (selectedState == selectedCode.apply_promo && !isPromoApiApplied) {

                        subscriptionInterface.assignType(subscriptionResponse.getId(),
                                subscriptionOption.getId(), 0, subscriptionResponse.getTitle(),
                                subscriptionResponse.getUserSubscription() != null ? "renew" : "subscribe",
                                subscriptionResponse.getUserSubscription() != null ? getDifference(subscriptionResponse) : null,
                                subscriptionResponse.getUserSubscription() != null ? subscriptionOption.getMonthValidity() : null, null);


                    } else {
                        subscriptionInterface.assignType(subscriptionResponse.getId(),
                                subscriptionOption.getId(), 0, subscriptionResponse.getTitle(),
                                subscriptionResponse.getUserSubscription() != null ? "renew" : "subscribe",
                                subscriptionResponse.getUserSubscription() != null ? getDifference(subscriptionResponse) : null,
                                subscriptionResponse.getUserSubscription() != null ? subscriptionOption.getMonthValidity() : null,
                                selectedSubscriptionPromoResponse);
                    }
                } else {
                    Toast.makeText(context, "Please select any plan", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Title and every section below are filled straight from the constructor's response each
        // time the view is created.
        title.setText(subscriptionResponse.getTitle());

        if (subscriptionResponse.getDescription() != null) {
            description.setVisibility(View.VISIBLE);
            setWebviewProperty(description);
            description.getSettings().setJavaScriptEnabled(true);
            description.getSettings().setSupportZoom(true);
            description.getSettings().setBuiltInZoomControls(true);
            description.getSettings().setDisplayZoomControls(false);
            description.setVerticalScrollBarEnabled(true);
            // The inline style prefix scales images in the HTML description down to the view width
            // while keeping their ratio; with a null base URL the page loads as about:blank, so
            // relative links have no site to resolve against.
            description.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + subscriptionResponse.getDescription(), "text/html", "UTF-8", null);

        } else {
            description.setVisibility(View.GONE);
        }

        if (subscriptionResponse.getStartDate() != null && subscriptionResponse.getEndDate() != null) {
            date.setVisibility(View.GONE);
            date.setText(subscriptionResponse.getStartDate() + " to " + subscriptionResponse.getEndDate());
        }

        if (subscriptionResponse.getUrl() != null) {

            // The response holds only a file name, which is appended to the fixed image path; the
            // placeholder shows until the load completes.
            Glide.with(context).load("https://storage.example/prod/images/subscription/"+subscriptionResponse.getUrl())
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.placeholder_quiz)).into(imageView);

        }

        // Each feature row is shown with a green tick when its allow count is above zero and
        // hidden otherwise, so the red cross loaded into a hidden row is never seen.
        if (subscriptionResponse.getAllowCourse() > 0) {
            courseContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(course);
        } else {
            courseContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(course);
        }


        if (subscriptionResponse.getAllowEbook() > 0) {
            ebookContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(ebook);
        } else {
            ebookContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(ebook);
        }
        if (subscriptionResponse.getAllowMock() > 0) {
            mockContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(mock);
        } else {
            mockContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(mock);
        }

        if (subscriptionResponse.getAllowLiveCourse() > 0) {
            liveClassesContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(liveClasses);
        } else {
            liveClassesContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(liveClasses);
        }


        // With no options the adapter is never created, so the list receives a null adapter and
        // the pay label keeps its layout text.
        if (!AppUtils.isEmpty(subscriptionResponse.getOptions())) {
            pay.setText("Proceed to Pay");
            // A new list over the same option objects; the flags set below change those objects,
            // which the response's own list also holds.
            List<SubscriptionOptions> subscriptionOptions = new ArrayList<>(subscriptionResponse.getOptions());
            if (subscriptionResponse.getUserSubscription() != null) {
                isAlreadyBrought = true;
                pay.setText("Upgrade existing plan");
                // month always equals i + 1, so month - 1 indexes the same option as i.
                int month = 1;
                for (int i = 0; i < subscriptionOptions.size(); i++) {

                    Log.d("value", "onViewCreated: " + i + month + subscriptionOptions.size());
                    // Options no longer than the current plan are restricted. When the plan ends
                    // more than 7 days out, all of them are disabled. Closer to expiry, only
                    // strictly shorter ones are disabled and the equal one is marked renewable.
                    // Example: current plan 6 months, options 3, 6 and 12. With 20 days left, 3
                    // and 6 are disabled and 12 stays selectable; with 3 days left, 3 is disabled,
                    // 6 becomes renew and 12 stays selectable.
                    if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null &&
                            subscriptionOptions.get(month - 1).getMonthValidity() <= subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {

                        if (!checkCondition(subscriptionResponse)) {
                            subscriptionOptions.get(month - 1).setDisableSelect(true);

                        } else {

                            if (subscriptionOptions.get(month - 1).getMonthValidity() < subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity())
                                subscriptionOptions.get(month - 1).setDisableSelect(true);

                            if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null &&
                                    (subscriptionOptions.get(month - 1).getMonthValidity() == subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()))
                                subscriptionOptions.get(month - 1).setRenew(true);


                        }

                        // The option with the same validity as the current plan is flagged as the
                        // user's own, and its months feed the info message.
                        if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null &&
                                subscriptionOptions.get(month - 1).getMonthValidity() == subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                            subscriptionOptions.get(month - 1).setUserSub(true);
                            currentValidityMonths =  subscriptionOptions.get(month - 1).getMonthValidity();
                        }

                    } else {

                        // Longer options stay selectable, and so does every option when the
                        // current subscription has no option attached.
                        subscriptionOptions.get(month - 1).setDisableSelect(false);

                    }
                    month++;
                }
            }

            // The adapter reports picks and clears back here; both hide the credit and promo
            // sections.
            subscriptionListAdopter = new SubscriptionListAdopter(subscriptionOptions, context, new SubscriptionListAdopter.SubscriptionListInterface() {
                @Override
                public void onSelect(SubscriptionOptions subscriptionOptions) {
                    subscriptionOption = subscriptionOptions;
                    hidePromoView();
                    // The label follows the picked option: renew when it matches the current plan
                    // near expiry, upgrade for any other option of an existing subscriber, and pay
                    // otherwise.
                    if (subscriptionOptions.isRenew()) {
                        pay.setText("Renew existing Plan");
                    } else if (isAlreadyBrought) {
                        pay.setText("Upgrade existing Plan");
                    } else {
                        pay.setText("Proceed to Pay");
                    }
                }

                @Override
                public void onCleared() {
                    subscriptionOption = null;
                    hidePromoView();
                }

            });
        }

        recyclerView.setAdapter(subscriptionListAdopter);
        if (isAlreadyBrought) {
            infoContainer.setVisibility(View.VISIBLE);
            // currentValidityMonths was filled by the option loop above, so this text must be
            // built after that loop.
            txt_message.setText("Your current plan is " + currentValidityMonths + " months, you can choose to renew or upgrade to available higher validity plans. Incase you want lesser validity plan than your current plan, wait for current subscription to expire and then buy the lesser validity plan. ");

            // Tapping the panel toggles the message and swaps the arrow icon to match.
            infoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (txt_message.getVisibility() == View.VISIBLE) {
                        drop_down.setImageResource(R.drawable.ic_expand_more_black_down_24dp);
                        txt_message.setVisibility(View.GONE);
                    } else {
                        drop_down.setImageResource(R.drawable.ic_expand_less_black_24dp);
                        txt_message.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            infoContainer.setVisibility(View.GONE);
        }

        // The review panel is added last, after all plan views are filled.
        addFragment();
    }

    /**
     * Returns the stored promo identifier for the given id, looked up as a string key. It returns
     * null when no data is stored or the identifier is empty. callPromoApi passes the teacher
     * subscription id here.
     */
    private String isPromoCodeAvailable(int lectureId) {
        String data = PromoHawkHandler.getPromoCodeData(String.valueOf(lectureId));
        String promoCode = data != null && !data.isEmpty() ? PromoHawkHandler.getPromoCodeIdentifierData(data) : null;
        if (promoCode != null && !promoCode.isEmpty()) return promoCode;
        return null;
    }

    /**
     * Settings shared with the description view; onViewCreated adds further zoom options after
     * calling this.
     */
    private void setWebviewProperty(@NonNull WebView description) {

        description.getSettings().setJavaScriptEnabled(true);
        description.getSettings().setBuiltInZoomControls(true);
        description.setVerticalScrollBarEnabled(true);
    }

    /**
     * Requests the amounts for an option together with any stored promo identifier. A successful
     * reply fills the credit cards. An HTTP error or a failure shows only the promo card and
     * selects it. Without a network no request is sent and nothing changes on screen.
     */
    private void callPromoApi(SubscriptionOptions subscriptionOption) {
        resetAllData();
        Call<SubscriptionAmountBaseResponse> call = CommunicationManager.getInstance().getSubscriptionAmountDataList(subscriptionOption.getTeacherSubscriptionId(),
                subscriptionOption.getId(), isPromoCodeAvailable(subscriptionOption.getTeacherSubscriptionId()), "teacher_subscription");
        if (call != null) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                call.enqueue(new Callback<SubscriptionAmountBaseResponse>() {
                    @Override
                    public void onResponse(Call<SubscriptionAmountBaseResponse> call, retrofit2.Response<SubscriptionAmountBaseResponse> response) {
                        if (response.isSuccessful()) {
                            assignDataToUI(response.body().getResponse());
                        } else {
                            promo_layout.setVisibility(View.VISIBLE);
                            selectedState = selectedCode.apply_promo;
                            checkAndSelectThePromoCode();
                        }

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
    }


    /**
     * Shows each credit present in the reply and selects it. When both are present, the receiver
     * credit ends up selected because it is handled second. Example: a reply with credit data and
     * receiver credit leaves selectedState at receiver_credit, with the receiver credit in
     * selectedSubscriptionPromoResponse.
     */
    private void assignDataToUI(Response response) {

        selectedPromoResponse = response;
        if (response.getCreditData() != null) {
            selectedState = selectedCode.availabe_credit;
            selectedSubscriptionPromoResponse = response.getCreditData();
            avaliable_layout.setVisibility(View.VISIBLE);
            available_status.setText("₹" + response.getCreditData().getDicountMaxAmount() + "-" + response.getCreditData().getMessage());

        }
        if (response.getReceiverCredit() != null) {
            selectedState = selectedCode.receiver_credit;
            selectedSubscriptionPromoResponse = response.getReceiverCredit();
            receive_layout.setVisibility(View.VISIBLE);
            receiver_status.setText("₹" + response.getReceiverCredit().getDicountMaxAmount() + "-" + response.getReceiverCredit().getMessage());

        }

        promo_layout.setVisibility(View.VISIBLE);

        checkAndSelectThePromoCode();

    }

    /**
     * Hides the three credit and promo sections; they return only through assignDataToUI or the
     * error paths of callPromoApi.
     */
    private void hidePromoView() {

        avaliable_layout.setVisibility(View.GONE);
        promo_layout.setVisibility(View.GONE);
        receive_layout.setVisibility(View.GONE);
    }

    /**
     * Redraws the three cards from selectedState: the chosen card gets the green border and a
     * tick, the other two get white and an empty tick. The credit branches copy their credit out
     * of selectedPromoResponse, so they rely on assignDataToUI having stored a reply first. The
     * promo branch leaves selectedSubscriptionPromoResponse as it is and sets isPromoApplied from
     * isPromoApiApplied.
     */
    private void checkAndSelectThePromoCode() {
        if (selectedState == selectedCode.availabe_credit) {
            selectedSubscriptionPromoResponse = selectedPromoResponse.getCreditData();
            Glide.with(getActivity()).load(R.drawable.ic_select_tick).into(available_click);
            available_card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            receiver_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            card_container.setBackground(context.getResources().getDrawable(R.color.white));
            Glide.with(getActivity()).load(R.drawable.ic_select).into(receiver_click);
            Glide.with(getActivity()).load(R.drawable.ic_select).into(promo_code_check);
            isPromoApplied = false;
        } else if (selectedState == selectedCode.receiver_credit) {
            selectedSubscriptionPromoResponse = selectedPromoResponse.getReceiverCredit();
            Glide.with(getActivity()).load(R.drawable.ic_select_tick).into(receiver_click);
            receiver_card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            card_container.setBackground(context.getResources().getDrawable(R.color.white));
            available_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            Glide.with(getActivity()).load(R.drawable.ic_select).into(available_click);
            Glide.with(getActivity()).load(R.drawable.ic_select).into(promo_code_check);
            isPromoApplied = false;
        } else {
            Glide.with(getActivity()).load(R.drawable.ic_select_tick).into(promo_code_check);
            card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            available_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            receiver_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            Glide.with(getActivity()).load(R.drawable.ic_select).into(receiver_click);
            Glide.with(getActivity()).load(R.drawable.ic_select).into(available_click);
            if (isPromoApiApplied) {
                isPromoApplied = true;
            } else {
                isPromoApplied = false;
            }
        }
    }


    /**
     * Sends the typed text unchanged for the option's subscription and id. An HTTP error or a
     * network failure shows "Not applied". A successful reply without promo data changes nothing
     * on screen, and without a network nothing happens at all.
     */
    private void ApplyPromoApi(SubscriptionOptions subscriptionOptions) {

        Call<ApplyCouponResponse> call = CommunicationManager.getInstance().getApplyPromoCode(subscriptionOptions.getTeacherSubscriptionId(),
                subscriptionOptions.getId(), et_promo_code.getText().toString(), "teacher_subscription");
        if (call != null) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                call.enqueue(new Callback<ApplyCouponResponse>() {
                    @Override
                    public void onResponse(Call<ApplyCouponResponse> call, retrofit2.Response<ApplyCouponResponse> response) {
                        if (response.isSuccessful()) {
                            ApplyCouponResponse applyCouponResponse = response.body();
                            if (applyCouponResponse.getPromoCodeResponse() != null) {
                                assignApplyPromoCodeToUI(applyCouponResponse.getPromoCodeResponse());
                            }


                        } else {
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


    }


    /**
     * Shows the discount and message, swaps apply for remove, and stores the promo data before
     * redrawing the cards. If a credit card is still selected, that redraw replaces the stored
     * promo data with the credit. isPromoApiApplied is set only after the redraw, so during it
     * isPromoApplied follows the old flag; it is then forced true here.
     */
    private void assignApplyPromoCodeToUI(CreditData promoCodeResponse) {
        promo_code_status.setVisibility(View.VISIBLE);
        remove.setVisibility(View.VISIBLE);
        apply.setVisibility(View.GONE);
        promo_code_status.setText("₹" + promoCodeResponse.getDicountMaxAmount() + "-" + promoCodeResponse.getMessage());
        selectedSubscriptionPromoResponse = promoCodeResponse;
        checkAndSelectThePromoCode();
        isPromoApiApplied = true;
        isPromoApplied = true;

    }


    // True when the current subscription ends within 7 days.
    private boolean checkCondition(SubscriptionResponse subscriptionResponse) {


        try {
            // The end date must be in yyyy-MM-dd form; parsing gives midnight of that day in the
            // default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date dateToday = Calendar.getInstance().getTime();
            Date dateSelected = simpleDateFormat.parse(subscriptionResponse.getUserSubscription().getEndDate());
            long diff = dateSelected.getTime() - dateToday.getTime();
            // Whole days are counted by truncation, so 7 days 20 hours gives 7 and still returns
            // true. An end date already passed gives zero or a negative count and also returns
            // true. A parse failure returns false.
            long daysInMilli = TimeUnit.MILLISECONDS.toDays(diff);

            if (daysInMilli <= 7) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return false;

    }

    private void resetAllData() {

    }


    /**
     * Creates the review panel with four values: whether the user already subscribes, the plan id,
     * the author name and the author avatar. It places the panel in rating_contr, replacing any
     * earlier one. Its listener must deliver a Boolean, and true opens the rating dialog.
     */
    private void addFragment() {
        reviewFragment = new SubscriptionReviewFragement(subscriptionResponse.getUserSubscription() != null,
                subscriptionResponse.getId(), (subscriptionResponse.getUserInfo() != null ?
                subscriptionResponse.getUserInfo().getName() : null), getProfileUrl(subscriptionResponse.getUserInfo()), new ResponseListener() {
            @Override
            public void onResponse(Object object) {
                if ((boolean) object) {
                    openRatingDialog();
                }
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.rating_contr, reviewFragment).commit();
    }

    /**
     * A social avatar takes precedence over the profile picture: when social info exists but has
     * no avatar, null is returned even if a profile picture is set. A profile picture file name is
     * appended to the fixed profile image path.
     */
    private String getProfileUrl(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.getSocialInfo() != null) {
                if (userInfo.getSocialInfo().getProvider_user_avatar() != null) {
                    return userInfo.getSocialInfo().getProvider_user_avatar();
                } else {
                    return null;
                }
            } else if (userInfo.getProfilePic() != null) {
                return "https://storage.example/prod/images/profiles/" + userInfo.getProfilePic();
            }

        }
        return null;
    }

    /**
     * The rating result comes back through onSubmitSuccess, since this fragment is passed as the
     * dialog's listener.
     */
    private void openRatingDialog() {
        onPause();
        (new RatingDialog(getActivity(), this)).showDialog(String.valueOf(subscriptionResponse.getId()), "subscription");
    }

    /**
     * Whole days left until the end date, truncated toward zero. For example, an end at midnight
     * 9.5 days from now gives 9. Past dates give zero or negative values, and a parse failure
     * gives 0. The result is passed to assignType for renewals.
     */
    private int getDifference(SubscriptionResponse subscriptionResponse) {
        int diff = 0;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date dateToday = Calendar.getInstance().getTime();
            Date dateSelected = simpleDateFormat.parse(subscriptionResponse.getUserSubscription().getEndDate());
            long diffInt = dateSelected.getTime() - dateToday.getTime();
            long daysInMilli = TimeUnit.MILLISECONDS.toDays(diffInt);

            diff = Long.valueOf(daysInMilli).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diff;
    }


    ///share

    @Override
    public void OnDynamicLinkSuccessListener(String shortUrl) {
        // Both outcomes dismiss the application's progress dialog. On success the short link goes
        // into a plain-text send intent; it is started without a chooser, so the system resolves
        // the target app itself.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + shortUrl);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
