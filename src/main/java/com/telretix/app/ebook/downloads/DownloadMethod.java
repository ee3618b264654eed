/*
 * Manages the ebook file lifecycle: starting an encrypted download through DownloadManager,
 * decrypting a stored file into a fixed readable copy, and deleting files. The encrypt step and
 * decrypt both derive their AES key from generateKey, so a file reads back only under the same
 * package name. A successful download is recorded in the Room database and in the EbookHawk page
 * map on the disk IO executor.
 */
package com.telretix.app.ebook.downloads;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDao;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class DownloadMethod {

    private static final String ALGO = "AES/ECB/PKCS7Padding";
    /**
     * Holds the most recently started download so that cancelDownloading can stop it. Starting
     * another download replaces it.
     */
    private static AsyncTask asyncTask;
    /**
     * The key material is the app's package name, read once when the class loads.
     */
    private static final String SECRETKEY = PathshalaApplication.getInstance().getPackageName();

    /**
     * SHA-1 gives 20 bytes, and copyOf keeps the first 16, the length of an AES-128 key. The
     * result is the same on every call.
     */
    static byte[] generateKey() throws Exception {
        byte[] keyValue = SECRETKEY.getBytes(StandardCharsets.UTF_8);
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        keyValue = sha.digest(keyValue);
        keyValue = Arrays.copyOf(keyValue, 16); // use only first 128 bit
        return keyValue;
    }

    /**
     * Writes the plain copy to curr.pdf for type "pdf" and to curr.epub for any other type,
     * replacing the previous copy each time. The listener gets the path only after all bytes are
     * written. Any exception goes to the caller instead.
     */
    public static void decrypt(EbookBaseModel baseModel,final ResponseListener responseListener) throws Exception {
        FileInputStream fileInputStream = new FileInputStream(baseModel.getEbook().getStoredPath());
        String path;
        if (baseModel.getEbook().getType().equals("pdf")){
            path="curr.pdf";
        }else {
            path="curr.epub";
        }

        File outfile = new File(PathshalaApplication.getInstance().getFilesDir()+File.separator+path);
        FileOutputStream fileOutputStream = new FileOutputStream(outfile);
        Key key = new SecretKeySpec(DownloadMethod.generateKey(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);

        CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);
        byte[] data = new byte[5 * 1024];
        int count;
        while ((count = cipherInputStream.read(data)) != -1) {
            fileOutputStream.write(data, 0, count);
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        fileInputStream.close();
        cipherInputStream.close();
        responseListener.onResponse(PathshalaApplication.getInstance().getFilesDir()+File.separator+path);
    }




    /**
     * The name is a 130-bit random number written in base 9, with the type as the file extension.
     */
    static File randomFile(String type) {
        return new File(PathshalaApplication.getInstance().getFilesDir()+File.separator+new BigInteger(130, new SecureRandom()).toString(9)+"."+type);
    }



    /**
     * Runs on the disk IO executor. The stored path from the database row with this id is used
     * first, and the passed model's own path only when no row exists. Empty paths and missing
     * files are skipped.
     */
    public static void deleteFile(EbookBaseModel ebookBaseModel){
        AppExecutors.getInstance().diskIO().execute(()->{
            EbookBaseModel baseModel = EbookDatabase.getInstance(PathshalaApplication.getInstance()).ebookDao().getEbook(ebookBaseModel.getEbookId());
            if (baseModel!=null){
                String path = baseModel.getEbook().getStoredPath();
                Log.d("deleteFile",path);
                if (!AppUtils.isEmpty(path)){
                    File file = new File(path);
                    if (file.exists()){
                        file.delete();
                    }
                }
            }else if (ebookBaseModel!=null&&ebookBaseModel.getEbook()!=null&&ebookBaseModel.getEbook().getStoredPath()!=null){
                String path = ebookBaseModel.getEbook().getStoredPath();
                Log.d("deleteFile",path);
                if (!AppUtils.isEmpty(path)){
                    File file = new File(path);
                    if (file.exists()){
                        file.delete();
                    }
                }
            }
        });
    }

    /**
     * Deletes every direct child of the files directory on the calling thread, including the
     * encrypted books and the curr copies. File.delete leaves non-empty subdirectories in place.
     */
    public static void clearDownloadData() {
        String path = PathshalaApplication.getInstance().getFilesDir().getAbsolutePath();
        File dir = new File(path);
        if (dir.isDirectory())
        {
            String[] children = dir.list();
            for (String child : children)
            {
                File file = new File(dir, child);
                file.delete();
            }
        }
    }

    /**
     * SERIAL_EXECUTOR runs downloads one after another in the order they were started.
     */
    public static void downloadEbook(AppCompatActivity activity, EbookBaseModel ebookBaseModel,
                                     final ResponseListener responseListener){
        EbookListener ebookListener = new EbookListener() {
            @Override
            public void onFailure() {
                Toast.makeText(PathshalaApplication.getInstance(), "Ebook downloading failed. Please try again later.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInterrupt() {
                Toast.makeText(PathshalaApplication.getInstance(), "Ebook downloading interrupted.", Toast.LENGTH_SHORT).show();
                cancelDownloading();
            }

            @Override
            public void onSuccess(Object data) {
                // responseListener is called right after this work is posted, so it may run before
                // the database row exists.
                AppExecutors.getInstance().diskIO().execute(()->{
                    EbookDao ebookDao = EbookDatabase.getInstance(PathshalaApplication.getInstance()).ebookDao();
                    EbookBaseModel model = (EbookBaseModel) data;
                    ebookDao.insertEbook(model);
                    EbookHawk.saveEbookWithLastReadPage(model);
                });
                responseListener.onResponse(data);
                Toast.makeText(PathshalaApplication.getInstance(), "Ebook downloaded successfully", Toast.LENGTH_SHORT).show();
            }
        };
        asyncTask = new DownloadManager(activity,ebookBaseModel,ebookListener).new downloadFile()
                .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private static void cancelDownloading() {
        if (asyncTask != null && !asyncTask.isCancelled()){
            // cancel(true) may interrupt the worker thread. AsyncTask then calls onCancelled
            // instead of onPostExecute, so neither onSuccess nor onFailure fires.
            asyncTask.cancel(true);
        }
    }
}
