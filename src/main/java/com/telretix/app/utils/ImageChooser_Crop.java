/*
 * Wraps an activity to do three jobs: build a gallery chooser intent once storage permission is
 * granted, read the picked uri from the result intent, and name a cache file for the crop output.
 * The activity must route permission results with PERMISSION_REQUEST_CODE back and ask for the
 * chooser again.
 */
package com.telretix.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Picks an image from the device for cropping: the chooser intent (after the storage permission
 * is granted), the picked image's uri, and a file uri in the cache for the crop's output.
 */
public class ImageChooser_Crop {
    /**
     * The request code the activity matches in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 101;
    private final Activity activity;

    public ImageChooser_Crop(Activity activity) {
        this.activity = activity;
    }

    /**
     * The gallery chooser, or null while the storage permission is being asked for; the screen
     * asks again from onRequestPermissionsResult.
     */
    public Intent getPickImageChooserIntent() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            return null;
        }
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        return Intent.createChooser(galleryIntent, "Select source");
    }

    public Uri getPickImageResultUri(Intent data) {
        // A null result intent gives a null uri.
        return data != null ? data.getData() : null;
    }

    /**
     * A new file in the app's cache for the cropped image.
     */
    public Uri getCropUri() {
        // The time in milliseconds gives each call a new name; only the uri is built, no file is
        // written here.
        return Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
