/*
 * Builds a dialog that creates or edits a group and sends it as a multipart request. The first
 * constructor serves the group lists and leaves groupId null. The second serves the group's page:
 * it prefills the fields and sets groupId, and fragment stays null. showDialog must run before
 * onActivityResult or save, because both use the binding it creates. The image picker is opened
 * through the host, which must pass its crop result back into onActivityResult. Categories come
 * from two application lists, names and ids, which are matched by position.
 */
package com.telretix.app.forum.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.telretix.app.Teacher.Fragment.GroupTeacherFragment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.CreateGroupDialogBinding;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a group (from the groups list) or edits one (its owner, from the group's page): title,
 * description, open or closed, its category and an image. The image is picked and cropped by the
 * host screen, which hands the crop result back through onActivityResult. Once saved the host
 * reloads.
 */
public class CreateGroupDialog {
    /**
     * Defines the spinner order. The chosen position is sent as the text at that index, and an
     * edited group's type is looked up here to select its position.
     */
    private static final List<String> TYPES = Arrays.asList("open", "closed");
    private Context context;
    private Fragment fragment;
    private Activity activity;
    private boolean isEdit;
    /**
     * Boxed so that create mode can leave it null; the edit constructor boxes the given id.
     */
    private Integer groupId;
    private int categoryId;
    private String title, description, type, imageUrl;
    private Dialog dialog;
    private CreateGroupDialogBinding binding;
    private File imageFile;

    public CreateGroupDialog(Context context, Fragment fragment, Activity activity) {
        this.context = context;
        this.fragment = fragment;
        this.activity = activity;
    }

    public CreateGroupDialog(Context context, Activity activity, boolean isEdit, int groupId, int categoryId, String title,
                             String description, String type, String imageUrl) {
        this.context = context;
        this.activity = activity;
        this.isEdit = isEdit;
        this.groupId = groupId;
        this.categoryId = categoryId;
        this.title = title;
        this.description = description;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CreateGroupDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.title.setText(isEdit ? "Edit Group" : "Create Group");
        // Hides the shared layout's subject picker and relabels its sub-category picker so it
        // chooses the group's category.
        binding.subjectContainer.setVisibility(View.GONE);
        binding.subCategoryTitle.setText("Category");
        binding.typeSpinner.setAdapter(new SimpleSpinnerAdapter(context, TYPES));
        List<String> categories = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> categoryIds = PathshalaApplication.getInstance().getPreferenceCategoryList();
        // With no saved names the spinner gets no adapter; its position is then -1, and save sends
        // a null category.
        if (categories != null) {
            binding.subCategorySpinner.setAdapter(new SimpleSpinnerAdapter(context, categories));
        }
        if (isEdit) {
            binding.etTitle.setText(title);
            binding.etDescription.setText(description);
            // An unknown or null type gives indexOf -1, so the spinner falls back to position 0
            // ("open").
            binding.typeSpinner.setSelection(Math.max(TYPES.indexOf(type), 0));
            if (categoryIds != null && categoryIds.contains(categoryId)) {
                // Names and ids line up by index, so the id's position in the id list selects the
                // matching name.
                binding.subCategorySpinner.setSelection(categoryIds.indexOf(categoryId));
            }
            if (imageUrl != null) {
                binding.previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrl).into(binding.previewImage);
            }
        }
        binding.imageBtn.setOnClickListener(v -> openGallery());
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.done.setOnClickListener(v -> save(categoryIds));
        dialog.show();
    }

    private void openGallery() {
        // Only these three hosts can open the picker; with any other host the image button does
        // nothing.
        if (fragment instanceof GroupFragment) {
            ((GroupFragment) fragment).openGalery();
        } else if (fragment instanceof GroupTeacherFragment) {
            ((GroupTeacherFragment) fragment).openGalery();
        } else if (activity instanceof GroupDetailActivity) {
            ((GroupDetailActivity) activity).openGalery();
        }
    }

    /**
     * The host's crop result: the cropped image becomes the group's image.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The binding is null until showDialog has run, so a crop result that arrives earlier is
        // ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && binding != null) {
            Uri uri = UCrop.getOutput(data);
            if (uri != null) {
                // Keeps the cropped file for save; a later crop replaces it.
                imageFile = new File(uri.getPath());
                binding.previewImage.setVisibility(View.VISIBLE);
                binding.previewImage.setImageBitmap(BitmapFactory.decodeFile(imageFile.getPath()));
            }
        }
    }

    private void save(List<Integer> categoryIds) {
        String groupTitle = binding.etTitle.getText().toString().trim();
        if (groupTitle.isEmpty()) {
            Toast.makeText(context, "Please enter the group name", Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner position indexes the id list. A position outside that list, such as -1 with
        // no adapter, sends null.
        Integer category = categoryIds != null && binding.subCategorySpinner.getSelectedItemPosition() >= 0
                && binding.subCategorySpinner.getSelectedItemPosition() < categoryIds.size()
                ? categoryIds.get(binding.subCategorySpinner.getSelectedItemPosition()) : null;
        // With no newly cropped image no part is sent, so an edit without picking an image uploads
        // none.
        MultipartBody.Part image = imageFile == null ? null
                : MultipartBody.Part.createFormData("file", imageFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), imageFile));
        // The type is sent as the text at the spinner position. The position is clamped to 0, so a
        // missing selection sends "open".
        Call<Object> call = CommunicationManager.getInstance().saveGroup(groupId, groupTitle, binding.etDescription.getText().toString().trim(),
                TYPES.get(Math.max(binding.typeSpinner.getSelectedItemPosition(), 0)), category, image);
        // With no call or no network nothing is sent, and the dialog stays open.
        if (call == null || !NetworkUtil.checkNetworkStatus(context)) {
            return;
        }
        // Each callback dismisses this progress dialog before doing anything else.
        PathshalaApplication.getInstance().showProgressDialog(activity);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(context, isEdit ? "Group updated" : "Group created", Toast.LENGTH_SHORT).show();
                    // The dialog closes only on a successful response; a failure keeps it open
                    // with the input, ready to retry.
                    dialog.dismiss();
                    refreshHost();
                } else {
                    Toast.makeText(context, "Group could not be saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(context, "Group could not be saved", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refreshHost() {
        // The lists reload through getLatestData(false); the group page relaunches its own
        // activity to show the edit.
        if (fragment instanceof GroupFragment) {
            ((GroupFragment) fragment).getLatestData(false);
        } else if (fragment instanceof GroupTeacherFragment) {
            ((GroupTeacherFragment) fragment).getLatestData(false);
        } else if (activity instanceof GroupDetailActivity) {
            ((GroupDetailActivity) activity).launchActivity(GroupDetailActivity.class);
        }
    }
}
