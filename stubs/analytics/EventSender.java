// Stand-in for an analytics SDK's event sender (library internals, under the name the app's outlined
// runnable androidx.room.n_2 uses): no events leave the device here, so a connection is never set up.
package analytics;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class EventSender {
    private EventSender() {
    }

    /** Prepares the connection for a POST; here nothing is sent, so it answers false. */
    public static boolean setupConnection(HttpURLConnection connection) {
        return false;
    }

    public static void closeResources(Closeable in, Closeable out, HttpURLConnection connection) {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
            // closing is best effort
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
