/*
 * Calls must run in a fixed order: editBannerdata, then showDialog, which reads the edit target
 * for its button label and preselection. Picking a type reloads the item spinner through
 * EduContentLoader, and the edited banner's link is reselected once the items arrive. submit
 * checks the selection and the image. It then sends create or update with the chosen item's id as
 * link and its title as title. onSaved closes the dialog and calls refresh. The host activity must
 * forward picker and permission results to onActivityResult and onRequestPermissionsResult.
 */
package com.telretix.app.Educator.Homebanner.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.Educator.Homebanner.Inteface.BannerDialogInteface;
import com.telretix.app.Educator.Homebanner.Model.CreateBannerResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.EducatorUtil.EduContentLoader;
import com.telretix.app.databinding.EduBannerCreateDialogBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a home banner or, after editBannerdata, edits one. A banner opens one item of the
 * educator: its type (course, mock test or e-book package) and the item chosen from that type's
 * list give the banner's type, link (the item id) and title; the picked image is its thumbnail,
 * required for a new banner. The image picker is started from the banner screen, which hands its
 * result back through onActivityResult. Like the other educator dialogs it shows an inner Dialog.
 */
public class BannerCreateDialog extends Dialog {
    /**
     * This code both starts the picker and filters the forwarded activity and permission results.
     */
    private static final int REQUEST_IMAGE = 112;
    /**
     * List order is spinner order, so a type's position maps straight to the string that is sent.
     * Edited types are matched in lowercase, so "MockTest" selects index 1.
     */
    private static final List<String> TYPES = Arrays.asList("course", "mocktest", "ebook");

    private Activity activity;
    private BannerDialogInteface bannerDialogInteface;
    /**
     * When this is null the dialog creates a new banner; when it is set, the dialog updates that
     * banner.
     */
    private TutorBannerResponse editBanner;
    private Dialog dialog;
    private EduBannerCreateDialogBinding binding;
    /**
     * The id list and the title list are parallel and index-aligned. Each load replaces both, and
     * they start empty, so submit refuses until a list has arrived.
     */
    private List<String> itemIds = new ArrayList<>();
    private List<String> itemTitles = new ArrayList<>();
    /**
     * Stays null until a picked image is copied. It is kept when the type changes and is required
     * only when creating.
     */
    private File imageFile;

    public BannerCreateDialog(@NonNull Activity activity, BannerDialogInteface bannerDialogInteface) {
        super(activity);
        this.activity = activity;
        this.bannerDialogInteface = bannerDialogInteface;
    }

    /**
     * Must be called before showDialog, which reads the value once while it builds the view.
     */
    public void editBannerdata(TutorBannerResponse banner) {
        this.editBanner = banner;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Until this runs, binding is null; onActivityResult checks for that.
        binding = EduBannerCreateDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // No banner call takes a video, so that input stays hidden.
        binding.uploadVideo.setVisibility(View.GONE);
        binding.videoFileName.setVisibility(View.GONE);
        // The same button saves in both modes; only its label tells which call will be made.
        binding.addHomeBanner.setText(editBanner == null ? "Add Home Banner" : "Update Home Banner");

        binding.selectTypeSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, TYPES));
        binding.selectTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This listener runs on every selection, including the programmatic one below.
                // Each run refetches the item list for that type.
                loadItems(TYPES.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The case-insensitive match selects the edited type, which in turn loads its items. An
        // unknown or null type leaves the first type, "course".
        if (editBanner != null && editBanner.getType() != null && TYPES.contains(editBanner.getType().toLowerCase())) {
            binding.selectTypeSpinner.setSelection(TYPES.indexOf(editBanner.getType().toLowerCase()));
        }

        binding.uploadImage.setOnClickListener(v -> openImagePicker());
        binding.cancel.setOnClickListener(v -> dialog.cancel());
        binding.addHomeBanner.setOnClickListener(v -> submit());
    }

    private void loadItems(String type) {
        // Produces labels such as "Select mocktest".
        binding.txtLblSelectTypeName.setText("Select " + type);
        // Both lists are swapped together so one position indexes both. The spinner shows titles,
        // and submit reads the ids.
        EduContentLoader.load(activity, type, (ids, titles) -> {
            itemIds = ids;
            itemTitles = titles;
            binding.selectSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, titles));
            // Reselects the edited banner's item. If its link is not in the new list, the first
            // item stays selected.
            if (editBanner != null && ids.contains(editBanner.getLink())) {
                binding.selectSpinner.setSelection(ids.indexOf(editBanner.getLink()));
            }
        });
    }

    private void openImagePicker() {
        // The chooser result reaches the activity, not this dialog, so it arrives here only if the
        // host forwards it.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select image"), REQUEST_IMAGE);
    }

    private void submit() {
        // The bounds check catches no selection (-1), an empty list and a stale position. For
        // example, an empty list has size 0, so position -1 triggers the toast.
        int position = binding.selectSpinner.getSelectedItemPosition();
        if (position < 0 || position >= itemIds.size()) {
            Toast.makeText(activity, "Please select what the banner opens", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing without a new image sends a null thumbnail part.
        if (editBanner == null && imageFile == null) {
            Toast.makeText(activity, "Please upload the banner image", Toast.LENGTH_SHORT).show();
            return;
        }
        // When offline, nothing is sent and the dialog stays open.
        if (!NetworkUtil.checkNetworkStatus(activity)) {
            return;
        }
        String type = TYPES.get(binding.selectTypeSpinner.getSelectedItemPosition());
        String link = itemIds.get(position);
        String title = itemTitles.get(position);
        MultipartBody.Part thumbnail = imageFile == null ? null
                : MultipartBody.Part.createFormData("file", imageFile.getName(), RequestBody.create(MediaType.parse("image/*"), imageFile));

        if (editBanner == null) {
            // A null call sends nothing and gives no feedback.
            Call<CreateBannerResponse> call = EducatorCommunicationManager.getInstance().createBanner(link, title, type, thumbnail);
            if (call != null) {
                call.enqueue(new Callback<CreateBannerResponse>() {
                    @Override
                    public void onResponse(Call<CreateBannerResponse> call, Response<CreateBannerResponse> response) {
                        // A non-2xx answer falls through to the generic failure toast, the same as
                        // a network failure.
                        onSaved(response.isSuccessful(), "Banner Created");
                    }

                    @Override
                    public void onFailure(Call<CreateBannerResponse> call, Throwable t) {
                        onSaved(false, null);
                    }
                });
            }
        } else {
            // The id and the current publish flag go as strings. The flag is sent back unchanged,
            // so 1 becomes "1".
            Call<CommonBaseResponse> call = EducatorCommunicationManager.getInstance().updateBanner(String.valueOf(editBanner.getId()), link,
                    title, type, String.valueOf(editBanner.getIsPublished()), thumbnail);
            if (call != null) {
                call.enqueue(new Callback<CommonBaseResponse>() {
                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        onSaved(response.isSuccessful(), "Banner Updated");
                    }

                    @Override
                    public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                        onSaved(false, null);
                    }
                });
            }
        }
    }

    /**
     * On success the dialog closes before the list reloads. On failure it stays open with every
     * input kept, so the user can retry.
     */
    private void onSaved(boolean isSuccess, String message) {
        if (isSuccess) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            dialog.cancel();
            bannerDialogInteface.refresh();
        } else {
            Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data for this request code replaces the image; a cancelled pick
        // keeps the previous file.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            imageFile = copyToCache(data.getData());
            if (imageFile != null && binding != null) {
                binding.imageFileName.setText(imageFile.getName());
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted result for the same request code opens the picker again.
        if (requestCode == REQUEST_IMAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        }
    }

    /**
     * Copies the picked image into the cache, so it can be sent as a file part.
     */
    private File copyToCache(Uri uri) {
        // Keeps the segment's file name, or "banner" if there is none, and appends ".jpg" when it
        // has no dot. "photos/cat.png" becomes "cat.png", while "image:42" becomes "image:42.jpg".
        String name = uri.getLastPathSegment() == null ? "banner" : new File(uri.getLastPathSegment()).getName();
        return AppUtils.copyToCache(activity, uri, name.contains(".") ? name : name + ".jpg");
    }
}
