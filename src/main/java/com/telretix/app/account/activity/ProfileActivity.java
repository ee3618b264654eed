/*
 * Shows the signed-in user's profile from values stored in TelreTixPreferences and Hawk, then asks
 * the server for fresh follower and following counts. The embedded MyPostTabFragment reports the
 * post count back through two listener callbacks. setUserData runs in onCreate and again in every
 * onResume, so the first display reads preferences and, when online, requests the counts twice.
 * When the logout call returns, onLogoutSuccess wipes local storage and sets isLogoutSuccess, and
 * the dialog callbacks read that flag to decide whether to leave the screen.
 */
package com.telretix.app.account.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Profile.Activity.ProfileEditScreen;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.ChipButtonAdopter;
import com.telretix.app.account.model.user.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.fragments.FeedBaseFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.response.chat.User;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.TextUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements LoginViewListener, CustomDialog.OnDialogActionListener,
        ChipButtonAdopter.ItemListListener, FeedBaseFragment.MyPostLoadedListener, MyPostTabFragment.CountListener {
    private LoginPresenter presenter;
    private CustomDialog mLoginDialog;
    /**
     * Set to true only in the success branch of onLogoutSuccess; actionOnOK and actionOnCancel
     * leave the screen only when it is true.
     */
    private boolean isLogoutSuccess = false;
    private TextView txt_followers_count, txt_following_count, txt_post_count;
    private View rl_follower_contr, rl_following_contr;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView goBack;
    private TextView tvAbout;
    private TextView tvProfile,btn_edit;
    private ImageView ivProfilePic;
    private TextView joinedText;
    private ConstraintLayout usr_follow_dtls_contr;
    private RecyclerView recycle_user_sel_catg;
    private TelreTixPreferences pathshalaPreferences;
    private MyPostTabFragment myPostTabFragment;
    /**
     * Read from the "isHomeScreen" extra (false when the extra is absent); it decides whether the
     * toolbar home action opens HomeActivity or just finishes.
     */
    private boolean isHomeScreen=false;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading stored values here makes changes saved in ProfileEditScreen appear when the
        // user comes back to this screen.
        setUserData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        txt_post_count=findViewById(R.id.txt_post_count);
        txt_followers_count = findViewById(R.id.txt_followers_count);
        rl_follower_contr = findViewById(R.id.rl_follower_contr);
        rl_following_contr = findViewById(R.id.rl_following_contr);
        tvAbout = findViewById(R.id.tv_user_desc);
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(view -> finish());
        txt_following_count = findViewById(R.id.txt_following_count);
        isHomeScreen=getIntent().getBooleanExtra("isHomeScreen",false);
        btn_edit=findViewById(R.id.btn_edit);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, ProfileEditScreen.class));
            }
        });
        tvProfile = findViewById(R.id.tv_full_name);
        ivProfilePic = findViewById(R.id.iv_profile);
        joinedText=findViewById(R.id.joinedText);
        usr_follow_dtls_contr=findViewById(R.id.usr_follow_dtls_contr);
        recycle_user_sel_catg=findViewById(R.id.recycle_user_catg);

        // The label is set only when Hawk holds a non-empty joined date; otherwise the layout's
        // own text stays.
        if (!AppUtils.isEmpty(Hawk.get("joined_date", ""))){
            joinedText.setText("Joined date: "+ DateFormatUtil.getFancyDate(Hawk.get("joined_date","")));
        }

        pathshalaPreferences = new TelreTixPreferences(this);
        mLoginDialog=new CustomDialog(this);
        List<String> prefNameList=PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        ChipButtonAdopter selectedAdopter=new ChipButtonAdopter(this,prefNameList,this);
        recycle_user_sel_catg.setAdapter(selectedAdopter);
        // This must run after pathshalaPreferences is created on the line above, because
        // setUserData reads from it.
        setUserData();

        rl_follower_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ProfileActivity.this, UserSocialStatusDetail.class);
                startActivity(intent);
            }
        });
        rl_following_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ProfileActivity.this, UserSocialStatusDetail.class);
                // Both containers open the same activity; this extra makes it start on its second
                // tab, while the followers container omits it and so lands on the first tab.
                intent.putExtra("isFollowing",true);
                startActivity(intent);
            }
        });
        // The fragment gets an empty refresh callback, and this activity is registered as both its
        // count listener and its loaded listener, so either callback can set the post count. Any
        // exception while creating or attaching it is caught, and the screen still opens without
        // the post list.
        try {
            myPostTabFragment = new MyPostTabFragment(new RefreshListerner() {
                @Override
                public void refresh(boolean isMyPost, boolean isIFollowing, boolean isIBookmarked, boolean isBeingFollowed) {

                }
            });
            myPostTabFragment.addListerner(this);
            myPostTabFragment.setMyPostLoadedListener(this);


            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_post_contr, myPostTabFragment).commit();
        }catch (Exception e){

        }
    }

    /**
     * Passes a title resource id to AboutUsActivity under "TITLE", and does nothing when there is
     * no network.
     */
    private void launchAboutUs(int titleId) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            Intent intent = new Intent(ProfileActivity.this, AboutUsActivity.class);
            intent.putExtra("TITLE", titleId);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // When offline, the home action does nothing but still returns true, so the event
            // counts as handled.
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (isHomeScreen) {
                    startActivity(new Intent(ProfileActivity.this, HomeActivity.class));
                } else {
                    finish();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void setUserData() {
        tvProfile.setText(pathshalaPreferences.getString("name"));
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_profile_default);
        requestOptions.error(R.drawable.ic_profile_default);
        requestOptions.dontAnimate();
        // The stored avatar value is a file name appended to a fixed image path. Placeholder and
        // error both use the default icon, so a failed load shows that icon. When no avatar is
        // stored, Glide is not called at all.
        if (pathshalaPreferences.getString("avatar") != null)
            Glide.with(this).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/profiles/" + pathshalaPreferences.getString("avatar")).into(ivProfilePic);
        if (pathshalaPreferences.getString("about") != null) {
            String userDesc = pathshalaPreferences.getString("about");
            tvAbout.setText(userDesc);
            // Collapses the about text to 3 lines with a "See More" link. The last argument is
            // true only for text longer than 150 characters, for example 200 characters gives true
            // and 120 gives false.
            TextUtil.makeTextViewResizable(tvAbout, 3, ".. See More", true,userDesc.length()>150);
        } else {
            tvAbout.setVisibility(View.GONE);
        }
        // Counts are only requested when online; offline, the counts already on screen stay as
        // they are.
        if (NetworkUtil.checkNetworkStatus(this)) {
            getUserDetails();
        }
    }

    /////////////////Call API for User Details //////////////////
    private void getUserDetails() {
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().getMyDetails();
        // A null call skips the request, and the counts keep their current text.
        if (call != null) {
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    // Only an HTTP 200 reply with a body and a user is used. Other codes and
                    // onFailure leave the counts untouched and show nothing to the user.
                    if (response.code() == 200) {
                        FollowBaseResponse baseResponse = response.body();
                        if (baseResponse != null) {
                            User user = baseResponse.getResponse();
                            if (user != null) {
                                // Each count is written only when it is non-null, so a missing
                                // field leaves that count as it was without blanking the other.
                                // For example, 42 followers is shown as "42".
                                if (user.getFollowersCount() != null) {
                                    ((TextView) findViewById(R.id.txt_followers_count)).setText(String.format("%d", user.getFollowersCount()));
                                }
                                if (user.getFollowing_count() != null) {
                                    ((TextView) findViewById(R.id.txt_following_count)).setText(String.format("%d", user.getFollowing_count()));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                }
            });
        }
    }
    private void checkNetworkStateAndShowLogoutDialog() {
        // The confirmation dialog appears only when a network is available.
        if (NetworkUtil.checkNetworkStatus(this)) {
            showLogoutConfirmationDialog();
        }
    }

    private void showLogoutConfirmationDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.msg_logout_confirmation));
        // The progress dialog is shown first, and onLogoutSuccess or onLogoutFailure later hides
        // it. The confirmation dialog is dismissed whether or not the request was sent.
        alertDialogBuilder.setPositiveButton(getString(R.string.log_out), (dialog, which) -> {
            PathshalaApplication.getInstance().showProgressDialog(this);
            if (NetworkUtil.checkNetworkStatus(this)) {
                presenter.logout(PathshalaApplication.getInstance().getToken());
            }
            dialog.dismiss();
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * These LoginViewListener callbacks are not used on this screen and are left empty.
     */
    @Override
    public void onOTPSuccess(CommonBaseResponse baseResponse) {

    }

    @Override
    public void onOTPFailure(String message) {

    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {

    }

    @Override
    public void onSocialValidationFailure(String errorNS) {

    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {

    }

    @Override
    public void onUserDataFailure(String message) {

    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void onLoginFailure(String message) {

    }

    /**
     * Runs after the logout request returns. Local data is wiped only when the status is
     * "success"; any other status is handled as a failed logout.
     */
    @Override
    public void onLogoutSuccess(CommonBaseResponse baseResponse) {
        Log.d("intent", "onLogoutSuccess: "+baseResponse.getStatus());
        // The comparison ignores case, so "SUCCESS" also counts as success.
        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
            Log.d("intent", "onLogoutSuccess: "+baseResponse.getStatus());
            PathshalaApplication.getInstance().dismissProgressDialog();
            isLogoutSuccess = true;
            // Named keys are reset first, and the full wipe further down then clears all
            // preferences and Hawk storage as well.
            pathshalaPreferences.addOrUpdateString("name", null);
            pathshalaPreferences.addOrUpdateInt("TC_ACCEPTED", 0);
            pathshalaPreferences.addOrUpdateString("access_token", null);
            pathshalaPreferences.addOrUpdateString("avatar", null);
            pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", false);
            pathshalaPreferences.clearParticular("USER_ID");
            pathshalaPreferences.clearParticular("CATEGORY_DATA");
            pathshalaPreferences.clearParticular("CATEGORY_PREFERENCE_NAME_DATA");
            pathshalaPreferences.clearParticular("SELECTED_PREFERENCE_DATA_ID");
            pathshalaPreferences.clearParticular("CATEGORY_PREFERENCE_DATA");
        } else {
            // Returning here skips the toast, the wipe and the navigation, so a failed logout
            // leaves every stored value in place.
            onLogoutFailure(baseResponse.getMessage());
            return;
        }
        Toast.makeText(PathshalaApplication.getInstance(), "You are logged out successfully.", Toast.LENGTH_LONG).show();


        Hawk.deleteAll();
        // A new local instance is created here and shadows the field; clearAllPrefs is called on
        // this new instance.
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        pathshalaPreferences.clearAllPrefs();

        // Reaching this point means the success branch ran, so the flag is true. Finishing
        // afterwards stops Back from returning to the profile of the user who has logged out.
        if (isLogoutSuccess) {
            startActivity(ScreenNavigationUtill.launchActivity(ProfileActivity.this));
            finish();
        }

    }

    @Override
    public void onLogoutFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Hides the progress dialog and shows the server message in a CustomDialog. This activity
        // was given to that dialog in onCreate.
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);

    }

    @Override
    public void actionOnCancel(int id) {
        Log.d("intent", "actionOnCancel: "+id);
        Log.d("intent", "actionOnOK: ");
        // After a failed logout the flag is still false, so cancelling only closes the dialog and
        // the user stays on this screen.
        if (isLogoutSuccess) {
            startActivity(ScreenNavigationUtill.launchActivity(ProfileActivity.this));
            finish();
        }

    }

    @Override
    public void actionOnOK(int id) {
        Log.d("intent", "actionOnOK: ");
        if (isLogoutSuccess) {
            // OK goes straight to LoginActivity, while cancel uses the screen chosen by
            // ScreenNavigationUtill.
            startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onHomeCategoryTapped(int id) {

    }

    @Override
    public void onLoadCompleted(int size) {
        // Shows the count as plain text, for example 5 gives "5".
        txt_post_count.setText(""+size);
    }

    @Override
    protected void onPostResume() {
        // Reloads the post list every time the activity returns to the foreground, before the
        // superclass call.
        myPostTabFragment.refreshMethod();
        super.onPostResume();
    }

    @Override
    public void itemCount(int size) {
        txt_post_count.setText(""+size);
    }

    @Override
    public void onErrorCode(int errorCode, CommonBaseResponse errorNS) {

    }

}
