package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Small stand-in for youtubeExtractor's YouTubeExtractor (not the real library). YouTube cannot be
 * reached from here, so every extraction fails the way the real one reports a failure: on the main
 * thread, onExtractionComplete gets no files (null) and no metadata.
 */
public abstract class YouTubeExtractor {

    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, null));
    }
}
