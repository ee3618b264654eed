/*
 * Wraps the system DownloadManager to queue downloads into a caller-chosen local file, and to
 * query or cancel them by the numeric id the system returns. The two schedule methods build the
 * same kind of request: a title, a "Downloading" description, a visible notification, mobile or
 * Wi-Fi networks allowed, and a file destination. Each pairs the queued id with the URL, absolute
 * path, topic and course values in a Room model for the caller to keep. The service is fetched
 * once in the constructor, and every other method goes through it.
 */
package com.telretix.app.downloadManger;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.Room.DownloadModel;

import java.io.File;
import java.io.FileNotFoundException;

public class DownloadMangerUtil {
    private Context context;
    private String downloadFileName;
    private DownloadManager downloadManager;

    public DownloadMangerUtil(Context context) {
        this.context = context;
        // On a new instance the field is still null, so the service is always looked up here.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
    }

    /**
     * Queues a download that is hidden from the system Downloads app. The returned model carries
     * the queued id, URL, absolute path, topic and course values, the literal "" and 0 in the
     * slots the model defines, and download_type.
     */
    public DownloadModel SheduleDownload(String videoUrl, File localFIle, String title, String topicName, String topicId, int course_id,int download_type) {
        DownloadManager.Request request = null;

        Uri uri = Uri.parse(videoUrl);
        request = new DownloadManager.Request(uri);
        request.setTitle(title);
        request.setVisibleInDownloadsUi(false);
        request.setDescription("Downloading");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setDestinationUri(Uri.fromFile(localFIle));
        // This id is the handle that cancelDownload and Checkstatus take later.
        Long refid = downloadManager.enqueue(request);
        return new DownloadModel(refid, videoUrl, localFIle.getAbsolutePath(), topicId, "", topicName, title, course_id, 0, download_type);
    }

    /**
     * Same as SheduleDownload, except the download is listed in the Downloads app and the model
     * gets no download type.
     */
    public DownloadDocModel SheduleDocDownload(String videoUrl, File localFIle, String title, String topicName, String topicId, int course_id) {
        DownloadManager.Request request = null;

        Uri uri = Uri.parse(videoUrl);
        request = new DownloadManager.Request(uri);
        request.setTitle(title);
        request.setVisibleInDownloadsUi(true);
        request.setDescription("Downloading");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setDestinationUri(Uri.fromFile(localFIle));
        Long refid = downloadManager.enqueue(request);
        //create model
        return new DownloadDocModel(refid, videoUrl, localFIle.getAbsolutePath(), topicId, "", topicName, title, course_id, 0);
    }

    /**
     * DownloadManager.remove stops the download, deletes any partial or complete file, and returns
     * how many entries it removed (0 for an unknown id).
     */
    public Integer cancelDownload(Long downloadId) {
        return downloadManager.remove(downloadId);
    }

    /**
     * Only asks DownloadManager to open the stored file for this id. The descriptor it returns is
     * not kept, and a FileNotFoundException is just printed.
     */
    public void RestartDownload(Long downloadId) {
        try {
            downloadManager.openDownloadedFile(downloadId);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Maps the status column of this id's row to the constant's name; for example, STATUS_RUNNING
     * gives "STATUS_RUNNING". It returns "" when there is no row or the code matches none of the
     * five cases.
     */
    public String Checkstatus(Long downloadId) {
        String status="";
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int statusCode = cursor.getInt(columnIndex);
            cursor.close();
            switch (statusCode) {
                case DownloadManager.STATUS_FAILED:
                    status="STATUS_FAILED";
                    break;
                case DownloadManager.STATUS_PAUSED:
                    status="STATUS_PAUSED";
                    break;
                case DownloadManager.STATUS_PENDING:
                    status="STATUS_PENDING";
                    break;
                case DownloadManager.STATUS_RUNNING:
                    status="STATUS_RUNNING";
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    status="STATUS_SUCCESSFUL";
                    break;
            }

        }
        return status;
    }


}
