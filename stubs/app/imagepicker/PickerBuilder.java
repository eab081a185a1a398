// Stand-in for the image picker library's builder (an AAR), under another name the code uses:
// the same builder (imagepicker.ImagePickerBuilder), with its source named as a PickSource and
// launch() for start().
package app.imagepicker;

import android.app.Activity;

import app.imagepicker.model.PickSource;
import imagepicker.ImagePickerBuilder;

public class PickerBuilder extends ImagePickerBuilder {
    public PickSource source = PickSource.GALLERY;

    public PickerBuilder(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean fromCamera() {
        return source == PickSource.CAMERA;
    }

    public void launch() {
        start();
    }
}
