/*
 * Downloads an ebook from its new file path and AES-encrypts the bytes as they are written to a
 * randomly named file in app storage. The inner AsyncTask first shows a cancelable progress
 * dialog. It then streams and encrypts the file on a background thread, publishing the running
 * byte total as it goes. Finally, on the main thread, it reports 0 as onFailure, or 1 as onSuccess
 * with the model, whose stored path now points to the encrypted file.
 */
package com.telretix.app.ebook.downloads;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.utils.EbookUtil;
import com.telretix.app.utils.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public class DownloadManager{

    private AppCompatActivity activity;
    private EbookBaseModel ebook;
    private EbookListener ebookListener;

    public static byte[] keyValue = new byte[]{0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00};

    /**
     * Set from the response's content length. URLConnection gives -1 when the length is unknown,
     * and a percentage is only computed while this is above zero.
     */
    private int fileLength = 1;
    public static ProgressDialog progressDialog;

    public DownloadManager(AppCompatActivity activity,EbookBaseModel ebook,EbookListener ebookListener){
        this.activity=activity;
        this.ebook=ebook;
        this.ebookListener=ebookListener;
    }

    public class downloadFile extends AsyncTask<Void,Integer,Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Opening..");
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cancel tells the listener first (in downloadEbook this cancels the running task) and
            // then closes the dialog.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel", ((dialogInterface, i) -> {
                ebookListener.onInterrupt();
                progressDialog.dismiss();
            }));
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            int Result=0;
            Log.d("ebookfilepath",String.valueOf(ebook.getEbook().getNewFilePath()));
            // An empty source path ends the task as a failure without opening a connection.
            if (AppUtils.isEmpty(ebook.getEbook().getNewFilePath())) return 0;

            try {
                URL url = new URL(ebook.getEbook().getNewFilePath());
                URLConnection connection = url.openConnection();
                connection.setReadTimeout(5000);
                connection.setConnectTimeout(10000);
                fileLength = connection.getContentLength();
                InputStream input = connection.getInputStream();

                BufferedInputStream bufferedInputStream =
                        new BufferedInputStream(input, 5 * 1024);

                //create random filename
                File outFile = DownloadMethod.randomFile(ebook.getEbook().getType());
                Log.d("ebookBaseModel file",outFile.getAbsolutePath()+"\n"+outFile.getCanonicalPath()+"\n"+outFile.getPath()+"\n"+outFile.getName());
                // Set before any bytes are written, so the model passed to onSuccess carries the
                // encrypted file's location. It is set even if the download later fails.
                ebook.getEbook().setStoredPath(outFile.getCanonicalPath());

                if (outFile.exists()) {
                    outFile.delete();
                }

                // Create a new empty file
                outFile.createNewFile();
                FileOutputStream out=new FileOutputStream(outFile);

                byte data[] = new byte[5 * 1024];
                long total = 0;
                int count;

                // The key comes from DownloadMethod.generateKey. Cipher.getInstance("AES") uses
                // the provider's default mode and padding, and decrypt must build its cipher the
                // same way to read this file back.
                Key key = new SecretKeySpec(DownloadMethod.generateKey(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                OutputStream outputStream = new CipherOutputStream(new NotClosingOutputStream(out),cipher);

                // Each chunk is counted and published before it is encrypted. If writing one chunk
                // fails, the error is swallowed and the loop moves on to the next chunk.
                while ((count = bufferedInputStream.read(data)) != -1) {
                    total += count;
                    publishProgress((int) total);
                    try{
                        outputStream.write(data, 0, count);
                    }
                    catch (Exception e){

                    }
                }

                // Closing the cipher stream finishes the cipher and writes the last padded block.
                // Only after that are the file stream and the source closed.
                outputStream.flush();
                outputStream.close();
                out.flush();
                out.close();
                bufferedInputStream.close();

                Result=1;
            } catch (Exception e) {
                e.printStackTrace();
                // An exception whose message contains "write failed" still counts as success (1).
                // Any other exception gives 0.
                if (!e.getMessage().contains("write failed")) {
                    Result=0;
                }else{
                    Result=1;
                }
            }
            return Result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // A result other than 0 or 1 calls neither listener method. The dialog is dismissed in
            // every case.
            if (result==0){
                ebookListener.onFailure();
            }else if (result==1){
                ebookListener.onSuccess(ebook);
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The percentage is bytes so far times 100 divided by the total, computed as a long so
            // the product cannot overflow an int. For example, 2,560 of 10,240 bytes gives 25.
            if (fileLength > 0) progressDialog.setProgress((int) (values[0]*100L/fileLength));
            progressDialog.setProgressNumberFormat(EbookUtil.bytes2String(values[0])+"/"+EbookUtil.bytes2String(fileLength));
        }
    }

}
