/*
 * Checks the title and text, then builds an "info" post. It hands the call to
 * CreatePostBaseActivity's sendPost together with the group, category and picked image the base
 * class supplies.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.telretix.app.databinding.ActivityShareInformationBinding;
import com.telretix.app.network.CommunicationManager;

/**
 * Shares information in the forum or a group (extra group_id): a title, the text and an optional
 * image (tap the picture area to pick one).
 */
public class ShareInformationActivity extends CreatePostBaseActivity {
    private ActivityShareInformationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showProfile(binding.ivProfilePic, binding.tvProfile);
        binding.crossShareInfo.setOnClickListener(v -> finish());
        // previewImage is both the tap target and where pickImage shows the chosen image.
        binding.previewImage.setOnClickListener(v -> pickImage(binding.previewImage));
        binding.tvNextButtonShareInfo.setOnClickListener(v -> send());
        binding.floatingBtnSend.setOnClickListener(v -> send());
    }

    private void send() {
        String title = binding.etTitleShareInfo.getText().toString().trim();
        String details = binding.etShareTips.getText().toString().trim();
        // Both fields are trimmed and both are required. The image stays optional.
        if (title.isEmpty() || details.isEmpty()) {
            Toast.makeText(this, "Please enter a title and the information", Toast.LENGTH_SHORT).show();
            return;
        }
        sendPost(CommunicationManager.getInstance().createPost("info", title, details, groupId(), categoryId(), imagePart()));
    }
}
