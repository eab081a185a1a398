// Stand-in for the image picker library's image source (an AAR), under the name the code uses:
// where the picker takes the image from.
package imagesource;

public enum ImageSource {
    GALLERY,
    CAMERA,
    BOTH
}
