/*
 * Groups image drawing options behind a builder. ImageOptions copies the builder's three values
 * when it is built, so later changes to the builder do not reach options already built.
 */
package shapes;

/**
 * How the search screen's network cards draw their logo: cropped to the card, with rounded
 * corners and a margin (in dp).
 */
public final class ShapeStyles {
    private ShapeStyles() {
    }

    public static final class ImageOptions {
        public final boolean centerCrop;
        public final int radius;
        public final int margin;

        ImageOptions(Builder builder) {
            this.centerCrop = builder.centerCrop;
            this.radius = builder.radius;
            this.margin = builder.margin;
        }

        /**
         * Only the radius has a setter; centerCrop and margin are set on the public fields
         * directly or stay false and 0.
         */
        public static final class Builder {
            public boolean centerCrop;
            public int radius;
            public int margin;

            public Builder setRadius(int radius) {
                this.radius = radius;
                return this;
            }

            public ImageOptions build() {
                return new ImageOptions(this);
            }
        }
    }
}
