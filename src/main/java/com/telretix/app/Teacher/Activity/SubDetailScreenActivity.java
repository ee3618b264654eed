/*
 * Bare screen that only inflates the sub-detail layout and attaches no behaviour to it.
 */
package com.telretix.app.Teacher.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

public class SubDetailScreenActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_detail_screen);
    }
}
