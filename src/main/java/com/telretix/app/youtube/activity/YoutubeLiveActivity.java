/*
 * Hosts the YouTube class screen, whose content is a fragment in its layout, and serves that
 * fragment as a data source and download helper. onCreate marks the notification as read and reads
 * the title, quiz, course, download URL, channel and video ids from the intent. Unless the intent
 * carries the notification-launch flag, it also pulls the snippet list, selected index, class type
 * and channel id from the shared YoutubeDataHolder. downloadFile asks for storage permissions on
 * API 23 and above and remembers its arguments so onRequestPermissionsResult can retry. When
 * permission is already granted, it starts the download and tells the fragment. Dynamic-link
 * results either send the link as shared text or just close the progress dialog.
 */
package com.telretix.app.youtube.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DownloadWrapper;
import com.telretix.app.utils.PermissionUtil;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;
import com.telretix.app.youtube.fragment.UpdateYoutubeLiveActivityFragment;

import java.util.ArrayList;

public class YoutubeLiveActivity extends AppCompatActivity implements DynamicLinkListener{

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The arguments of a download waiting on the permission dialog, kept so the grant callback can
     * restart it.
     */
    private AsyncListener mAsyncListenerForDownload;
    private boolean mIsDocumentForDownload;
    String mFilename;
    /**
     * Can become true from the "notification_scrn" extra or from the notification-launch flag.
     */
    boolean mIsFromNotification;
    boolean mIsClassTypeScheduled;
    String mChannelId;
    YoutubeSnippet mSnippet;
    /**
     * Starts empty, so the getter returns an empty list, not null, when the data holder is
     * skipped.
     */
    ArrayList<YoutubeSnippet> youtubeSnippets = new ArrayList<>();

    int index;
    /**
     * One request code covers the combined read and write storage request.
     */
    final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 100;
    public String youtube_title;
    public String quiz_id;
    public String course_id;
    public String download_url;
    public String channel_id;
    public String push_notify_video_id;

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getPush_notify_video_id() {
        return push_notify_video_id;
    }

    public void setPush_notify_video_id(String push_notify_video_id) {
        this.push_notify_video_id = push_notify_video_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(YoutubeLiveActivity.this);
        NotificationFirebaseUtil.callNotificationRead(YoutubeLiveActivity.this);
        mIsFromNotification = getIntent().getBooleanExtra("push_notification",false);
        // This second read replaces the value from "push_notification", so that extra has no
        // lasting effect.
        mIsFromNotification = getIntent().getBooleanExtra("notification_scrn",false);
        youtube_title=getIntent().getStringExtra("VIDEO_TITLE");
        quiz_id=getIntent().getStringExtra("NOTIFICATION_QUIZ_ID");
        course_id=getIntent().getStringExtra("NOTIFICATION_COURSE_ID");
        download_url=getIntent().getStringExtra("NOTIFICATION_DOWNLOAD_URL");
        channel_id=getIntent().getStringExtra("CHANNEL_ID");
        push_notify_video_id=getIntent().getStringExtra("VIDEO_NOTIFICATION_ID");
        if (getIntent().getBooleanExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION",false)) {
            mIsFromNotification = true;
        }
        else {
            // Missing keys fall back to an empty list, index 0, a scheduled class type and an
            // empty channel id. The casts expect the holder to hold these exact types under these
            // keys.
            youtubeSnippets = (ArrayList<YoutubeSnippet>) YoutubeDataHolder.getInstance().retrieve("youtubeResponseParam", new ArrayList<YoutubeSnippet>());
            index=(int)YoutubeDataHolder.getInstance().retrieve("index",0);
            mIsClassTypeScheduled=(boolean) YoutubeDataHolder.getInstance().retrieve("classesType",true);
            mChannelId=(String) YoutubeDataHolder.getInstance().retrieve("channelId","");
        }
        // The layout is inflated after the fields are filled, so a fragment created from it can
        // already read them through the getters.
        setContentView(R.layout.activity_youtube_live);
    }

    @Override
    public void onBackPressed() {
        int ort =  getResources().getConfiguration().orientation;
        // Back in landscape first rotates to portrait and stays on the screen; only a back press
        // in portrait leaves. Sensor portrait also allows upside-down portrait.
        if(ort != Configuration.ORIENTATION_PORTRAIT)
            setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else super.onBackPressed();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            // Retries the pending download after the permission dialog only when access was
            // granted.
            if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
                // The retry always shows progress, whatever the first call asked for.
                downloadFile(mFilename, mIsDocumentForDownload, mAsyncListenerForDownload,true);
            }
        }
    }
    public void downloadFile(String filename, boolean isDocumentForDownload, AsyncListener<Boolean> asyncListenerForDownload,boolean showProgress) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                int hasReadExternalMemoryPermission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                int hasWriteExternalMemoryPermission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Either permission missing triggers a request for both, and the download stops
                // here until the result arrives.
                if (hasReadExternalMemoryPermission != PackageManager.PERMISSION_GRANTED || hasWriteExternalMemoryPermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    // The result comes back asynchronously, so the arguments are stored before the
                    // callback can run.
                    mFilename = filename;
                    mIsDocumentForDownload = isDocumentForDownload;
                    mAsyncListenerForDownload = asyncListenerForDownload;
                    return;
                }
            }
            // Only the last path segment is passed on: "docs/notes/ch1.pdf" gives "ch1.pdf", and a
            // name without "/" passes through unchanged.
            String pathParts[] = filename.split("/");
            String documentName = pathParts[pathParts.length - 1];

            DownloadWrapper.downloadFile(null,this, documentName, isDocumentForDownload, asyncListenerForDownload, new ResponseListener() {
                @Override
                public void onResponse(Object response) {

                }
            },showProgress);
            // The fragment is told only if one sits in the R.id.fragment container.
            UpdateYoutubeLiveActivityFragment fragment = (UpdateYoutubeLiveActivityFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
            if(fragment!=null) {
                fragment.downloadStarted();
            }
        } catch (Exception e) {}
    }
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    public String getChannelId() {
        return mChannelId;
    }

    /**
     * True means scheduled classes, which is also the default when the holder has no value.
     */
    public boolean getClassesType() {return mIsClassTypeScheduled ;}

    public boolean isLaunchedFromNotification() {
        return mIsFromNotification;
    }

    public  ArrayList<YoutubeSnippet> getYoutubeSnippets() { return youtubeSnippets; }

    public  YoutubeSnippet getYoutubeSnippet() { return mSnippet; }

    @Override
    protected void onNewIntent( Intent intent) {
        // The activity keeps the fields read from its launching intent; extras from a new intent
        // are not read.
        super.onNewIntent(intent);
    }

    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        // The progress dialog is closed before the link is sent as plain text through an
        // ACTION_SEND intent.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + url);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String errorMessage) {
        // A failure only closes the dialog; the error message is not shown.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
