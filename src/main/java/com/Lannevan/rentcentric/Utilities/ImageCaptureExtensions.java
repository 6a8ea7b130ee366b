/*
 * Helper with no state whose single method puts a captured photo file into an ImageView through
 * Picasso and re-encodes the same file as a Base64 JPEG string for sending.
 */
package com.Lannevan.rentcentric.Utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.Lannevan.rentcentric.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageCaptureExtensions {

    public ImageCaptureExtensions() {
    }

    /**
     * Shows the captured photo and returns it as Base64 JPEG; on failure the view gets the add
     * icon back, the file is deleted and "" is returned.
     */
    public String onCaptureImageBack(ImageView imageView, String imagePath) {
        String ret = "";
        try {
            File imgFile = new File(imagePath);
            Picasso.get().load(imgFile).into(imageView);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // decodeFile returns null when the file is missing or cannot be decoded, so compress
            // then throws and control goes to the catch; quality 100 keeps the JPEG at full
            // quality.
            Bitmap bmp = BitmapFactory.decodeFile(imagePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // A small padding lets the photo fill the view, while the catch sets 55 so the add
            // icon sits smaller inside it.
            imageView.setPadding(5, 5, 5, 5);

            ret = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            imageView.setImageDrawable(imageView.getResources().getDrawable(
                    R.drawable.ic_add_circle_outline_black_24dp));
            imageView.setPadding(55, 55, 55, 55);
            File imgFile = new File(imagePath);
            imgFile.delete();
        }
        return ret;
    }
}
