// Stand-in for the image picker library's builder (an AAR), under the name the code uses: start()
// opens the system's image chooser (the gallery, or the camera for CAMERA) for a result, with the
// MIME types asked for; the picked image's Uri comes back to the activity's onActivityResult under
// REQUEST_CODE. The library's crop and resize to the limits set here are not done.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import imageprovider.ImageProvider;
import imagesource.ImageSource;

public class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    private final Activity activity;
    public boolean crop;
    public ImageSource source = ImageSource.GALLERY;
    /** The source, as the Kotlin callers name it. */
    public ImageProvider provider;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float aspectX;
    public float aspectY;
    /** The crop's aspect, as the Kotlin callers name it. */
    public float cropX;
    public float cropY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Whether the image is taken with the camera. */
    protected boolean fromCamera() {
        // BOTH counts as not camera, so it opens the gallery chooser, and a null provider falls
        // back to source.
        return provider != null ? provider == ImageProvider.CAMERA : source == ImageSource.CAMERA;
    }

    public void start() {
        Intent intent;
        if (fromCamera()) {
            // No EXTRA_OUTPUT is given, so the camera app returns only a small bitmap in the
            // result's data extra rather than a saved file.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
