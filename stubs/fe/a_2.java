// Stand-in for the image picker library's image source (an AAR) under its shrunk name: where the
// picker takes the image from.
package fe;

public enum a_2 {
    GALLERY,
    CAMERA,
    BOTH
}
