/*
 * Lets the signed-in user edit their profile name, about text, picture and category selection, and
 * change their password. onCreate loads the current details from the server into both labels and
 * editors, and records the loaded name and about in profileModelCopy as a baseline. Tapping a
 * label swaps it for its editor, and a global layout listener swaps it back when the soft keyboard
 * closes. A picked image goes through UCrop and a size check before it becomes a multipart part.
 * Save compares the screen with the baseline and either sends the changed fields and then opens
 * HomeActivity, or opens HomeActivity directly.
 */
package com.telretix.app.Profile.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telretix.app.Profile.Model.PasswordModel;
import com.telretix.app.Profile.Model.ProfileModel;
import com.telretix.app.R;
import com.telretix.app.account.model.user.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.fragment.HomeCategoryFragment;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.response.chat.User;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditScreen extends AppCompatActivity {

    private static final String TAG = "ProfileEditScreen";
    private ImageView profileImage,editImage;
    /**
     * Request code for the image chooser. onActivityResult matches it to start cropping,
     * separately from UCrop.REQUEST_CROP, which marks the cropped result.
     */
    private int PICK_IMAGE_REQ = 100;
    private ImageChooser_Crop imageChooser_crop;
    private HomeCategoryFragment fragment;
    private  EditText etUserName,etAbout;
    private TextView tvUserName,tvAbout,tvEmail,mobileNumber;
    private FrameLayout category;
    private View addCategory,changePassword,save;
    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged fires only
     * on open or close transitions and not on every layout pass.
     */
    private boolean isKeyboardShowing = false;
    private String imageUrl;
    /**
     * Set only after a cropped image passes the 512 KB check. When it is non-null, save sends an
     * update even if no text changed.
     */
    private MultipartBody.Part _imageUrlMultiPath;
    /**
     * Set in getUserDetails to true only when the user's password flag equals 1. It decides
     * whether the password dialog shows the old password field, and it stays false until that
     * response arrives.
     */
    private boolean isPasswordAvaliable;

    //To keep current model variable
    private ProfileModel profileModelCopy = new ProfileModel();
    /**
     * initUI must bind the views before getUserDetails runs, because the asynchronous response
     * writes into them. The category fragment is attached here so that save can later read its
     * state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_screen);
        initUI();
        getUserDetails();

        // Copies the label into the hidden editor, shows the editor with focus and forces the
        // keyboard open. The reverse step happens in onKeyboardVisibilityChanged(false), which
        // copies the edit back into the label. Any failure to get the input service is ignored,
        // and the editor stays shown without a forced keyboard.
        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etUserName.setVisibility(View.VISIBLE);
                etUserName.setFocusable(true);
                etUserName.requestFocus();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //to display the keyboard
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }catch (Exception e){}
                etUserName.setText(tvUserName.getText().toString());
                tvUserName.setVisibility(View.GONE);
            }
        });
        // Same swap for the about text. Save compares etAbout, not tvAbout, against the baseline.
        tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAbout.setVisibility(View.VISIBLE);
                etAbout.setFocusable(true);
                etAbout.requestFocus();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //to display the keyboard
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }catch (Exception e){}
                etAbout.setText(tvAbout.getText().toString());
                tvAbout.setVisibility(View.GONE);
            }
        });
        // The chooser intent may be null, in which case nothing starts. onRequestPermissionsResult
        // repeats the same launch.
        editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent getPickImage = imageChooser_crop.getPickImageChooserIntent();
                if (getPickImage != null) {
                    startActivityForResult(getPickImage, PICK_IMAGE_REQ);
                }
            }
        });

        addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileEditScreen.this, CategoryCardPreferenceActivity.class).putExtra("fromProfile",true));
            }
        });

        // A new PasswordDialog is built on each tap, and its listener is set before showDialog so
        // the done button always has a target. The old password field appears only when
        // isPasswordAvaliable is true.
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PasswordDialog dialog = new PasswordDialog(ProfileEditScreen.this);
                dialog.SetListerner(new PasswordDialog.DoneListerner() {
                    @Override
                    public void passwordEntered(String oldPass, String newPass) {

                        callPasswordApi(oldPass, newPass);

                    }
                });
                dialog.showDialog(isPasswordAvaliable);
            }
        });

        fragment = new HomeCategoryFragment();
        // The fragment is kept in a field because save reads its isRemoved flag and
        // callUpdateProfileApi reads its selected list.
        getSupportFragmentManager().beginTransaction().replace(R.id.category,fragment).commit();
        rootView(findViewById(R.id.baseLayout));

        findViewById(R.id.goBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               checkProfileUpdateCondition();
            }
        });
    }

    private void initUI() {
        profileImage = findViewById(R.id.profileImage);
        editImage = findViewById(R.id.imageEdit);
        imageChooser_crop = new ImageChooser_Crop(ProfileEditScreen.this);
        etUserName = findViewById(R.id.etUserName);
        etAbout = findViewById(R.id.etAbout);
        tvAbout = findViewById(R.id.tvAbout);
        tvUserName = findViewById(R.id.tvUserName);
        category = findViewById(R.id.category);
        addCategory = findViewById(R.id.add_category);
        changePassword = findViewById(R.id.change_password);
        tvEmail = findViewById(R.id.email);
        mobileNumber = findViewById(R.id.phoneNumber);
        save = findViewById(R.id.save);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Launches the picker only when PermissionUtil.checkPermissionResult returns null for this
        // result. Any other return leaves the screen unchanged.
        String permissionRequest = PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults);
        if (permissionRequest == null) {
            Intent getPickImage = imageChooser_crop.getPickImageChooserIntent();
            if (getPickImage != null) {
                startActivityForResult(getPickImage, PICK_IMAGE_REQ);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            try {
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {

                    /** for full screen option of crop activity, need to pass window height and width*/
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    Uri destinationUri = imageChooser_crop.getCropUri();
                    try {
                        UCrop cropImage = UCrop.of(imageUri, destinationUri).withMaxResultSize(width, height).withAspectRatio(1, 1);
                        cropImage.start(ProfileEditScreen.this);
                    } catch (Exception e) {
                        Log.e("Error","er" + e.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the chooser result or preparing the crop is shown as
                // a toast; the crop step itself logs its own failures.
                Toast.makeText(ProfileEditScreen.this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultURi = UCrop.getOutput(data);
            // The cropped file is located from the encoded path of UCrop's output URI.
            File file = new File(resultURi.getEncodedPath());
            Log.d("Compressfile", "onActivityResult: " + (file.length() / 1024));
            // compressImage's output path is kept only in imageUrl. The preview, the size test and
            // the multipart part all use the cropped file.
            String compressFilepath = new ImageCompresionUtill(this).compressImage(resultURi.toString());
            Log.d("Compressfile", "onActivityResult: " + (file.length() / 1024));
            // Size is whole kilobytes by integer division of the cropped file's length. For
            // example, 600,000 bytes gives 585, which is over 512, so the alert shows and any
            // earlier part is kept. 500,000 bytes gives 488 and is accepted.
            if ((file.length() / 1024) <= 512) {
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                profileImage.setVisibility(View.VISIBLE);
                profileImage.setImageBitmap(myBitmap);

                imageUrl = compressFilepath;
                RequestBody _imageUrlFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The part is sent under the form field profile_pic, using the cropped file's
                // name.
                _imageUrlMultiPath = MultipartBody.Part.createFormData("profile_pic", file.getName(), _imageUrlFile);
            } else {
                alertDialog();
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is read but not shown to the user, so the earlier image state stays.
            UCrop.getError(data);
        }
    }
    /**
     * Shown when the cropped image is over 512 KB. OK only dismisses it, so the user has to pick
     * again.
     */
    private void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProfileEditScreen.this);
        alertDialog.setTitle("Alert!!!");
        alertDialog.setMessage(getString(R.string.size_exceed_64));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Registers a global layout listener that infers the soft keyboard from how far the bottom of
     * the visible frame sits above the root view's height.
     */
    private void rootView(final View baseLayout) {

        baseLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect rect = new Rect();
                        baseLayout.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = baseLayout.getRootView().getHeight();
                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the rect.bottom is smaller than that before.
                        int keypadHeight = screenHeight - rect.bottom;
                        Log.d(TAG, "keypadHeight = " + keypadHeight);

                        // Example: a root height of 2000 px and a rect.bottom of 1200 give 800,
                        // which is above the 300 px threshold, so the keyboard counts as open. A
                        // rect.bottom of 1900 gives 100 and counts as closed.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            if (!isKeyboardShowing) {
                                isKeyboardShowing = true;
                                onKeyboardVisibilityChanged(true);
                            }
                        }
                        else {
                            if (isKeyboardShowing) {
                                isKeyboardShowing = false;
                                onKeyboardVisibilityChanged(false);
                            }
                        }

                    }
                });

    }

    /**
     * Any HTTP 200 shows the server's message from the response body. Other codes and network
     * failures show the same fixed toast, and the screen stays open either way.
     */
    private void callPasswordApi(String oldPass, String newPass) {

        CommunicationManager.getInstance().changePassword(oldPass,newPass).enqueue(new Callback<PasswordModel>() {
            @Override
            public void onResponse(Call<PasswordModel> call, Response<PasswordModel> response) {
                if (response.code() == 200){
                    Toast.makeText(ProfileEditScreen.this, response.body().getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(ProfileEditScreen.this, "Password not Updated", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<PasswordModel> call, Throwable t) {
                Toast.makeText(ProfileEditScreen.this, "Password not Updated", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * On open, hides the name label and the save button. On close, restores them and folds back at
     * most one open editor, copying its text into its label. The name editor takes precedence over
     * the about editor.
     */
    private void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            tvUserName.setVisibility(View.GONE);
            save.setVisibility(View.GONE);

        } else {
            tvUserName.setVisibility(View.VISIBLE);
            if (etUserName.getVisibility() == View.VISIBLE) {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(etUserName.getText().toString());
                etUserName.setVisibility(View.GONE);
            } else if (etAbout.getVisibility() == View.VISIBLE) {
                tvAbout.setVisibility(View.VISIBLE);
                tvAbout.setText(etAbout.getText().toString());
                etAbout.setVisibility(View.GONE);
            }
            save.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "keyboard" + opened);
    }

    /**
     * An update is needed when the name label differs from the loaded name, the about editor
     * differs from the loaded about, a new picture is ready, or the fragment's isRemoved flag is
     * set. Unchanged text fields are passed as null: editing only the about text sends a null name
     * and the new about.
     */
    private void checkProfileUpdateCondition(){
        if(!profileModelCopy.getName().equals(tvUserName.getText().toString())
                || !profileModelCopy.getAbout().equals(etAbout.getText().toString())
                || _imageUrlMultiPath !=null
                || fragment.isRemoved){
            callUpdateProfileApi(!profileModelCopy.getName().equals(tvUserName.getText().toString())?tvUserName.getText().toString():null,
                    !profileModelCopy.getAbout().equals(etAbout.getText().toString())?etAbout.getText().toString():null,
                    _imageUrlMultiPath);
        }else {
            navigateToHomeScreen();
        }
    }
    //save thiese data on server to
    private void callUpdateProfileApi(String name, String about,MultipartBody.Part imageUrlMultiPath) {

        // Genres start as an empty list and take the fragment's current selection when it exists,
        // so they are passed even when only the name changed.
        List<String> genreArr = new ArrayList<>();
        if(fragment!=null)
            genreArr = fragment.getSelectedList();

        Call<FollowBaseResponse> call = CommunicationManager.getInstance().updateProfile(name,about,genreArr,imageUrlMultiPath);
        // A null call sends nothing and shows no progress dialog. On any response, whatever its
        // code, the local cache is updated from it and the screen moves to HomeActivity. On
        // failure it also moves on, without caching.
        if (call != null) {
            PathshalaApplication.getInstance().showProgressDialog(ProfileEditScreen.this);
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    UpdateLocalCache(response);
                    navigateToHomeScreen();
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    navigateToHomeScreen();
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }

    }

    /**
     * Starts HomeActivity and finishes this screen, so Back does not return to the editor.
     */
    private void navigateToHomeScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Writes to preferences only for HTTP 200 with a non-null user. It stores the name when
     * present, the avatar only when non-empty and the about text when present; other stored values
     * are left as they were.
     */
    private void UpdateLocalCache(Response<FollowBaseResponse> response) {
        TelreTixPreferences preferences = new TelreTixPreferences(ProfileEditScreen.this);

        if (response.code() == 200 && response.body().getResponse() != null) {
            if (response.body().getResponse().getName() != null)
                preferences.addOrUpdateString("name", response.body().getResponse().getName());
            if (response.body().getResponse().getUserInfo() != null && response.body().getResponse().getUserInfo().profilePic != null && !response.body().getResponse().getUserInfo().profilePic.isEmpty())
                preferences.addOrUpdateString("avatar", response.body().getResponse().getUserInfo().profilePic);
            if (response.body().getResponse().getUserInfo() != null && response.body().getResponse().getUserInfo().getAbout() != null)
                preferences.addOrUpdateString("about", response.body().getResponse().getUserInfo().getAbout());
        }
    }

    /**
     * Shows the progress dialog, fetches the current user by the stored user id, and dismisses the
     * dialog on both response and failure. Each non-null field fills its views, and name and about
     * also set the baseline that checkProfileUpdateCondition compares against.
     */
    private void getUserDetails(){
        PathshalaApplication.getInstance().showProgressDialog(ProfileEditScreen.this);
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().getUserDetails(PathshalaApplication.getInstance().getPathshalaUserId());
        if (call != null) {
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    if (response.code() == 200) {
                        FollowBaseResponse body = response.body();
                        if (body != null) {
                            User user = body.getResponse();
                            if(user != null) {
                                if ( user.getName() != null) {
                                    tvUserName.setText(user.getName());
                                    etUserName.setText(user.getName());
                                    profileModelCopy.setName(user.getName());
                                }

                                if (user.getEmail() != null) {
                                    tvEmail.setText(user.getEmail());
                                }
                                if (user.getPhone() != null) {
                                    mobileNumber.setText(user.getPhone());
                                }
                                if ( user.getUserInfo() != null) {
                                    // Glide loads the picture from a fixed base URL joined with
                                    // the stored picture name, whenever user info is present.
                                    Glide.with(ProfileEditScreen.this).load("https://cdn.example/prod/images/profiles/" + user.getUserInfo().getProfilePic()).into(profileImage);
                                }
                                if ( user.getUserInfo() != null && user.getUserInfo().getAbout() != null) {
                                    tvAbout.setText(user.getUserInfo().getAbout());
                                    etAbout.setText(user.getUserInfo().getAbout());
                                    profileModelCopy.setAbout(user.getUserInfo().getAbout());
                                }

                                isPasswordAvaliable = user.getPassword_flag()==1?true:false;

                            }

                        }
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }
    }


}
