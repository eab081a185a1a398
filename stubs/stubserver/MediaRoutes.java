// Stand-in for the app's media host: serves the video files that the catalogue's links name
// ({base}media/<name>), each of a fixed size with bytes computed from its path, at the pace of a
// slow network, answering Range requests (206) so that a download can go on where it stopped.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaRoutes {
    /** The path the files are served under. */
    public static final String PATH = "/media/";
    /** Every file's size. */
    public static final int SIZE = 1 << 20;
    /** Bytes sent at a time, and the pause after each. */
    private static final int CHUNK = 16 * 1024;
    private static final long CHUNK_PAUSE_MS = 30;

    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_.-]+\\.(mp4|mkv|webm|m3u8|mp3|apk)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private MediaRoutes() {
    }

    /** The byte at position i of the file at path (the path as requested, e.g. "/media/video11.mp4"). */
    public static byte byteAt(String path, long i) {
        int seed = path.hashCode();
        return (byte) ((seed >>> ((int) (i & 3) * 8)) ^ (i * 31) ^ (i >>> 8));
    }

    /** The whole file at path. */
    public static byte[] bytesOf(String path) {
        byte[] bytes = new byte[SIZE];
        for (int i = 0; i < SIZE; i++) {
            bytes[i] = byteAt(path, i);
        }
        return bytes;
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (!NAME.matcher(path.substring(PATH.length())).matches()
                || !method.equals("GET") && !method.equals("HEAD")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        long start = 0;
        long end = SIZE - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (!m.matches() || Long.parseLong(m.group(1)) >= SIZE) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + SIZE);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            start = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) {
                end = Math.min(end, Long.parseLong(m.group(2)));
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + SIZE);
        }
        long length = end - start + 1;
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".mp3") ? "audio/mpeg" : "video/mp4");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String name = path.substring(path.lastIndexOf('/') + 1);
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        if (method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] chunk = new byte[CHUNK];
            long at = start;
            while (at <= end) {
                int n = (int) Math.min(CHUNK, end - at + 1);
                for (int i = 0; i < n; i++) {
                    chunk[i] = byteAt(path, at + i);
                }
                out.write(chunk, 0, n);
                out.flush();
                at += n;
                Thread.sleep(CHUNK_PAUSE_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            // the client stopped reading (a paused download)
        }
    }
}
