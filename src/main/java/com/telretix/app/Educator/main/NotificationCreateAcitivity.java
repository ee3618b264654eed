/*
 * Builds one NotificationRequestModel from the form and sends it through
 * EducatorCommunicationManager. Choosing a type calls loadItems, which refills itemIds and the
 * item spinner from EduContentLoader in matching order. Picking an image copies it to the cache
 * and uploads it at once, leaving the returned URL in promoUrl. send reads both fields, so the
 * upload must finish before Send is tapped for the image to be included, and the item spinner's
 * position must still line up with itemIds. After a successful send the screen closes; after any
 * failure it stays open and shows a message.
 */
package com.telretix.app.Educator.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telretix.app.Educator.main.Model.BannerDefaultResponse;
import com.telretix.app.Educator.main.Model.NotificationRequestModel;
import com.telretix.app.EducatorUtil.EduContentLoader;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoEduNotfyCreateBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Composes a push notification to the educator's students: what it promotes (a course, mock test
 * package or e-book package chosen from the educator's own, or nothing for a general message),
 * a title, a description and an optional cover image (uploaded first; its URL goes with the
 * notification). The action follows the type (promo_course, promo_mock, promo_ebook,
 * promo_general). A dry run sends it only to the phone number given.
 */
public class NotificationCreateAcitivity extends AppCompatActivity {
    /**
     * Tags the image chooser's result so that onActivityResult handles only that result.
     */
    private static final int REQUEST_IMAGE = 121;
    /**
     * These are also the type spinner's contents, so a spinner position is an index into this
     * list.
     */
    private static final List<String> TYPES = Arrays.asList("course", "mocktest", "ebook", "general");
    /**
     * Parallel to TYPES by index: "mocktest" at index 1 maps to "promo_mock" at index 1. A new
     * type needs its action at the same position.
     */
    private static final List<String> ACTIONS = Arrays.asList("promo_course", "promo_mock", "promo_ebook", "promo_general");

    private LoEduNotfyCreateBinding binding;
    /**
     * Holds ids in the same order as the item spinner's titles, so spinner position i is
     * itemIds.get(i). Each load replaces the list rather than adding to it.
     */
    private List<String> itemIds = new ArrayList<>();
    /**
     * Null until an upload succeeds. A later upload replaces it, and changing the type keeps it.
     */
    private String promoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoEduNotfyCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Nothing is sent for a lesson, an assignment or a schedule, so those inputs stay hidden;
        // the action follows the type.
        for (View view : new View[]{binding.selLessonAssignContr, binding.txtLblSelLesson, binding.spinnerLesAssignName,
                binding.txtLblScheduleType, binding.spinnerScheduleType, binding.spinnerAction, binding.txtCommonRowItem,
                binding.txtLblPreview, binding.imgUploadedTick}) {
            view.setVisibility(View.GONE);
        }
        binding.txtLblSelType.setText("Type");
        binding.txtLblSelTypeName.setText("Select item");
        binding.editNfyTitle.setHint("Title");
        binding.editNfyDesc.setHint("Description");
        binding.txtLblUploadCoverImage.setText("Upload cover image");
        binding.txtLblUploadedFileName.setText("");
        binding.txtLblFinish.setText("Send");
        binding.txtDescriptionCount.setText("0");
        binding.chkDryRun.setText("Dry run");
        binding.txtLblDryRunPhone.setText("Dry run phone");
        binding.editDryRunPhone.setHint("Phone number");
        // The dry-run input starts hidden; the checkbox listener shows or hides it.
        showDryRun(false);

        binding.spinnerType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, TYPES));
        // The spinner reports its first selection once it is laid out, so the course items load
        // without a tap.
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadItems(TYPES.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.editNfyDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, spaces included, while send trims it: "  hi " shows 5 but
                // sends "hi".
                binding.txtDescriptionCount.setText(String.valueOf(s.length()));
            }
        });
        binding.chkDryRun.setOnCheckedChangeListener((buttonView, isChecked) -> showDryRun(isChecked));
        // Shared by the image box and its label. The chosen image comes back through
        // onActivityResult tagged with REQUEST_IMAGE.
        View.OnClickListener pickImage = v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select image"), REQUEST_IMAGE);
        };
        binding.imgUploadContr.setOnClickListener(pickImage);
        binding.txtLblUploadCoverImage.setOnClickListener(pickImage);
        binding.txtLblFinish.setOnClickListener(v -> send());
    }

    /**
     * Toggles the container, the label and the input together, so none of them is left showing
     * alone.
     */
    private void showDryRun(boolean show) {
        binding.dryRunContr.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.txtLblDryRunPhone.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.editDryRunPhone.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the item picker for every type except general, then loads that type's items.
     * EduContentLoader may call back at once or only after a network reply.
     */
    private void loadItems(String type) {
        boolean hasItem = !type.equals("general");
        binding.selTypeNameContr.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        binding.txtLblSelTypeName.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        binding.spinnerTypeName.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        // Cleared before the load so that, while the new list is on its way, send rejects the
        // selection instead of pairing an old id with the new type.
        itemIds = new ArrayList<>();
        binding.spinnerTypeName.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new ArrayList<String>()));
        if (hasItem) {
            EduContentLoader.load(this, type, (ids, titles) -> {
                // ids and titles arrive in the same order, so setting both here keeps spinner
                // positions matching itemIds.
                itemIds = ids;
                binding.spinnerTypeName.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, titles));
            });
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: the item choice, then
     * the title and description, then the dry-run phone. Only after all three pass is the request
     * built.
     */
    private void send() {
        String type = TYPES.get(binding.spinnerType.getSelectedItemPosition());
        String title = binding.editNfyTitle.getText().toString().trim();
        String description = binding.editNfyDesc.getText().toString().trim();
        String phone = binding.editDryRunPhone.getText().toString().trim();
        int position = binding.spinnerTypeName.getSelectedItemPosition();
        // With no items the spinner returns -1. With three items, any position from 0 to 2 passes.
        // General skips this check because it sends no id.
        if (!type.equals("general") && (position < 0 || position >= itemIds.size())) {
            Toast.makeText(this, "Please select the " + type, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are trimmed first, so text made only of spaces reaches this check as empty.
        if (AppUtils.isEmpty(title) || AppUtils.isEmpty(description)) {
            Toast.makeText(this, "Please enter the title and the description", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone is checked only for a dry run; otherwise its content is ignored.
        if (binding.chkDryRun.isChecked() && !AppUtils.isValidMobile(phone)) {
            Toast.makeText(this, "Please enter a valid phone number for the dry run", Toast.LENGTH_SHORT).show();
            return;
        }
        NotificationRequestModel requestModel = new NotificationRequestModel();
        requestModel.setType(type);
        // The position check above guarantees this index exists for every type that uses an id.
        requestModel.setId(type.equals("general") ? "" : itemIds.get(position));
        requestModel.setAction(ACTIONS.get(TYPES.indexOf(type)));
        requestModel.setTitle(title);
        requestModel.setDescription(description);
        // Always requests "now", since the schedule inputs are hidden.
        requestModel.setSchedule_type("now");
        requestModel.setDry_run(binding.chkDryRun.isChecked());
        // A number typed before unticking dry run is not sent.
        requestModel.setDry_run_phone(binding.chkDryRun.isChecked() ? phone : "");
        requestModel.setCreated_by(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
        // Without an uploaded image, promo_url stays null.
        if (promoUrl != null) {
            requestModel.setPromo_url(Collections.singletonList(promoUrl));
        }

        Call<CommonBaseResponse> call = EducatorCommunicationManager.getInstance().sendNotificationRequest(requestModel);
        // When there is no call or no network, nothing is sent and no message is shown.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            // The dialog opened here is closed in both callbacks, so every outcome clears it.
            PathshalaApplication.getInstance().showProgressDialog(this);
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // Only the HTTP status decides success; the body is not read.
                    if (response.isSuccessful()) {
                        Toast.makeText(NotificationCreateAcitivity.this, "Notification sent", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(NotificationCreateAcitivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(NotificationCreateAcitivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled chooser and a result that carries no URI.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The upload needs a File, so the picked content is copied to the cache first. A null
            // result skips the upload.
            File image = copyToCache(data.getData());
            if (image != null) {
                uploadImage(image);
            }
        }
    }

    /**
     * The cover image is uploaded as soon as it is picked; the notification carries its URL.
     */
    private void uploadImage(File image) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        int position = binding.spinnerTypeName.getSelectedItemPosition();
        // A course id goes with the upload only when the type is course and a listed course is
        // chosen. With ids ["12","40"] and position 1, the upload sends 40; in every other case it
        // sends null. Course ids come from String.valueOf(int), so Integer.valueOf can parse them.
        Integer courseId = TYPES.get(binding.spinnerType.getSelectedItemPosition()).equals("course") && position >= 0
                && position < itemIds.size() ? Integer.valueOf(itemIds.get(position)) : null;
        Call<BannerDefaultResponse> call = EducatorCommunicationManager.getInstance().uploadData(courseId, part);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<BannerDefaultResponse>() {
                @Override
                public void onResponse(Call<BannerDefaultResponse> call, Response<BannerDefaultResponse> response) {
                    // Only a successful reply with a non-null URL counts; anything else leaves
                    // promoUrl as it was.
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        promoUrl = response.body().getResponse();
                        binding.txtLblUploadedFileName.setText(image.getName());
                        binding.imgUploadedTick.setVisibility(View.VISIBLE);
                        // The preview loads the local copy, not the uploaded URL.
                        Glide.with(NotificationCreateAcitivity.this).load(Uri.fromFile(image)).into(binding.imgPreview);
                    } else {
                        Toast.makeText(NotificationCreateAcitivity.this, "Image upload failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BannerDefaultResponse> call, Throwable t) {
                    Toast.makeText(NotificationCreateAcitivity.this, "Image upload failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds a cache file name from the URI's last segment, keeping only the part after any slash
     * and adding ".jpg" when it has no dot. For example, "pic.png" stays as it is, "42" becomes
     * "42.jpg", and a URI with no segment gives "cover.jpg".
     */
    private File copyToCache(Uri uri) {
        String name = uri.getLastPathSegment() == null ? "cover" : new File(uri.getLastPathSegment()).getName();
        return AppUtils.copyToCache(this, uri, name.contains(".") ? name : name + ".jpg");
    }
}
