/*
 * Builds a true-or-false question post. A tap on True or False records the right answer and
 * highlights it. send refuses to post until both the statement and an answer are set. It then
 * turns the choice into two options, exactly one marked right. The post goes out through
 * CreatePostBaseActivity's sendPost with the group, category and image from the base class.
 */
package com.telretix.app.forum.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telretix.app.databinding.ActivityTrueFalsePostQuestionBinding;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.network.CommunicationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts a true or false question in the forum or a group (extra group_id): the statement, which of
 * the two is right (tap it) and an optional image.
 */
public class TrueFalsePostQuestionActivity extends CreatePostBaseActivity {
    private ActivityTrueFalsePostQuestionBinding binding;
    /**
     * Null until True or False is tapped. send refuses to post while it is null.
     */
    private Boolean answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrueFalsePostQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showProfile(binding.ivProfilePic, binding.tvProfile);
        // The preview stays hidden until pickImage is given it for a chosen image.
        binding.previewImage.setVisibility(View.GONE);
        binding.etTrueAnswer.setText("True");
        binding.etFalseAnswer.setText("False");
        binding.ivCrossIcon.setOnClickListener(v -> finish());
        binding.ivCameraTf.setOnClickListener(v -> pickImage(binding.previewImage));
        binding.llTrue.setOnClickListener(v -> selectAnswer(true));
        binding.llFalse.setOnClickListener(v -> selectAnswer(false));
        binding.tvNextButtonTf.setOnClickListener(v -> send());
        binding.floatingActionButtonSend.setOnClickListener(v -> send());
    }

    /**
     * Both labels are recoloured on each tap, so exactly one is highlighted. Tapping the other one
     * switches the answer.
     */
    private void selectAnswer(boolean isTrue) {
        answer = isTrue;
        binding.etTrueAnswer.setTextColor(isTrue ? Color.parseColor("#51BB0F") : Color.BLACK);
        binding.etFalseAnswer.setTextColor(isTrue ? Color.BLACK : Color.parseColor("#51BB0F"));
    }

    private void send() {
        String question = binding.etEnterQuestionTf.getText().toString().trim();
        if (question.isEmpty() || answer == null) {
            Toast.makeText(this, "Please enter the question and choose the right answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // Exactly one option is marked right. Example: answer false gives True → false and False →
        // true.
        List<McqModel> options = new ArrayList<>();
        options.add(new McqModel("True", answer));
        options.add(new McqModel("False", !answer));
        // The options go through the base class's optionsJson, and the post is typed "tf".
        sendPost(CommunicationManager.getInstance().createQuestionPost("tf", question, optionsJson(options), false, null,
                groupId(), categoryId(), imagePart()));
    }
}
