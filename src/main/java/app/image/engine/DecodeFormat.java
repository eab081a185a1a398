/*
 * Two pixel formats, with ARGB_8888 declared as the DEFAULT value.
 */
package app.image.engine;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
