/*
 * Posts a question with options, or a poll, through the base class's shared sending. One options
 * list backs two adapters: a vertical editor for the option texts, and a horizontal row for
 * marking right answers, which polls hide. The adapter's onOptionsChanged callback redraws that
 * row after edits. send checks every option, then the question, then either the poll duration or a
 * marked answer, and sends the options as JSON.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.ActivityMrqPostQuestionActivtyBinding;
import com.telretix.app.forum.adapters.QuestionOptionAdapter;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.network.CommunicationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts a question with options in the forum or a group (extra group_id): one right answer when
 * isMCQQuestion is set, any number otherwise (MRQ). With is_poll it is a poll instead: no right
 * answer, open for the given number of hours. Every option needs its text; up to six options.
 */
public class CommonPostQuestionActicvity extends CreatePostBaseActivity implements QuestionOptionAdapter.QuestionOptionsListener {
    private static final int MAX_OPTIONS = 6;
    private ActivityMrqPostQuestionActivtyBinding binding;
    private final List<McqModel> options = new ArrayList<>();
    private QuestionOptionAdapter optionAdapter;
    private QuestionOptionAdapter answerAdapter;
    private boolean isMcq;
    private boolean isPoll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMrqPostQuestionActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isMcq = getIntent().getBooleanExtra("isMCQQuestion", false);
        isPoll = getIntent().getBooleanExtra("is_poll", false);
        showProfile(binding.ivProfilePic, binding.tvProfile);
        binding.previewImage.setVisibility(View.GONE);
        binding.etQuestionMrq.setHint(isPoll ? "Ask your poll question" : "Enter your question");
        binding.durationContainer.setVisibility(isPoll ? View.VISIBLE : View.GONE);
        binding.txtCorrectAns.setVisibility(isPoll ? View.GONE : View.VISIBLE);
        binding.recyclerOptionsAdded.setVisibility(isPoll ? View.GONE : View.VISIBLE);

        // Starts with two empty options. Both adapters share this list, so a change made through
        // one shows in the other once it is notified.
        options.add(new McqModel("", false));
        options.add(new McqModel("", false));
        // The third argument is false for the editor and true for the answer row; both get isMcq.
        optionAdapter = new QuestionOptionAdapter(options, this, false, isMcq);
        binding.recyclerOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOptions.setAdapter(optionAdapter);
        answerAdapter = new QuestionOptionAdapter(options, this, true, isMcq);
        binding.recyclerOptionsAdded.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerOptionsAdded.setAdapter(answerAdapter);

        binding.llAddMoreOption.setOnClickListener(v -> {
            // At six options the button does nothing.
            if (options.size() < MAX_OPTIONS) {
                options.add(new McqModel("", false));
                optionAdapter.notifyDataSetChanged();
                // Notifies the answer row too, since it shows the same list.
                onOptionsChanged();
            }
        });
        binding.ivCrossMrq.setOnClickListener(v -> finish());
        binding.ivCameraMrq.setOnClickListener(v -> pickImage(binding.previewImage));
        binding.tvNextButtonMrq.setOnClickListener(v -> send());
        binding.floatingActionSend.setOnClickListener(v -> send());
    }

    @Override
    public void onOptionsChanged() {
        answerAdapter.notifyDataSetChanged();
    }

    private void send() {
        String question = binding.etQuestionMrq.getText().toString().trim();
        boolean hasAnswer = false;
        // Every option is checked before the question, so an empty option is reported first. For
        // example, if the question and one option are both empty, only "Please fill every option"
        // shows.
        for (McqModel option : options) {
            if (option.getAnswer() == null || option.getAnswer().trim().isEmpty()) {
                Toast.makeText(this, "Please fill every option", Toast.LENGTH_SHORT).show();
                return;
            }
            // Records whether any option is marked right; this matters only outside poll mode.
            hasAnswer |= option.getCorrectAnswer();
        }
        if (question.isEmpty()) {
            Toast.makeText(this, "Please enter the question", Toast.LENGTH_SHORT).show();
            return;
        }
        Integer duration = null;
        if (isPoll) {
            String hours = binding.durationText.getText().toString().trim();
            // Accepts 1 to 9999 with no leading zero, so "0", "012" and "10000" are refused and
            // Integer.valueOf cannot overflow.
            if (!hours.matches("[1-9][0-9]{0,3}")) {
                Toast.makeText(this, "Please enter how many hours the poll stays open", Toast.LENGTH_SHORT).show();
                return;
            }
            duration = Integer.valueOf(hours);
        } else if (!hasAnswer) {
            Toast.makeText(this, "Please choose the right answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // The kind is "mcq" or "mrq" even for a poll. A poll is marked by isPoll and the duration,
        // and the duration stays null otherwise.
        sendPost(CommunicationManager.getInstance().createQuestionPost(isMcq ? "mcq" : "mrq", question, optionsJson(options), isPoll,
                duration, groupId(), categoryId(), imagePart()));
    }
}
