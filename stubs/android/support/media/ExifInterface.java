// Stands in for the support library's android.support.media.ExifInterface, which Picasso reads photo orientation through.
package android.support.media;

import java.io.IOException;

public class ExifInterface extends android.media.ExifInterface {
    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
