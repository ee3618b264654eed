/*
 * Static helpers for the e-book screens: formatting a byte count as a readable size, building a
 * time-limited GET link to a stored object, and opening a URI in whichever installed app handles
 * its file type. The credentials for the link come from AppUtils properties. The methods share
 * only the size constants and do not call one another.
 */
package com.telretix.app.ebook.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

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
import com.telretix.app.network.ApiBaseUrl;
import com.telretix.app.utils.AppUtils;

import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class EbookUtil {

    /**
     * Binary thresholds: each unit is 1024 times the one before it, held as doubles so the
     * divisions below keep their fractions.
     */
    private static double  SPACE_KB = 1024;
    private static double  SPACE_MB = 1024 * SPACE_KB;
    private static double  SPACE_GB = 1024 * SPACE_MB;
    private static double  SPACE_TB = 1024 * SPACE_GB;


    /**
     * Picks the largest unit the size reaches and prints at most two decimals. For example, 1536
     * bytes is under SPACE_MB, so it becomes 1536 / 1024 = 1.5 and reads "1.5 KB". Grouping
     * separators follow the default locale.
     */
    public static String bytes2String(long sizeInBytes){
        NumberFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);

        try {
            if( sizeInBytes < SPACE_KB ){
                return nf.format(sizeInBytes) + " Byte(s)";
            }else if( sizeInBytes < SPACE_MB ){
                return nf.format(sizeInBytes/SPACE_KB) + " KB";
            }else if( sizeInBytes < SPACE_GB ){
                return nf.format(sizeInBytes/SPACE_MB) + " MB";
            }else if( sizeInBytes < SPACE_TB ){
                return nf.format(sizeInBytes/SPACE_GB) + " GB";
            }else{
                return nf.format(sizeInBytes/SPACE_TB) + " TB";
            }
        } catch (Exception e) {
            // If formatting throws, falls back to the raw count with the byte suffix.
            return sizeInBytes + " Byte(s)";
        }
    }

    /**
     * Builds a presigned GET URL for the given object key in the "mps" bucket. Returns an empty
     * string when the credential properties cannot be read, so callers must check for that before
     * using the result.
     */
    public static String generatesUsableUrl(String output_file_key,Context context)  {
        BasicAWSCredentials awsCredentials = null;
        try {
            awsCredentials = new BasicAWSCredentials(AppUtils.getProperty( "key",context), AppUtils.getProperty( "id",context));
        }

        catch (IOException e) {
            e.printStackTrace();
        }

        if(awsCredentials!=null) {

            final ClientConfiguration awsConf = new ClientConfiguration();
            awsConf.setProtocol(Protocol.HTTP);
            AmazonS3 s3 = new AmazonS3Client(awsCredentials, awsConf);
            s3.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            s3.setEndpoint(ApiBaseUrl.of("https://sgp1.digitaloceanspaces.com"));
            java.util.Date someTimeLater = new java.util.Date();
            // link stays valid for 100 hours
            someTimeLater.setTime(someTimeLater.getTime() + ((long) 1000 * 60 * 60 * 100));
            ResponseHeaderOverrides override = new ResponseHeaderOverrides();
            GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest("mps", output_file_key);
            request.setMethod(HttpMethod.GET);
            request.setExpiration(someTimeLater);
            request.setResponseHeaders(override);
            URL url = s3.generatePresignedUrl(request);

            return url.toString();
        }

        else {
            return "";
        }


    }

    public static void openFile(FragmentActivity context, String pdfString) {

        Uri uri = Uri.parse(pdfString);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = uri.toString();
        // The extension is taken from the URL text, so a URI without a recognised extension gets
        // no MIME type, and the intent is sent with a null type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri,mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        }
        catch (Exception e) {
            // Reached when no installed app can handle the intent, or when starting it fails for
            // another reason; the user sees a toast instead of a crash.
            Toast.makeText(context, "No client found for this resource type", Toast.LENGTH_SHORT).show();

        }
    }
}
