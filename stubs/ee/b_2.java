// Stand-in for the image picker library's builder (an AAR) under its shrunk name: the same builder
// (imagepicker.ImagePickerBuilder), its settings under shrunk names (a the source, b the MIME
// types, c and d the crop's aspect, e whether to crop, f and g the size limits) and a() for start().
package ee;

import android.app.Activity;

import imagepicker.ImagePickerBuilder;

public class b_2 extends ImagePickerBuilder {
    public fe.a_2 a = fe.a_2.GALLERY;
    public String[] b = new String[0];
    public float c;
    public float d;
    public boolean e;
    public int f;
    public int g;

    public b_2(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean fromCamera() {
        return a == fe.a_2.CAMERA;
    }

    public void a() {
        mimeTypes = b;
        aspectX = c;
        aspectY = d;
        crop = e;
        maxWidth = f;
        maxHeight = g;
        start();
    }
}
