// Stand-in for Jetpack Compose's Density, under the name the code's outlined helpers use: a screen density
// and font scale, converting dp and pixels.
package unit;

public class Density {
    public final float density;
    private final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float fontScale() {
        return fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float toDp(float px) {
        return px / density;
    }
}
