/*
 * Builds one ExoPlayer for the URL or file path given in the intent, picks an HLS or progressive
 * source, and starts playback at once. For downloaded videos it also blocks screen capture and
 * polls the play position every second on the main thread. At the threshold it raises the stored
 * download's count in Room and Hawk, at most once per screen. onPause only pauses playback, while
 * onDestroy stops the polling and releases the player.
 */
package com.telretix.app.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityFullScreenVideoViewBinding;

/**
 * Plays one video full screen: a course preview or lesson (extra "intro_video", "type" ".m3u8" for
 * HLS) or a downloaded video (IS_OFFLINE_VIDEO, read through the download cache or from its file).
 * A downloaded video counts as viewed once THRESHOLD_COUNT percent of it has played; the count is
 * kept on the stored download (Hawk "offline_download_model"), where the view limit checks it.
 */
public class FullScreenVideoViewActivity extends AppCompatActivity {
    private ActivityFullScreenVideoViewBinding binding;
    private SimpleExoPlayer player;
    /**
     * A main-looper handler, so viewCheck reads the player on the thread that built it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownloadModel offlineModel;
    /**
     * Percent of the duration, read from THRESHOLD_COUNT; it is 0 when the extra is missing.
     */
    private int threshold;
    /**
     * Set before the count is saved, so a view is counted at most once per activity instance.
     */
    private boolean viewCounted;

    private final Runnable viewCheck = new Runnable() {
        @Override
        public void run() {
            if (player != null && !viewCounted) {
                long duration = player.getDuration();
                // The duration is not positive until the media is prepared, so the check keeps
                // waiting until then. Multiplying both sides avoids integer division: for a 600000
                // ms video and threshold 80, the view counts once position * 100 reaches 48000000,
                // which is at 480000 ms. A threshold of 0 counts as soon as the duration is known.
                if (duration > 0 && player.getCurrentPosition() * 100 >= duration * threshold) {
                    countView();
                } else {
                    // Rechecks every second until counted. The runnable stops once it counts, or
                    // when player is null after onDestroy.
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean offline = getIntent().getBooleanExtra("IS_OFFLINE_VIDEO", false);
        if (offline) {
            // FLAG_SECURE is set before the content view, so downloaded videos are kept out of
            // screenshots and screen recordings.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityFullScreenVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("intro_video");
        // Without a URL there is nothing to play, so the activity closes before any player is
        // built.
        if (url == null) {
            finish();
            return;
        }
        // A leading slash means a local file path, such as a downloaded file; anything else is
        // parsed as a URL.
        Uri uri = url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url);
        DataSource.Factory dataSourceFactory = PathshalaApplication.getInstance().buildDataSourceFactory();
        // HLS is chosen when the type extra is exactly .m3u8 or the URL contains .m3u8; otherwise
        // a progressive source is used. Both read through the app's shared data source factory.
        MediaSource mediaSource = ".m3u8".equals(getIntent().getStringExtra("type")) || url.contains(".m3u8")
                ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoPlayerView.setPlayer(player);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only while the player is buffering.
                binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        player.setMediaSource(mediaSource);
        // prepare must follow setMediaSource. Setting playWhenReady to true starts playback as
        // soon as enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        if (offline) {
            // The download to count against is read from Hawk; without it no polling starts and
            // nothing is counted.
            offlineModel = Hawk.get("offline_download_model");
            threshold = getIntent().getIntExtra("THRESHOLD_COUNT", 0);
            if (offlineModel != null) {
                handler.post(viewCheck);
            }
        }
    }

    /**
     * Increments the count on the model and passes the model to updateVideoKey. It then writes the
     * same model back to Hawk, so both stores hold the new count.
     */
    private void countView() {
        viewCounted = true;
        offlineModel.setUserDownloadCount(offlineModel.getUserDownloadCount() + 1);
        DownloadDb.getDb_instance(this).getDownloadDAO().updateVideoKey(offlineModel);
        Hawk.put("offline_download_model", offlineModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Only pauses; the player and its position are kept. Polling continues while paused,
            // but the position does not move, so no new count happens.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Polling is removed first, so viewCheck cannot run against a released player.
        handler.removeCallbacks(viewCheck);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
