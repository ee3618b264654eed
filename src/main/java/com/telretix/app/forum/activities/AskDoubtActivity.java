/*
 * Both send buttons check the title, then post it as type "doubt" with the details, target group,
 * selected category and any picked image. Sending goes through the base class.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telretix.app.databinding.ActivityAskDoubtBinding;
import com.telretix.app.network.CommunicationManager;

/**
 * Asks a doubt in the forum or a group (extra group_id): a title, the details and an optional
 * image from the camera or attachment buttons.
 */
public class AskDoubtActivity extends CreatePostBaseActivity {
    private ActivityAskDoubtBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAskDoubtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showProfile(binding.ivProfilePic, binding.tvProfile);
        // Nothing here shows the PDF preview. The image preview appears once the base class has
        // loaded a picked image.
        binding.previewPdf.setVisibility(View.GONE);
        binding.previewImage.setVisibility(View.GONE);
        binding.ivCrossAskADoubt.setOnClickListener(v -> finish());
        // Camera and attachment open the same gallery chooser.
        binding.ivCameraAddPost.setOnClickListener(v -> pickImage(binding.previewImage));
        binding.ivAttachmentAddPost.setOnClickListener(v -> pickImage(binding.previewImage));
        binding.tvNextButtonAskADoubt.setOnClickListener(v -> send());
        binding.floatingBtnSend.setOnClickListener(v -> send());
    }

    private void send() {
        String title = binding.etTitleAskADoubt.getText().toString().trim();
        String details = binding.etDetailsAddPost.getText().toString().trim();
        // Only the title is required; empty details are sent as an empty string.
        if (title.isEmpty()) {
            Toast.makeText(this, "Please enter your doubt", Toast.LENGTH_SHORT).show();
            return;
        }
        sendPost(CommunicationManager.getInstance().createPost("doubt", title, details, groupId(), categoryId(), imagePart()));
    }
}
