/*
 * Holds loader settings, built through a mutable Builder into an immutable Settings.
 */
package options;

/** The player's loader settings: a size kept between a minimum and a maximum. */
public final class LoaderConfig {

    public static final class Settings {
        public final boolean enabled;
        public final int size;
        public final int minSize;
        public final int maxSize;

        Settings(Builder builder) {
            this.enabled = builder.enabled;
            this.minSize = builder.minSize;
            this.maxSize = builder.maxSize;
            // Clamps size into [minSize, maxSize]: with 10 and 50, size 70 gives 50 and size 5
            // gives 10; if minSize exceeds maxSize, minSize wins.
            this.size = Math.max(builder.minSize, Math.min(builder.maxSize, builder.size));
        }

        public static final class Builder {
            public boolean enabled;
            public int size;
            public int minSize;
            /**
             * The defaults leave no upper limit and a minimum of 0.
             */
            public int maxSize = Integer.MAX_VALUE;

            public void setSize(int size) {
                this.size = size;
            }

            public Settings build() {
                return new Settings(this);
            }
        }
    }
}
