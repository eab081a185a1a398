// Stand-in for AndroidX's FileProvider (an AAR): gives content:// links to the app's files under
// the provider's authority. a(context, authority) is the shrunk name of the path strategy lookup,
// and the strategy's a(file) of getUriForFile.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    /** Turns files into links of one authority. */
    public static final class PathStrategy {
        private final String authority;

        PathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri a(File file) {
            // Every file maps under /root here, whatever its folder; AndroidX uses the names in
            // the provider's path XML and rejects files outside those paths.
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath("/root" + Uri.encode(file.getAbsolutePath(), "/")).build();
        }
    }

    public static PathStrategy a(Context context, String authority) {
        return new PathStrategy(authority);
    }
}
