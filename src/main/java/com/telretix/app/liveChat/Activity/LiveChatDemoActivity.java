/*
 * Sets up an activity whose only work on creation is to inflate the course detail layout, with no
 * chat logic of its own.
 */
package com.telretix.app.liveChat.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

public class LiveChatDemoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_new);
    }
}
