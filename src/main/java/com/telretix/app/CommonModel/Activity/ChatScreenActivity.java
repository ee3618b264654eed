/*
 * Hosts a ChatFragement for the course id taken from the launch extras and puts it in place of the
 * window content. Once the screen is created, it asks the fragment to load the chat, passing the
 * ad flag. Back is swallowed while the fragment reports a zoomed image.
 */
package com.telretix.app.CommonModel.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.mycourse.fragment.ChatFragement;

/**
 * The course Q&A chat on its own screen (from the course player's full-screen button, the course
 * page and chat pushes). Extras: "CourseId" (int), "ad_disable" (boolean).
 */
public class ChatScreenActivity extends AppCompatActivity {
    private ChatFragement chatFragement;
    private boolean adDisable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing CourseId gives 0, which is handed to the fragment unchanged.
        int courseId = getIntent().getIntExtra("CourseId", 0);
        adDisable = getIntent().getBooleanExtra("ad_disable", false);

        // The exit button of the chat closes this screen.
        chatFragement = new ChatFragement(courseId, object -> finish());
        // Replacing into android.R.id.content puts the fragment straight into the window, with no
        // layout file of the screen's own.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, chatFragement).commit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment's views exist once the screen has started.
        if (chatFragement.getView() != null) {
            chatFragement.getChatList(adDisable);
        }
    }

    @Override
    public void onBackPressed() {
        // A zoomed chat image closes first.
        if (chatFragement.getView() == null || !chatFragement.isZoomImageVisible()) {
            super.onBackPressed();
        }
    }
}
