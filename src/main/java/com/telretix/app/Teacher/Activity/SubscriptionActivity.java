/*
 * Lists subscription plans for an author, a client or a single subscription id, lets the user
 * switch category and plan through two spinners, and shows the chosen plan in a fragment. onCreate
 * reads the intent extras and wires the spinners, then getSubSubscriptionList picks one of three
 * requests. Whatever comes back passes through assignDataToUI, which fills the plan spinner and
 * shows the first plan via addFragment. Choosing another category stores it and restarts this
 * activity. The SubscriptionInterface callbacks pass plan choices to the base payment activity,
 * and sharing builds a dynamic link whose result comes back through the DynamicLinkListener
 * methods.
 */
package com.telretix.app.Teacher.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Fragment.SubscriptionFragment;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.Model.SingleSubSscriptionModel;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.SubscriptionInterface;
import com.telretix.app.ui.activity.BaseSubPaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionActivity extends BaseSubPaymentActivity implements SubscriptionInterface, DynamicLinkListener {
    /**
     * Plan titles shown in the plan spinner, kept index-for-index with subscriptionResponseList.
     */
    private List<String> subscriptionAdopterList = new ArrayList<>();
    private SimpleSpinnerAdapter customSpinnerAdapter;
    private Spinner catg_sel_spinner;
    private Spinner subscriptionSpinner;
    /**
     * Stays null unless the intent carries category_id; onCreate then falls back to the app's
     * selected preference.
     */
    private Integer sel_preferenceId;
    /**
     * The plan currently displayed, which is what the share button links to.
     */
    private SubscriptionResponse selectedSubscriptionResponse;
    private TextView title;
    private boolean isFromScreen;
    private View share;
    private View linNoResult;
    private SimpleSpinnerAdapter subscriptionSpinnerAdapter;
    private View subscription_container;
    private View subscription_btn;
    private View drop_down_btn;
    private List<SubscriptionResponse> subscriptionResponseList = new ArrayList<>();
    /**
     * authorId, client_id and subscriptionId are -1 when their extra is absent, and that sentinel
     * decides which request getSubSubscriptionList sends.
     */
    private int authorId;
    /**
     * Title of the plan on screen. Comparing against it stops the spinner from rebuilding the
     * fragment when it reports the same title again.
     */
    private String selectedItem;
    ProceedToCheckoutDialog viewDetailDialog;
    PackageCheckoutResponseModel package_Checkout_Response_Model;
    private String type;
    private int client_id;
    private int subscriptionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        isFromScreen = getIntent().getBooleanExtra("isFromScreen", false);
        authorId = getIntent().getIntExtra("author_id", -1);
        client_id = getIntent().getIntExtra("client_id", -1);
        // Only a present category_id is applied, so a missing one leaves the field null for the
        // fallback below.
        if(getIntent().getIntExtra("category_id",-1)!=-1)
        sel_preferenceId = getIntent().getIntExtra("category_id", getIntent().getIntExtra("category_id",-1));
        subscriptionId = getIntent().getIntExtra("subscription_id",-1);
        catg_sel_spinner = findViewById(R.id.sectionSpinnerMock);
        share = findViewById(R.id.share);
        subscriptionSpinner = findViewById(R.id.subscriptionSpinner);
        linNoResult = findViewById(R.id.linNoResult);

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        title = findViewById(R.id.title);
        drop_down_btn = findViewById(R.id.drop_down_btn);
        subscription_btn = findViewById(R.id.subscription_btn);
        subscription_container = findViewById(R.id.subscription_container);
        subscription_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscriptionSpinner.performClick();

            }
        });
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catg_sel_spinner.performClick();
            }
        });

        // Both spinner listeners are wired only when category names exist, but the plan list is
        // still requested at the end of onCreate either way.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {

            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();

            if(sel_preferenceId==null)
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);

            customSpinnerAdapter = new SimpleSpinnerAdapter(this, preferenceList);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            List<Integer> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();
            // Names and ids are parallel lists, so the index of the matching id picks the name to
            // show. For example, ids [4, 9, 12] with preference 9 give index 1, the second name.
            int selectedIndex = -1;
            if(sel_preferenceId!=-1){
                if(preferenceCategoryList!=null){
                    int listSize = preferenceList.size();
                    for(int i= 0;i<preferenceCategoryList.size();i++){
                        if(preferenceCategoryList.get(i).equals(sel_preferenceId)){
                            selectedIndex = i;
                            break;
                        }
                    }
                    // Only preselect when the preference was found in the list
                    if(selectedIndex!=-1) {
                        Log.d("preferenceId", "onViewCreated: " + preferenceList.get(selectedIndex));
                        catg_sel_spinner.setSelection(selectedIndex);
                    }
                }
            }


            // This also fires for the initial selection; because that id equals sel_preferenceId,
            // nothing happens until a different category is picked.
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // An entry titled "Add" in any letter case never triggers a switch.
                    if (!preferenceList.get(position).equalsIgnoreCase("Add")) {
                        if(PathshalaApplication.getInstance().getPreferenceCategoryList()!=null){
                            if(!PathshalaApplication.getInstance().getPreferenceCategoryList().get(position).equals(sel_preferenceId)) {
                                Integer preferenceId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                                Log.d("selectedItem", "onItemSelected: " + preferenceId);
                                TelreTixPreferences telreTixPreferences = new TelreTixPreferences(SubscriptionActivity.this);
                                // The chosen id is saved under SELECTED_PREFERENCE_DATA_ID before
                                // the restart.
                                telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", preferenceId);
                                SubscriptionActivity.this.overridePendingTransition(0, 0);
                                // Only author_id and client_id are carried over; category_id is left
                                // out so the new instance takes the stored preference.
                                Intent intent = new Intent(SubscriptionActivity.this, SubscriptionActivity.class);
                                intent.putExtra("author_id", authorId);
                                intent.putExtra("client_id", client_id);
                                SubscriptionActivity.this.startActivity(intent);
                                // Finishing keeps only the restarted instance on the back stack.
                                SubscriptionActivity.this.finish();
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Selection is matched by title, so if two plans share a title, moving between them
            // leaves the first one's fragment in place. Any exception here is swallowed.
            subscriptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (subscriptionAdopterList != null && !subscriptionAdopterList.get(position).equals(selectedItem)) {
                            selectedItem = subscriptionAdopterList.get(position);
                            if (!AppUtils.isEmpty(subscriptionResponseList)) {
                                addFragment(position);
                            }
                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // This replaces the drop_down_btn listener set earlier with the same action.
            findViewById(R.id.drop_down_btn).setOnClickListener(v -> {
                catg_sel_spinner.performClick();
            });
        }

        getSubSubscriptionList();

        // When the "allow_teacher_subscription" flag is absent or false, the link is shared at
        // once; when it is true, a confirmation dialog comes first.
        share.setOnClickListener(view -> {
            if(Hawk.get("allow_teacher_subscription") == null)
                shareSubscription();
            else {
                if ((boolean)Hawk.get("allow_teacher_subscription")) {
                    openConfirmationDialog();
                }
                else
                    shareSubscription();
            }
        });

    }

    private void openConfirmationDialog(){
        // Both amounts are cast straight to int, so these keys must hold integers when the flag is
        // true.
        int receiver_discount = (int)Hawk.get("teacher_subscription_receiver_amount");
        int sender_discount = (int)Hawk.get("teacher_subscription_sender_amount");

        new SubscriptionDetailDialog(receiver_discount, sender_discount, new ResponseListener() {
            @Override
            public void onResponse(Object object) {
                // Only a Boolean true from the dialog goes on to share.
                if((object instanceof Boolean) && (Boolean.valueOf((Boolean) object)))
                    shareSubscription();
            }
        }).showDialog(this);
    }

    private void shareSubscription() {
        // Nothing happens when no plan is shown yet or the device is offline.
        if (selectedSubscriptionResponse != null && NetworkUtil.checkNetworkStatus(this)) {
            DynamicLinkPresenter dynamicLinkPresenter=new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise(SubscriptionActivity.this);
            // The presenter was initialised with this activity, which implements
            // DynamicLinkListener. The link's success or failure arrives in the two callbacks at
            // the bottom.
            dynamicLinkPresenter.setSubscriptionUrl(String.valueOf(authorId),
                    String.valueOf(selectedSubscriptionResponse.getId()),true,0,sel_preferenceId);
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }

    /**
     * The position must be valid in both parallel lists. On any exception the previous fragment
     * stays in sub_container.
     */
    private void addFragment(int fragmentPosition) {
        try {
            if (subscriptionAdopterList.get(fragmentPosition) != null) {
                selectedSubscriptionResponse = subscriptionResponseList.get(fragmentPosition);
                // The fragment receives this activity as its SubscriptionInterface, so its plan
                // choices reach assignType and clearType.
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment(SubscriptionActivity.this, subscriptionResponseList.get(fragmentPosition), this, authorId,0,sel_preferenceId);
                getSupportFragmentManager().beginTransaction().replace(R.id.sub_container, subscriptionFragment).commit();

            }
        } catch (Exception ex) {

        }
    }

    private void getSubSubscriptionList() {
        Call<SubscriptionBaseResponse> call = null;
        // Single-subscription mode runs only when neither author nor client id was given. The
        // single response is wrapped in a list with the same code and message so assignDataToUI
        // handles both shapes alike.
        if(authorId==-1 && client_id ==-1 && subscriptionId!=-1) {
            Call<SingleSubSscriptionModel> singlecall = CommunicationManager.getInstance().getSubscriptionlistFromSubId(subscriptionId);
            if(singlecall!=null && NetworkUtil.checkNetworkStatus(this)){
                singlecall.enqueue(new Callback<SingleSubSscriptionModel>() {
                    @Override
                    public void onResponse(Call<SingleSubSscriptionModel> call, Response<SingleSubSscriptionModel> response) {
                        if(response.isSuccessful()){
                            linNoResult.setVisibility(View.GONE);
                            List<SubscriptionResponse> responses = new ArrayList<>();
                            // A null inner response gives an empty list, which assignDataToUI
                            // turns into the no-result view.
                            if(response.body().getResponse()!=null) {
                                responses.add(response.body().getResponse());
                            }
                            SubscriptionBaseResponse subscriptionBaseResponse = new SubscriptionBaseResponse(response.code(),responses,response.message());
                            assignDataToUI(subscriptionBaseResponse);
                        } else {
                            linNoResult.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleSubSscriptionModel> call, Throwable t) {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // When both ids are present, the author id wins; when neither is, call stays null and
            // no request is made.
            if(authorId!=-1) {
                call = CommunicationManager.getInstance().getSubscriptionlist(authorId, PathshalaApplication.getInstance().getPathshalaUserId(),sel_preferenceId);
            } else if(client_id!=-1){
                call = CommunicationManager.getInstance().getSubscriptionClientIdlist(client_id, PathshalaApplication.getInstance().getPathshalaUserId(),sel_preferenceId);
            }

            // Offline, no request is sent and the screen keeps its layout defaults.
            if (call != null && NetworkUtil.checkNetworkStatus(this)) {
                call.enqueue(new Callback<SubscriptionBaseResponse>() {
                    @Override
                    public void onResponse(Call<SubscriptionBaseResponse> call, Response<SubscriptionBaseResponse> response) {
                        if (response.isSuccessful()) {
                            linNoResult.setVisibility(View.GONE);
                            assignDataToUI(response.body());
                        } else {
                            linNoResult.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SubscriptionBaseResponse> call, Throwable t) {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * A non-empty list replaces the stored plans, rebuilds the titles and the adapter, and shows
     * the first plan. A null or empty list hides the container and shows the no-result view.
     */
    private void assignDataToUI(SubscriptionBaseResponse body) {
        if (!AppUtils.isEmpty(body.getResponse())) {
            subscription_container.setVisibility(View.VISIBLE);
            subscriptionResponseList = body.getResponse();
            linNoResult.setVisibility(View.GONE);
            subscriptionAdopterList.clear();
            for (SubscriptionResponse subscriptionResponse : body.getResponse()) {
                subscriptionAdopterList.add(subscriptionResponse.getTitle());
            }

            subscriptionSpinnerAdapter = new SimpleSpinnerAdapter(SubscriptionActivity.this, subscriptionAdopterList);
            subscriptionSpinner.setAdapter(subscriptionSpinnerAdapter);
            // selectedItem is set before addFragment so that the spinner's own callback for
            // position 0 sees the same title and does not add the fragment a second time.
            selectedItem = body.getResponse().get(0).getTitle();
            addFragment(0);
            selectedSubscriptionResponse = body.getResponse().get(0);
        } else {
            linNoResult.setVisibility(View.VISIBLE);
            subscription_container.setVisibility(View.GONE);
            linNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the newer subscription screen tagged "subscription" without finishing this one.
     */
    public void Refresh_onPaymentDone() {

        Intent intent = new Intent(this, SubscriptionActivityNew.class);
        intent.putExtra("activity", "subscription");
        startActivity(intent);
    }


    @Override
    public void assignType(int categoryType, int subType, int videoCurrencyType, String price, String sub_plan_id, Integer startDate, Integer endDate, CreditData checkout_model) {
        if (checkout_model != null) {
            setActivityType(this, categoryType, subType, videoCurrencyType, price, sub_plan_id, startDate, endDate, checkout_model.getDicountMaxAmount(), checkout_model.getDicountToken(), checkout_model.getDicountType());
        } else {

            setActivityType(this, categoryType, subType, videoCurrencyType, price, sub_plan_id, startDate, endDate, null, null, null);
        }
        call_get_transaction_id();
    }

    @Override
    public void clearType() {
        resetType();
    }

    @Override
    public void onBackPressed() {
        // Arriving with a category id from outside the app flow returns to home rather than the
        // previous screen; this screen is finished.
        if (getIntent().getIntExtra("category_id", -1) != -1 && !isFromScreen) {
            Intent intent = new Intent(SubscriptionActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        PathshalaApplication.getInstance().dismissProgressDialog();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + link);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);


    }

    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
