// Stand-in for Glide's bitmap pool, under the name the code uses; the stand-in keeps no bitmaps.
package app.image.pool;

public interface BitmapStore {
}
