/*
 * Base for the forum writing screens. Subclasses call showProfile and pickImage during setup, then
 * build a call from imagePart, optionsJson, groupId and categoryId and pass it to sendPost.
 * pickImage remembers the preview view and starts the chooser. onActivityResult compresses the
 * picked image, keeps its path and shows it in that preview, and imagePart later turns the path
 * into the upload part. One path is kept per screen, so a post carries at most one image and a new
 * pick replaces the old one.
 */
package com.telretix.app.forum.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.ui.ImageCompresionUtill;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;

import java.io.File;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the forum's writing screens share: an optional image picked from the gallery and shown in
 * a preview, the group the post goes to (extra group_id, none for the public feed) and the chosen
 * category, the writer's name and picture, and sending the post, after which the screen closes.
 */
public abstract class CreatePostBaseActivity extends AppCompatActivity {
    /**
     * Request code that ties the chooser's result to onActivityResult here.
     */
    private static final int PICK_IMAGE_REQ = 100;
    private ImageChooser_Crop imageChooser_crop;
    private ImageView previewImage;
    private String imagePath;

    protected void pickImage(ImageView previewImage) {
        this.previewImage = previewImage;
        // Created on first use and then reused, so the permission and result handlers work with
        // the same chooser.
        if (imageChooser_crop == null) {
            imageChooser_crop = new ImageChooser_Crop(this);
        }
        Intent intent = imageChooser_crop.getPickImageChooserIntent();
        // A null intent starts nothing. onRequestPermissionsResult calls pickImage again once a
        // permission result passes its check.
        if (intent != null) {
            startActivityForResult(intent, PICK_IMAGE_REQ);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only after pickImage has created the chooser, and reopens it for the preview
        // remembered then.
        if (imageChooser_crop != null && PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            pickImage(previewImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            // The fields start empty again after the activity is recreated, so a chooser is built
            // here to read the result.
            if (imageChooser_crop == null) {
                imageChooser_crop = new ImageChooser_Crop(this);
            }
            Uri uri = imageChooser_crop.getPickImageResultUri(data);
            // Keeps the path of the compressed copy. A null URI or a null path from compression
            // leaves no image and shows the toast.
            imagePath = uri != null ? new ImageCompresionUtill(this).compressImage(uri.toString()) : null;
            if (imagePath != null) {
                // After recreation no preview view is remembered, so the image is kept but not
                // shown.
                if (previewImage != null) {
                    previewImage.setVisibility(View.VISIBLE);
                    previewImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                }
            } else {
                Toast.makeText(this, "Image could not be read", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Drops the picked image, so imagePart returns null, and hides its preview.
     */
    protected void clearImage() {
        imagePath = null;
        if (previewImage != null) {
            previewImage.setVisibility(View.GONE);
        }
    }

    /**
     * The picked image as the upload part "file", or null when none was picked.
     */
    protected MultipartBody.Part imagePart() {
        if (imagePath == null) {
            return null;
        }
        File file = new File(imagePath);
        // Always labelled image/jpeg, under the part name "file".
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
    }

    /**
     * The options as sent: [{"answer": text, "correct_answer": bool}, ...].
     */
    protected String optionsJson(List<McqModel> options) {
        JsonArray array = new JsonArray();
        for (McqModel option : options) {
            JsonObject object = new JsonObject();
            // A null answer text becomes JSON null. For example, options "4" (marked right) and
            // "5" give
            // [{"answer":"4","correct_answer":true},{"answer":"5","correct_answer":false}].
            object.addProperty("answer", option.getAnswer());
            object.addProperty("correct_answer", option.getCorrectAnswer());
            array.add(object);
        }
        return array.toString();
    }

    protected Integer groupId() {
        // -1 stands for a missing extra, so a missing group_id, or a passed -1, yields null and
        // the post goes to the public feed.
        int groupId = getIntent().getIntExtra("group_id", -1);
        return groupId != -1 ? groupId : null;
    }

    protected Integer categoryId() {
        Integer categoryId = PathshalaApplication.getInstance().getSelectedPreferenceId();
        // A null or -1 selection is sent as no category.
        return categoryId != null && categoryId != -1 ? categoryId : null;
    }

    /**
     * Sends the post; the screen closes once the server has stored it.
     */
    protected void sendPost(Call<Object> call) {
        // With no call or no network nothing is sent, and the screen stays open with its input.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(CreatePostBaseActivity.this, "Posted", Toast.LENGTH_SHORT).show();
                    // The screen closes only after a successful response; on an error or failure
                    // it stays open for a retry.
                    finish();
                } else {
                    Toast.makeText(CreatePostBaseActivity.this, "Post could not be sent", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(CreatePostBaseActivity.this, "Post could not be sent", Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void showProfile(CircleImageView profilePic, TextView profileName) {
        profileName.setText(PathshalaApplication.getInstance().getUserName());
        // Without a profile URL the layout's own image stays; the placeholder shows only while a
        // URL is loading.
        if (PathshalaApplication.getInstance().getProfileUrl() != null) {
            Glide.with(this).load(PathshalaApplication.getInstance().getProfileUrl())
                    .placeholder(R.drawable.profile_pic).into(profilePic);
        }
    }
}
