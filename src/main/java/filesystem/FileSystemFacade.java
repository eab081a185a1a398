package filesystem;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import app.vast.parse.FileNameValidator;

/**
 * The downloads' view of the device's folders: valid file names, the folder a file:// uri names
 * and the room left in it.
 */
public final class FileSystemFacade implements FileNameValidator {

    /**
     * A regex character class of backslash, slash, colon, *, ?, double quote, angle brackets, pipe
     * and control characters; each match becomes "_".
     */
    private static final String RESERVED = "[\\\\/:*?\"<>|\\p{Cntrl}]";

    /** Finds the folder module that can open a uri. */
    public static final class Resolver {
        public FolderModule resolve(Uri uri) throws IOException {
            if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
                throw new IOException("Unsupported folder " + uri);
            }
            return new FolderModule();
        }
    }

    /** Opens the folders of the device's file system. */
    public static final class FolderModule {
        /** The folder (made if missing); an error when it can't be written. */
        public File open(Uri uri) throws IOException {
            File dir = new File(uri.getPath());
            // A folder that exists is kept; a missing one is made along with its parents, and
            // failing to make it is an error.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            if (!dir.canWrite()) {
                throw new IOException("Cannot write to " + dir);
            }
            return dir;
        }
    }

    public final Context context;
    public final Resolver resolver = new Resolver();

    public FileSystemFacade(Context context) {
        // The application context is kept, so holding the facade never keeps a shorter-lived
        // Context alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public String buildValidName(String name) {
        // Replaces each reserved character and then trims; e.g. " a:b?.mp4 " becomes "a_b_.mp4". A
        // null name counts as empty.
        String valid = name == null ? "" : name.replaceAll(RESERVED, "_").trim();
        // Names that end up empty, "." or "..", which would name the folder itself or its parent,
        // fall back to "file".
        return valid.isEmpty() || valid.equals(".") || valid.equals("..") ? "file" : valid;
    }

    /** The folder of a file:// uri. */
    public File dirOf(Uri uri) throws IOException {
        return resolver.resolve(uri).open(uri);
    }

    /** The bytes left in the folder, -1 when it can't be opened. */
    public long getDirAvailableBytes(Uri uri) {
        try {
            // getUsableSpace counts the space this app can write, which can be less than the free
            // space.
            return dirOf(uri).getUsableSpace();
        } catch (IOException e) {
            return -1;
        }
    }
}
