// Stand-in for the image picker library's image source (an AAR), under another name the code
// uses: where the picker takes the image from.
package app.imagepicker.model;

public enum PickSource {
    GALLERY,
    CAMERA,
    BOTH
}
