// Stand-in for Glide's animated GIF drawable, under the name the code uses; the stand-in draws nothing.
package app.image.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AnimatedGifDrawable extends Drawable {

    /**
     * Draws nothing, unlike Glide's GifDrawable, which draws the current frame.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
