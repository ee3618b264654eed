package com.telretix.app.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the stand-alone screens of the student app (course detail, cart, live classes).
 */
public abstract class PathshalaActivity extends AppCompatActivity {
}
