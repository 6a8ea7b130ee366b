/*
 * Uploads a set of damage photos to Amazon S3 in the background and hands back the same map with
 * local paths replaced by S3 URLs. doInBackground uploads seven fixed keys one after another,
 * waiting for each to finish. onPostExecute then passes the updated map to the DamagesActivity
 * that started the task, so the context must be that activity. The map is the caller's own object,
 * so the caller sees the changes too.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.Lannevan.rentcentric.Activities.DamagesActivity;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.util.HashMap;

public class AmazonS3CallBack extends AsyncTask<Void, Void, Void> {

    /**
     * Maps each key to a local file path before upload and to its public URL after a successful
     * upload.
     */
    private HashMap<String, String> damageImages;
    private Context context;


    public AmazonS3CallBack(Context context, HashMap<String, String> modifiedImageList) {
        System.out.println("constructor");
        this.context = context;
        damageImages = modifiedImageList;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.e("AsyncTask", "onPreExecute");
    }


    @Override
    protected Void doInBackground(Void... params) {
        System.out.println("doInBackground");
        // If a key's upload fails, that key keeps its local path, because the URL is written only
        // after the transfer completes.
        uploadImages("Front");
        uploadImages("DriverFront");
        uploadImages("DriverRear");
        uploadImages("Rear");
        uploadImages("PassengerRear");
        uploadImages("PassengerFront");
        uploadImages("Interior");

        Log.e("AsyncTask", "doInBackground");
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        System.out.println("onPostExecute");
        ((DamagesActivity) context).onAmazonS3CallBack(damageImages);
        Log.e("AsyncTask", "onPostExecute");
    }

    private void uploadImages(String key) {
        TransferManager transferManager = null;
        try {
            // The current time in milliseconds, with a .jpg suffix, becomes the object name.
            String filename = String.valueOf(System.currentTimeMillis());
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(context, "YOUR_COGNITO_IDENTITY_POOL_ID", Regions.US_WEST_2);
            transferManager = new TransferManager(credentialsProvider);
            Upload uploadImage = transferManager.upload(new PutObjectRequest("RCDamagesDetailImages/7069", filename + ".jpg", new File(damageImages.get(key))));
            // Blocks this background thread until the transfer finishes, so the uploads run
            // strictly one at a time.
            uploadImage.waitForCompletion();
            // The local path is replaced only on success; the URL combines the bucket path with
            // the generated file name.
            damageImages.put(key, "https://s3.amazonaws.com/RCDamagesDetailImages/7069/" + filename + ".jpg");
        } catch (Exception ex) {
            // Failures are logged and the next key proceeds. These include a missing key, whose
            // null path makes the File constructor throw.
            ex.printStackTrace();
        } finally {
            // Each transfer manager has its own thread pool, shut down once its upload is over.
            if (transferManager != null) transferManager.shutdownNow(false);
        }
    }
}
