/*
 * Starts downloads of lecture videos and assignment documents, and tracks them with progress
 * notifications and a downloaded-videos list in preferences. downloadFile resolves a file name and
 * a docs or video folder from the item, stops if that file already exists, and asks for
 * confirmation. On OK, downloadFromUrl checks the per-kind in-progress flags, storage permissions
 * and free space, then DownloadInitialize looks the file name up in the Room database and hands
 * new work to the document or ExoPlayer download helper, saving the returned model. Notification
 * builders, managers and ids are static and shared, so a show call must come before the matching
 * progress or final update.
 */
package com.telretix.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.ExoplayerDownload.ExoPlayerDownloadMangerUtil;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.account.activity.OfflineVideoActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.details.Assignment;

import java.io.File;
import java.util.List;

/**
 * Holds only static members, so its flags and notification state are shared by every caller in the
 * process.
 */
public class DownloadWrapper {

    /**
     * Request code sent with the storage permission request; the activity's result callback
     * receives it to tell this request apart from others.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 222;

    public static final String NOTIFICATION_CHANNEL_NAME = "Application";
    /**
     * All video and document notifications post to this one channel; the show and update methods
     * each recreate it on API 26 and above before posting.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "my_pathshala1002";

    /**
     * Video notification builder, created by showNotification and read by updateDownloadProgress,
     * so progress updates need showNotification to have run first.
     */
    private static NotificationCompat.Builder mBuilder;
    private static NotificationManager mNotificationManager;
    /**
     * Id of the current video notification; updateNotification posts under the same id so the
     * final message replaces the progress one.
     */
    private static int notificationId;
    private static int notificationIdDocument;
    /**
     * Read by downloadFromUrl to refuse a second download of the same kind; the PRDownloader
     * listeners in initializeDownload set and clear these.
     */
    public static boolean mISDocumentDownloadInProgress = false;
    public static boolean mISVideoDownloadInProgress = false;
    private static NotificationCompat.Builder mBuilderDocument;
    private static NotificationManager mNotificationManagerDocument;

    /**
     * Resolves the stored file name and display name, then either reports an existing copy or
     * shows the confirmation dialog. With a null item both names are the raw downloadUrl; a
     * ChapterVideo uses its video name and view counts; an Assignment uses its document as the
     * file name, and its assignment name, or the document if that is null, as the display name.
     * Any other item type shows an error toast and stops. isOldDownload reaches the dialog as its
     * share-URL flag.
     */
    public static void downloadFile(RecyclerViewItem item, final Activity activity, String downloadUrl, boolean isAssignmentDownload, final AsyncListener<Boolean> asyncListener, ResponseListener mListener, boolean isOldDownload) {
        String fileName = downloadUrl, name = downloadUrl;
        int view_in_download = 0;
        int view_threshold = 0;
        if (item != null) {
            if (item instanceof ChapterVideo) {
                ChapterVideo chapterVideo = ((ChapterVideo) item);
                fileName = chapterVideo.getVideo();
                view_in_download = chapterVideo.getView_in_download();
                // intValue truncates toward zero, so a threshold of 2.7 becomes 2.
                view_threshold = Double.valueOf(chapterVideo.getView_threshold()).intValue();
            } else if (item instanceof Assignment) {
                Assignment assignment =  (Assignment) item;
                if(assignment.getAssignmentName() != null){
                    name = assignment.getAssignmentName();
                }else {
                    name = assignment.getDocument();
                }
                fileName = assignment.getDocument();
            } else {
                Toast.makeText(activity, activity.getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The folder follows isAssignmentDownload, not the item's type, so caller and item have to
        // agree on the kind.
        File file;
        if (isAssignmentDownload) {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + fileName);
        } else {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + fileName);
        }
        if (file.exists()) {
            // Matches "mp4" anywhere in the path, folder included, to choose between the video and
            // file messages; both branches close the progress dialog.
            if (file.getPath().contains("mp4")) {
                Toast.makeText(activity, activity.getString(R.string.already_downloaded_video), Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
            } else {
                Toast.makeText(activity, activity.getString(R.string.already_downloaded_file), Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        } else {
            // Links containing youtube.com are rejected before any dialog appears, because they
            // are not files this class can fetch.
            if (fileName.contains("youtube.com")) {
                Toast.makeText(activity, "Youtube videos can't be downloaded", Toast.LENGTH_SHORT).show();
            } else {
                // The resolved fileName goes in as the dialog's downloadUrl, and the dialog also
                // uses it as the stored file name.
                showDownloadDialog(activity, fileName, name, isAssignmentDownload, view_in_download, view_threshold, asyncListener, mListener, isOldDownload);
            }
        }
    }


    /**
     * Uses the same folder rule as downloadFile and returns the File only when it exists on disk,
     * otherwise null, so callers must null-check the result.
     */
    public static File file_exist(String fileName, boolean isAssignmentDownload) {
        File file;
        if (isAssignmentDownload) {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + fileName);
        } else {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + fileName);
        }
        if (file.exists()) {
            return file;
        } else {
            return null;
        }

    }

    /**
     * On OK it shows the progress dialog and builds the share URL, and downloadFromUrl closes that
     * dialog as its first step. downloadUrl is passed both as the download URL and as the file
     * name, the view counts land in the video id and timestamp slots, and the notes-tab flag is
     * always true.
     */
    private static void showDownloadDialog(final Activity activity, String downloadUrl, String topicName, final boolean isAssignmentDownload, int view_in_download, int view_threshold, final AsyncListener<Boolean> asyncListener, final ResponseListener mListener, boolean isShareUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.download_msg));
        builder.setPositiveButton(activity.getString(R.string.lbl_ok), (dialog, id) -> {
            PathshalaApplication.getInstance().showProgressDialog(activity);
            downloadFromUrl(AppUtils.generates3ShareUrl(downloadUrl, activity, isAssignmentDownload, isShareUrl), downloadUrl, downloadUrl, activity, topicName, isAssignmentDownload, view_in_download, view_threshold, asyncListener, mListener, true);
            dialog.dismiss();
        });
        builder.setNegativeButton(activity.getString(R.string.lbl_cancel), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    /**
     * Variant for videos: the URL is built from folder and slug, isAssignmentDownload is fixed to
     * false, and videoId and timeStamp go straight through to the scheduler.
     */
    public static void showDownloadDialog(Activity activity, String folder, String videoSlug , String fileName, String topicName, int videoId , int timeStamp, AsyncListener<Boolean> asyncListener, ResponseListener mListener, boolean isNotesTab) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.download_msg));
        builder.setPositiveButton(activity.getString(R.string.lbl_ok), (dialog, id) -> {
            PathshalaApplication.getInstance().showProgressDialog(activity);
            downloadFromUrl(AppUtils.generates3ShareUrl(folder, videoSlug, activity), fileName, fileName, activity, topicName, false, videoId, timeStamp, asyncListener, mListener, isNotesTab);
            dialog.dismiss();
        });
        builder.setNegativeButton(activity.getString(R.string.lbl_cancel), (dialog, id) -> {
            dialog.cancel();
        });
        builder.show();
    }

    /**
     * True only while the stored video counter is below 20: a count of 19 allows a download, 20
     * does not.
     */
    private static boolean isDownloadAllowed(Context context) {
        boolean isDownloaded = false;
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(context);
        int downloadNumber = telreTixPreferences.getInt("DOWNLOADED_VIDEOS_NUMBER");
        if (downloadNumber < 20) {
            isDownloaded = true;
        }
        return isDownloaded;
    }

    /**
     * Removes one video from the "path:topic" list that saveVideoDetailsToPreferences builds. Only
     * the first two entries are compared. If one of them matches, the stored string becomes the
     * other entry alone. An empty list is left untouched.
     */
    private static void removeFileNameFromPreferences(Activity activity, String filename) {
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        String downloadedVideos = telreTixPreferences.getString("DOWNLOADED_VIDEOS", "");
        if (!downloadedVideos.isEmpty()) {
            String downloadedVideosList[] = downloadedVideos.split(",");
            if (downloadedVideosList.length > 1) {
                // The split on ":" keeps the path before the first colon, and getName drops the
                // folder, so the match is on the bare file name.
                File file1 = new File(downloadedVideosList[0].split(":")[0]);
                File file2 = new File(downloadedVideosList[1].split(":")[0]);

                if (file1.getName().equals(filename)) {
                    telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", downloadedVideosList[1]);
                } else if (file2.getName().equals(filename)) {
                    telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", downloadedVideosList[0]);
                }
            }
            // The counter drops only from values above 1: 3 becomes 2, and 1 stays 1.
            int downloadedVideosNumber = telreTixPreferences.getInt("DOWNLOADED_VIDEOS_NUMBER");
            if (downloadedVideosNumber > 1) {
                downloadedVideosNumber = downloadedVideosNumber - 1;
                telreTixPreferences.addOrUpdateInt("DOWNLOADED_VIDEOS_NUMBER", downloadedVideosNumber);
            }
        }
    }

    /**
     * Runs its checks in this order: in-progress flag, permissions, free space, listener, then
     * scheduling. A failed check returns early, and a toast explains why except for the permission
     * request. A video is blocked only by the video flag and a document only by the document flag,
     * so one of each may run together.
     */
    private static void downloadFromUrl(final String baseUrl, String downloadUrl, final String fileName, Activity activity, String topicName, final boolean isAssignmentDownload, int video_id, int video_time_stamp, final AsyncListener<Boolean> asyncListener, final ResponseListener mListener, boolean isNotesTab) {
        // Closes the progress dialog opened by the dialog's OK handler before any early return can
        // leave it showing.
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (!isAssignmentDownload && mISVideoDownloadInProgress) {
            Toast.makeText(activity, activity.getString(R.string.wait_complete_download), Toast.LENGTH_SHORT).show();
            return;
        } else if (isAssignmentDownload && mISDocumentDownloadInProgress) {
            Toast.makeText(activity, activity.getString(R.string.wait_complete_download), Toast.LENGTH_SHORT).show();
            return;
        }
        // On API 23 and above both read and write storage must be granted; if either is missing,
        // permission is requested and this call returns without downloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED) ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED)) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return;
            }
        }

        // Free space is measured on the primary external storage and converted by integer
        // division: 838,860,800 bytes is exactly 800 MB and passes, while anything under 800 MB is
        // refused, for documents as well as videos.
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long bytesAvailable = stats.getAvailableBytes();
        //in MB
        long availableSpaceInMB = bytesAvailable / (1024 * 1024);
        Log.e("Available : ", " available bytes: " + availableSpaceInMB + " availableSpaceInMB");
        if (availableSpaceInMB < 800) { // 0.8 GB
            Toast.makeText(activity, activity.getString(R.string.error_low_space), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only video calls notify mListener, and they do so before the database check, so the
        // listener fires even if the video turns out to be queued already. Video callers must
        // therefore pass a non-null mListener.
        if (!isAssignmentDownload) {
            mListener.onResponse(true);
        }
        // baseUrl is the generated share URL to fetch from, while fileName is the key used for the
        // database and the local path.
        DownloadInitialize(baseUrl, downloadUrl, fileName, activity, topicName, isAssignmentDownload,video_id, video_time_stamp, asyncListener,isNotesTab);
    }

    /**
     * Schedules the download only when the database has no row for this file name; otherwise it
     * shows a duplicate or no-network message. Documents go through DownloadMangerUtil and videos
     * through ExoPlayerDownloadMangerUtil. Each returned model is inserted so later lookups by the
     * same name find it. Exceptions raised while scheduling are caught here and are not passed on
     * to the caller.
     */
    private static void DownloadInitialize(String baseUrl, String downloadUrl, String fileName, Activity activity, String topicName, final boolean isAssignmentDownload, int video_id, int video_time_stamp, final AsyncListener<Boolean> asyncListener, boolean isNotesTab) {
        List<?> list = DownloadDb.getDb_instance(activity).getDownloadDAO().GetModelFromFileName(fileName);
        if (list.size() <= 0) {
            File file;
            try {
                if (isAssignmentDownload) {
                    String pathstr = PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + fileName;
                    file = new File(pathstr);
                    Log.d("file", "DownloadInitialize: " + file);
                } else {
                    String pathstr = PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + fileName;
                    file = new File(pathstr);
                    Log.d("file", "DownloadInitialize: " + file);
                }
            } catch (Exception e) {
                Log.d("error", "DownloadInitialize: " + e.getMessage());
                return;
            }

            try {
                DownloadDb db_instance = DownloadDb.getDb_instance(activity);
                if (isAssignmentDownload) {
                    // For documents, asyncListener is told of success before scheduling, so it
                    // fires even when scheduling later returns null.
                    if (asyncListener != null) {
                        asyncListener.onResponse(true);
                    }
                    Toast.makeText(activity, activity.getString(R.string.file_queued), Toast.LENGTH_SHORT).show();
                    // A null model means nothing was scheduled; the user is asked to retry and no
                    // database row is written.
                    DownloadDocModel model = new DownloadMangerUtil(activity).SheduleDocDownload(baseUrl, file, downloadUrl, topicName, fileName, video_id);
                    if (model != null) {
                        db_instance.getDownloadDAO().insertDocNewEntry(model);
                    } else {
                        Toast.makeText(activity, "Please Retry", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.video_queued), Toast.LENGTH_SHORT).show();
                    // Repeats the file-name lookup just before scheduling, so a row added since
                    // the first check gives the "already queued" message instead of a second
                    // entry.
                    List<?> modelFromFileName = db_instance.getDownloadDAO().GetModelFromFileName(fileName);
                    if (modelFromFileName.size() <= 0) {
                        RemoteConfig.getExo_player_download_enable().booleanValue();
                        DownloadModel model = new ExoPlayerDownloadMangerUtil(activity).SheduleDownload(baseUrl, file, downloadUrl, topicName, fileName, video_id, video_time_stamp);
                        if (model != null) {
                            db_instance.getDownloadDAO().insertNewEntry(model);
                        } else {
                            Toast.makeText(activity, "Please Retry", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, "Video already downloaded or queued", Toast.LENGTH_SHORT).show();
                    }
                }
                // Every video that reaches this point is added to the preferences list and
                // counter, whichever branch above ran.
                if (!isAssignmentDownload) {
                    saveVideoDetailsToPreferences(activity, fileName, topicName);
                }
            } catch (Exception e) {

            }
        } else {
            // A row already exists. The duplicate message appears only when the network is up;
            // offline, the user gets the connection message.
            Log.d("exo", "DownloadInitialize: " + list.size());
            if (NetworkUtil.checkNetworkStatus(activity)) {
                if (isAssignmentDownload) {
                    Toast.makeText(activity, "File is already downloaded or queued", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Video is already downloaded or queued", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Please check your network connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Downloads with PRDownloader under a name prefixed by the current millisecond count, such as
     * "1234lecture.mp4", and renames the file to fileName when complete. A partial download
     * therefore never appears under the final name, and downloadFile's exists check does not count
     * it. The listeners drive the in-progress flags and the notifications for the matching kind.
     */
    private static void initializeDownload(String baseUrl, String downloadTitle, final String fileName, Activity activity, String topicName, final boolean isAssignmentDownload, final AsyncListener<Boolean> asyncListener) {
        // download under a temporary name, renamed to fileName once complete
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String tempFilename = timeStamp + fileName;
        PRDownloader.getStatus(PRDownloader.download(baseUrl, isAssignmentDownload ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS : PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO, tempFilename)
                .build()
                .setOnStartOrResumeListener(() -> {
                    Log.e("PRDownloader", "onStartOrResume");
                    Toast.makeText(activity, activity.getString(R.string.download_started), Toast.LENGTH_SHORT).show();
                    if (isAssignmentDownload) {
                        mISDocumentDownloadInProgress = true;
                        showDocumentNotification(activity, downloadTitle);
                    } else {
                        mISVideoDownloadInProgress = true;
                        showNotification(activity, downloadTitle);
                    }
                })
                .setOnPauseListener(() -> {
                    Log.e("PRDownloader", "OnPauseListener");
                    if (isAssignmentDownload) {
                        mISDocumentDownloadInProgress = false;
                    } else {
                        mISVideoDownloadInProgress = false;
                    }
                })
                .setOnCancelListener(() -> {
                    Log.e("PRDownloader", "onCancel");
                    if (isAssignmentDownload) {
                        mISDocumentDownloadInProgress = false;
                    } else {
                        mISVideoDownloadInProgress = false;
                    }
                })
                .setOnProgressListener(progress -> {
                    Log.e("PRDownloader", "onProgress");
                    // Updates only when the whole percent is a multiple of 10: 500 of 1000 bytes
                    // gives 50 and updates, 523 of 1000 gives 52.3, truncated to 52, and does not.
                    // Several callbacks within 50.0 to 50.9 each post again. An unknown size of 0
                    // gives NaN or infinity, which fails the range test and is skipped.
                    double percent = (double) progress.currentBytes / (double) progress.totalBytes * 100.0;
                    if (percent > 0 && percent <= 100 && (((int) percent) % 10) == 0) {
                        if (isAssignmentDownload) {
                            updateDocDownloadProgress(activity, (int) percent, downloadTitle);
                        } else {
                            updateDownloadProgress(activity, (int) percent, downloadTitle);
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.e("PRDownloader", "onDownloadComplete");
                        Toast.makeText(activity, activity.getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
                        // The rename runs on the UI thread. The flag is cleared, the final
                        // notification posted and the video recorded only when the rename
                        // succeeds; if it fails, the flag stays set.
                        activity.runOnUiThread(() -> {
                            File file;
                            if (isAssignmentDownload) {
                                file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + tempFilename);
                            } else {
                                file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + tempFilename);
                            }
                            if (file.exists()) {
                                boolean success = file.renameTo(new File(isAssignmentDownload ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + fileName : PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + fileName));
                                Log.d("file path", "onDownloadComplete: ");
                                if (success) {
                                    if (isAssignmentDownload) {
                                        mISDocumentDownloadInProgress = false;
                                        updateDocNotification(activity, activity.getString(R.string.downloaded) + " " + downloadTitle, activity.getString(R.string.download_completed));
                                    } else {
                                        updateNotification(activity, activity.getString(R.string.downloaded) + " " + downloadTitle, activity.getString(R.string.download_completed));
                                        mISVideoDownloadInProgress = false;
                                        saveVideoDetailsToPreferences(activity, fileName, topicName);
                                    }
                                }
                            }
                        });
                        // asyncListener is called right after the rename is posted, not after it
                        // runs, and whether or not the rename succeeds.
                        if (asyncListener != null) {
                            asyncListener.onResponse(true);
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.e("PRDownloader", "onError" + error.getServerErrorMessage());
                        Toast.makeText(activity, activity.getString(R.string.download_start_error), Toast.LENGTH_SHORT).show();
                        // On error the notification becomes a failure message under the same id,
                        // and the flag is cleared so the user can try again.
                        if (isAssignmentDownload) {
                            updateDocNotification(activity, activity.getString(R.string.downloaded_failed) + " " + downloadTitle, activity.getString(R.string.downloaded_failed));
                            mISDocumentDownloadInProgress = false;
                        } else {
                            updateNotification(activity, activity.getString(R.string.downloaded_failed) + " " + downloadTitle, activity.getString(R.string.downloaded_failed));
                            mISVideoDownloadInProgress = false;
                        }
                    }
                }));
    }

    /**
     * getExternalFilesDirs returns one entry per mounted shared storage volume, so two or more
     * means a secondary volume is present.
     */
    private static boolean hasRealRemovableSdCard(Context context) {
        return ContextCompat.getExternalFilesDirs(context, null).length >= 2;
    }

    /**
     * Adds one to the video counter and appends "folder/filename:topic" to the comma-separated
     * list. With "a/x.mp4:T1" stored, saving y.mp4 with topic T2 gives "a/x.mp4:T1,a/y.mp4:T2".
     * Because removeFileNameFromPreferences splits on commas and on the first colon, names
     * containing those characters are not matched there.
     */
    private static void saveVideoDetailsToPreferences(Activity activity, String filename, String topicName) {
        // save details in telreTixPreferences
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        int downloadNumber = telreTixPreferences.getInt("DOWNLOADED_VIDEOS_NUMBER");
        downloadNumber++;
        telreTixPreferences.addOrUpdateInt("DOWNLOADED_VIDEOS_NUMBER", downloadNumber);
        String downloadedVideos = telreTixPreferences.getString("DOWNLOADED_VIDEOS", "");
        if (downloadedVideos.isEmpty()) {
            telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + filename + ":" + topicName);
        } else {
            telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", downloadedVideos + "," + PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + filename + ":" + topicName);
        }
    }

    /**
     * Casts the current millisecond time to int, keeping its low 32 bits, as a new notification
     * id, and stores it under VIDEO_NOTIFICATION_ID. It then posts an ongoing, silent,
     * high-priority notification with an indeterminate bar. Later video progress and final updates
     * reuse this id, builder and manager.
     */
    public static void showNotification(Activity activity, String fileName) {
        notificationId = (int) System.currentTimeMillis();
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        telreTixPreferences.addOrUpdateInt("VIDEO_NOTIFICATION_ID", notificationId);
        mBuilder = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilder.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        mBuilder.setContentTitle(activity.getString(R.string.downloading) + " " + fileName)
                .setOngoing(true)
                .setContentText(activity.getString(R.string.download_started))
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSound(null);
        mBuilder.setVibrate(new long[]{0L});
        mBuilder.build().flags |= Notification.FLAG_ONGOING_EVENT;
        mBuilder.setWhen(System.currentTimeMillis());
        // The manager is saved in a static field because updateDownloadProgress and
        // updateNotification post through it.
        mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("no sound");
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The bar stays indeterminate until the first update at a multiple of 10 percent switches
        // it to determinate.
        mBuilder.setProgress(100, 0, true);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Document counterpart of showNotification, with its own id, builder and manager, so a
     * document notification can sit beside a video one without replacing it.
     */
    public static void showDocumentNotification(Activity activity, String fileName) {
        notificationIdDocument = (int) System.currentTimeMillis();
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        telreTixPreferences.addOrUpdateInt("DOCUMENT_NOTIFICATION_ID", notificationIdDocument);
        mBuilderDocument = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
        mBuilderDocument.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilderDocument.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        mBuilderDocument.setContentTitle(activity.getString(R.string.downloading) + " " + fileName)
                .setOngoing(true)
                .setContentText(activity.getString(R.string.download_started))
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilderDocument.setSound(null);
        mBuilderDocument.setVibrate(new long[]{0L});
        mBuilderDocument.build().flags |= Notification.FLAG_ONGOING_EVENT;
        mBuilderDocument.setWhen(System.currentTimeMillis());
        mNotificationManagerDocument = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("no sound");
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            mBuilderDocument.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManagerDocument.createNotificationChannel(notificationChannel);
        }
        mBuilderDocument.setProgress(100, 0, true);
        mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
    }

    /**
     * A percentage of 0 to 100 sets the bar and a "N%" text. At exactly 100 the notification also
     * turns into a tap-to-open completion message for OfflineVideoActivity. A percentage of -1
     * turns it into a red, dismissable failure message. Any other negative value posts nothing. It
     * needs showNotification to have set mBuilder and mNotificationManager first.
     */
    private static void updateDownloadProgress(Activity activity, int percentage, String filename) {
        if (percentage >= 0) {
            mBuilder.setProgress(100, percentage, false);
            mBuilder.setContentText(percentage + "%");
            if (percentage == 100) {
                mBuilder.setProgress(100, 100, false);
                Intent notificationIntent = new Intent(activity, OfflineVideoActivity.class);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so later
                // completions replace the extras of earlier ones.
                PendingIntent intent = PendingIntent.getActivity(activity, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(intent);
                mBuilder.setContentTitle(activity.getString(R.string.downloaded) + " " + filename);
                mBuilder.setAutoCancel(true);
                mBuilder.setContentText(activity.getString(R.string.download_completed));
            }
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
        if (percentage == -1) {
            // The failure notification gets an empty Intent as its tap action, and setAutoCancel
            // removes the notification when it is tapped.
            PendingIntent intent = PendingIntent.getActivity(activity, 0,
                    new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(intent);
            mBuilder.setContentTitle(activity.getString(R.string.downloaded_failed) + " " + filename);
            mBuilder.setAutoCancel(true);
            mBuilder.setOngoing(false);
            mBuilder.setColor(activity.getResources().getColor(R.color.red));
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
    }

    /**
     * Document twin of updateDownloadProgress, using the document builder and id. At 100 it uses
     * an empty Intent instead of opening an activity, and -1 marks failure in red.
     */
    public static void updateDocDownloadProgress(Activity activity, int percentage, String filename) {
        if (percentage >= 0) {
            mBuilderDocument.setProgress(100, percentage, false);
            mBuilderDocument.setContentText(percentage + "%");
            if (percentage == 100) {
                Intent notificationIntent = new Intent();
                PendingIntent intent = PendingIntent.getActivity(activity, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilderDocument.setContentIntent(intent);
                mBuilderDocument.setProgress(100, 100, false);
                mBuilderDocument.setContentTitle(activity.getString(R.string.downloaded) + " " + filename);
                mBuilderDocument.setAutoCancel(true);
                mBuilderDocument.setContentText(activity.getString(R.string.download_completed));
            }
            mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());

        }
        if (percentage == -1) {
            PendingIntent intent = PendingIntent.getActivity(activity, 0,
                    new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilderDocument.setContentIntent(intent);
            mBuilderDocument.setContentTitle(activity.getString(R.string.downloaded_failed) + " " + filename);
            mBuilderDocument.setAutoCancel(true);
            mBuilderDocument.setOngoing(false);
            mBuilderDocument.setColor(activity.getResources().getColor(R.color.red));
            mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
        }
    }

    /**
     * Builds a new video builder rather than editing the progress one. The result is not ongoing,
     * is auto-cancelled on tap, opens OfflineVideoActivity, and is posted under the current
     * notificationId so it replaces the progress notification. If no show call has happened, that
     * id is still 0.
     */
    public static void updateNotification(Activity activity, String title, String description) {
        mBuilder = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);

        Intent notificationIntent = new Intent(activity, OfflineVideoActivity.class);
        PendingIntent intent = PendingIntent.getActivity(activity, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilder.setColor(ContextCompat.getColor(activity, R.color.color_green));
        mBuilder.setContentTitle(title)
                .setContentText(description)
                .setAutoCancel(true)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVibrate(new long[]{0L});
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Document counterpart of updateNotification, posted under notificationIdDocument. It sets no
     * tap action, so tapping only dismisses it.
     */
    private static void updateDocNotification(Activity activity, String title, String description) {

        mBuilderDocument = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
        mBuilderDocument.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilderDocument.setColor(ContextCompat.getColor(activity, R.color.color_green));
        mBuilderDocument.setContentTitle(title)
                .setContentText(description)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilderDocument.setVibrate(new long[]{0L});
        mBuilderDocument.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        mNotificationManagerDocument = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            mBuilderDocument.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManagerDocument.createNotificationChannel(notificationChannel);
        }
        mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
    }
}
