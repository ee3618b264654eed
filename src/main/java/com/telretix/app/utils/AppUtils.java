/*
 * Gathers stateless static helpers for the app's screens: input checks, text and time formatting,
 * YouTube stream URL extraction, presigned download links to an S3-compatible store, download
 * status checks and the MIME type for opening a file. The link builders read their credentials
 * from the config.properties asset through getProperty on each call. The YouTube helpers are
 * asynchronous and report through callbacks once extraction finishes; the rest return their result
 * directly. The class is abstract with only static members, so it is never instantiated.
 */
package com.telretix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.SparseArray;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.HttpMethod;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ResponseHeaderOverrides;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.ApiBaseUrl;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.profile.UserResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import okhttp3.ResponseBody;

@SuppressWarnings("ConstantConditions")
public abstract class AppUtils {

    /**
     * Returns the versionName of the app's own installed package.
     */
    public static final String getAppVersion(Context context){
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    public static boolean isEmpty(Collection collection){
        // True for null or for a collection with no elements.
        return collection == null || collection.isEmpty() || collection.size() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        // Besides null and empty text, whitespace-only text and the word "null" in any case count
        // as empty, so " NULL " is empty.
        return str == null || str.length() == 0 ||
                str.toString().trim().length() == 0 || str.toString().trim().equalsIgnoreCase("null");
    }

    /**
     * Copies a picked file into the cache under the given name, so it can be sent as a file part;
     * null when it can't be read.
     */
    public static File copyToCache(Context context, Uri uri, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        // Overwrites any cache file of the same name. If the resolver returns a null stream, the
        // loop never runs and an empty file is returned rather than null; read or write errors
        // return null.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isStudentChat(CharSequence str) {
        // For the student role, the result is true when the text is empty in the isEmpty sense or
        // is the String "0". equals only matches when str is a String, so another CharSequence
        // holding "0" fails. For any other role, the result is true when the text is non-empty.
        if (new UserHawkUtil().getUserDetail().getSelectedUserRole() ==
                UserResponse.AppUserRole.student)
            return isEmpty(str) || str.equals("0");
        else return !isEmpty(str);

    }

    public static String getDate(long milliSeconds, String dateFormat) {
        // Formats in the device's default time zone and locale; dateFormat is a SimpleDateFormat
        // pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Both checks use Android's Patterns matchers, and null or empty input fails.
     */
    public static boolean isValidEmail(CharSequence str) {
        return !TextUtils.isEmpty(str) && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static boolean isValidMobile(CharSequence str) {
        return !TextUtils.isEmpty(str) && Patterns.PHONE.matcher(str).matches();
    }

    public static boolean isValidPassword(CharSequence str) {
        // Only length is checked: six or more characters pass.
        return !TextUtils.isEmpty(str) && str.length() > 5;
    }


    /**
     * Builds a spoken-style duration. 3725 gives "1 hour 2 minutes 5 seconds", -61 gives "-1
     * minute 1 second" and 0 gives an empty string. Fractions are truncated, so 59.9 gives "59
     * seconds". A trailing space stays when the last unit shown is hours or minutes, as in "1 hour
     * ".
     */
    public static String getFormattedTimeString(double durationSeconds) {
        String formattedTimeString = new String();
        long durationSecondsHours = 60 * 60;
        long durationSecondsMinutes = 60;
        boolean isNegative = durationSeconds < 0;
        durationSeconds = Math.abs(durationSeconds);

        int durationSecondsHoursInt = (int) (durationSeconds / durationSecondsHours);
        int durationSecondsMinutesInt = (int) ((durationSeconds % durationSecondsHours) / durationSecondsMinutes);
        int durationSecondsSecondsInt = (int) (((durationSeconds % durationSecondsHours) % durationSecondsMinutes) / 1);

        if (isNegative) {
            formattedTimeString = "-";
        }

        if (durationSecondsHoursInt > 0) {
            if (durationSecondsHoursInt == 1) {
                formattedTimeString = formattedTimeString.concat(durationSecondsHoursInt + " hour ");
            } else {
                formattedTimeString = formattedTimeString.concat(durationSecondsHoursInt + " hours ");
            }
        }

        if (durationSecondsMinutesInt > 0) {
            if (durationSecondsMinutesInt == 1) {
                formattedTimeString = formattedTimeString.concat(durationSecondsMinutesInt + " minute ");

            } else {
                formattedTimeString = formattedTimeString.concat(durationSecondsMinutesInt + " minutes ");
            }
        }

        if (durationSecondsSecondsInt > 0) {
            if (durationSecondsSecondsInt == 1) {
                formattedTimeString = formattedTimeString.concat(durationSecondsSecondsInt + " second");
            } else {
                formattedTimeString = formattedTimeString.concat(durationSecondsSecondsInt + " seconds");
            }
        }


        return formattedTimeString;

    }

    /**
     * Uses the first entry in the extracted file map. asyncCounter takes priority over
     * asyncListener. A null or empty map is reported only to asyncCounter.
     */
    public static void getYoutubeDownloadUrl(Context context, DataSource.Factory mDataSourceFactory, String youtubeLink
            , AsyncCounter<MediaSource> asyncCounter, AsyncListener<String> asyncListener){
        @SuppressLint("StaticFieldLeak") YouTubeExtractor mExtractor = new YouTubeExtractor(context) {
            YtFile mYouTubeFile;

            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
                if (ytFiles == null || ytFiles.size() == 0) {
                    if(asyncCounter != null)
                        asyncCounter.error();
                    return;
                }
                if (ytFiles.size() > 0) {
                    // keyAt(0) picks the smallest key, since SparseArray keeps its keys in
                    // ascending order.
                    mYouTubeFile = ytFiles.get(ytFiles.keyAt(0));
                }
                if (asyncCounter != null) {
                    // Wraps the chosen stream URL in an ExtractorMediaSource so a player can use
                    // it directly.
                    ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(
                            mDataSourceFactory).createMediaSource(Uri.parse(mYouTubeFile.getUrl()));
                    asyncCounter.success(videoSource);
                } else if (asyncListener!=null) {
                    asyncListener.onResponse(mYouTubeFile.getUrl());
                }

            }
        };
        // extract only starts the work; onExtractionComplete runs later.
        mExtractor.extract(youtubeLink, true, false);
    }

    /**
     * A null or empty map gives a null response.
     */
    public static void getYoutubeUrl(Context context,String youtubeLink,ResponseListener responseListener){
        // responseListener must be non-null. It is called once per completion, with either null or
        // the first file's URL.
        @SuppressLint("StaticFieldLeak") YouTubeExtractor mExtractor = new YouTubeExtractor(context) {
            YtFile mYouTubeFile;

            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
                if (ytFiles == null || ytFiles.size() == 0) {
                    responseListener.onResponse(null);
                    return;
                }
                if (ytFiles.size() > 0) {
                    mYouTubeFile = ytFiles.get(ytFiles.keyAt(0));
                }
                responseListener.onResponse(mYouTubeFile.getUrl());
            }
        };
        mExtractor.extract(youtubeLink, true, false);
    }

    /**
     * Builds a time-limited GET link for an object in bucket "mps", with the folder chosen from
     * the two flags.
     */
    public static String generates3ShareUrl(String fileName, Context mContext, boolean isDocs, boolean isYoutube ) {
        Log.d("", fileName + "");
        BasicAWSCredentials credentials = null;
        try {
            // Both credential parts come from config.properties through getProperty. An
            // IOException leaves credentials null, and the method then returns an empty string.
            credentials = new BasicAWSCredentials(getProperty("key", mContext), getProperty("id", mContext));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (credentials != null) {
            ClientConfiguration config = new ClientConfiguration();
            // Signed links use plain HTTP.
            config.setProtocol(Protocol.HTTP);
            AmazonS3 s3Client = new AmazonS3Client(credentials, config);
            s3Client.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            s3Client.setEndpoint(ApiBaseUrl.of("https://sgp1.digitaloceanspaces.com"));
            java.util.Date expiration = new java.util.Date();

            long msec = expiration.getTime();
            // 60·60·100000 = 360,000,000 ms, so the link expires 100 hours from now.
            msec += 60 * 60 * 100000;
            expiration.setTime(msec);

            ResponseHeaderOverrides override = new ResponseHeaderOverrides();


            // isYoutube wins over isDocs. For example, "a.pdf" with isYoutube false and isDocs
            // true becomes the key "prod/docs/courses/a.pdf".
            String imagePath = isYoutube ? "prod/youtube/pdf/" : (isDocs ? "prod/docs/courses/" : "prod/videos/courses/");
            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest("mps", imagePath + fileName);
            generatePresignedUrlRequest.setMethod(HttpMethod.GET); // Default.
            generatePresignedUrlRequest.setExpiration(expiration);
            generatePresignedUrlRequest.setResponseHeaders(override);
            // The SDK signs the URL locally from the credentials and expiry; no request is sent to
            // the store here.
            URL url = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
            Log.e("s", url.toString());
            return url.toString();
        }
        return "";
    }

    /**
     * Signs the same way as the method above, but fileName is used as the full object key with no
     * folder prefix.
     */
    public static String generates3ShareUrl(String fileName1, String fileName, Context mContext) {
        BasicAWSCredentials credentials = null;
        try {
            credentials = new BasicAWSCredentials(getProperty("key", mContext), getProperty("id", mContext));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (credentials != null) {
            ClientConfiguration config = new ClientConfiguration();
            config.setProtocol(Protocol.HTTP);
            AmazonS3 s3Client = new AmazonS3Client(credentials, config);
            s3Client.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            s3Client.setEndpoint(ApiBaseUrl.of("https://sgp1.digitaloceanspaces.com"));
            java.util.Date expiration = new java.util.Date();

            long msec = expiration.getTime();
            msec += 60 * 60 * 100000;
            expiration.setTime(msec);

            ResponseHeaderOverrides override = new ResponseHeaderOverrides();

            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest("mps", fileName);
            generatePresignedUrlRequest.setMethod(HttpMethod.GET); // Default.
            generatePresignedUrlRequest.setExpiration(expiration);
            generatePresignedUrlRequest.setResponseHeaders(override);
            URL url = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
            Log.e("s", url.toString());
            return url.toString();
        }
        return "";
    }

    /**
     * Opens and parses the asset on every call. A key absent from the file gives null, and a
     * missing asset throws IOException.
     */
    public static String getProperty(String key, Context context) throws IOException {
        Properties properties = new Properties();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open("config.properties");
        properties.load(inputStream);

        return properties.getProperty(key);

    }


    public static boolean isFileDownloaded(String fileName,boolean isDocs) {
        // Checks only that a file with this name exists in the docs or video download directory,
        // not that it is complete.
        File file = new File((isDocs?PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS:PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO)+"/"+fileName);
        return file.exists();
    }

    /**
     * Walks every topic, chapter and video looking for an exact match on the video field. The
     * first match is handed to the listener, and the result joins the topic name and that video's
     * title with a hyphen. With no match, the listener is not called and "" is returned.
     */
    public static String findTopicAndChapterName(List<Topic> topics, String videoName, ResponseListener responseListener) {
        for (Topic topic : topics) {
            String topicString = topic.getTopicName();
            for (TopicChapter topicChapter : topic.getChapters()) {
                for (ChapterVideo video : topicChapter.getVideos()) {
                    if (video.getVideo().equals(videoName)) {
                        responseListener.onResponse(video);
                        return topicString + "-" + video.getTitle();
                    }
                }

            }
        }
        return "";
    }


    /**
     * Looks up the stored download by URL and asks the download manager for its current status by
     * download id. It then writes that status back to the database, so each call also updates the
     * stored row. The result is true only for "STATUS_SUCCESSFUL", in any case.
     */
    public static Boolean isDownloadUrkCompleted(Context context, String videoUrl) {
        DownloadDb downloadDb = DownloadDb.getDb_instance(context);
        DownloadModel model = downloadDb.getDownloadDAO().GetModelFromUrl(videoUrl);
        String status = new DownloadMangerUtil(context).Checkstatus(model.getDownloadId());
        model.setStatus(status);
        downloadDb.getDownloadDAO().updateVideoKey(model);
        return status.equalsIgnoreCase("STATUS_SUCCESSFUL") ? true : false;

    }


    public static void setIntentType(String url, Uri uri, Intent openFileIntent) {
        // Substring tests run in order and the first hit wins. So "notes.docx" matches ".doc",
        // "deck.pptx" matches ".ppt", and a URL holding several extensions takes the earliest
        // matching branch.
        if (url.contains(".doc") || url.contains(".docx")) {
            // Word document
            openFileIntent.setDataAndType(uri, "application/msword");
        } else if (url.contains(".pdf")) {
            // PDF file
            openFileIntent.setDataAndType(uri, "application/pdf");
        } else if (url.contains(".ppt") || url.contains(".pptx")) {
            // Powerpoint file
            openFileIntent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (url.contains(".xls") || url.contains(".xlsx")) {
            // Excel file
            openFileIntent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (url.contains(".zip")) {
            // ZIP file
            openFileIntent.setDataAndType(uri, "application/zip");
        } else if (url.contains(".rar")) {
            // RAR file
            openFileIntent.setDataAndType(uri, "application/x-rar-compressed");
        } else if (url.contains(".rtf")) {
            // RTF file
            openFileIntent.setDataAndType(uri, "application/rtf");
        } else if (url.contains(".wav") || url.contains(".mp3")) {
            // WAV audio file
            openFileIntent.setDataAndType(uri, "audio/x-wav");
        } else if (url.contains(".gif")) {
            // GIF file
            openFileIntent.setDataAndType(uri, "image/gif");
        } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
            // JPG file
            openFileIntent.setDataAndType(uri, "image/jpeg");
        } else if (url.contains(".txt")) {
            // Text file
            openFileIntent.setDataAndType(uri, "text/plain");
        } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
            // Video files
            openFileIntent.setDataAndType(uri, "video/*");
        } else {
            // Unknown extension: Android lets the user pick any installed app
            openFileIntent.setDataAndType(uri, "*/*");
        }
    }


    public static CommonBaseResponse getErrorResponse(ResponseBody response){
        Gson gson = new Gson();

        Type type = new TypeToken<CommonBaseResponse>() {
        }.getType();
        // The body is read from its character stream, which can be consumed only once.
        @SuppressLint("StringFormatInvalid")
        CommonBaseResponse errorResponse = gson.fromJson(response.charStream(), type);
        return  errorResponse;
    }

    /**
     * Capitalises the first letter of each space-separated word and lowercases the rest, so "hello
     * WORLD" becomes "Hello World"; null gives null.
     */
    public static String toCamelCase(final String init) {
        if (init == null)
            return null;

        final StringBuilder ret = new StringBuilder(init.length());

        for (final String word : init.split(" ")) {
            if (!word.isEmpty()) {
                ret.append(Character.toUpperCase(word.charAt(0)));
                ret.append(word.substring(1).toLowerCase());
            }
            // A space is added after each word until the output reaches the input's length, which
            // keeps runs of spaces. For example, "a  b" splits into "a", "" and "b" and comes out
            // as "A  B".
            if (!(ret.length() == init.length()))
                ret.append(" ");
        }

        return ret.toString();
    }

}
