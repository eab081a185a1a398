// Stand-in for the image picker library's image provider (an AAR), under the name the Kotlin code
// uses: where the picker takes the image from.
package imageprovider;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
