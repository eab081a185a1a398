/*
 * Enumerates two color spaces, sRGB and Display P3.
 */
package app.image.engine;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3,
}
