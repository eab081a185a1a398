/*
 * navigateTo is the way in: it checks that the folder can be read, stores its absolute path in
 * currentDir, builds the rows with listChildItems and publishes them through childItems, so
 * subscribers see each folder's rows in turn. openDirectory and createDirectory resolve a name
 * against currentDir and then go through navigateTo. The show mode taken from the FileManagerState
 * at construction decides whether files appear among the rows.
 */
package files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import filemanager.FileManagerState;

/**
 * Walks the device's folders for the file manager: the folder it is in (currentDir), its rows
 * (listChildItems: "..", the folders, then the files when files may be picked), and publishes
 * each new list of rows to childItems.
 */
public final class FileNavigator {

    /** What the navigator shows: mode is the file manager's show mode. */
    public static final class Config {
        public final int mode;

        public Config(int mode) {
            this.mode = mode;
        }
    }

    /** The rows of the current folder: the last list published goes to each new subscriber too. */
    public static final class ChildItems extends ii.h_2<List<FileEntry>> {
        /**
         * CopyOnWriteArrayList lets an observer be removed by disposing while publish is
         * iterating, without a ConcurrentModificationException.
         */
        private final List<ii.j_2<? super List<FileEntry>>> observers = new CopyOnWriteArrayList<>();
        /**
         * Kept so that a late subscriber gets the current rows at once; null until the first
         * publish.
         */
        private List<FileEntry> last;

        public void publish(List<FileEntry> items) {
            // Stored before the loop, so an observer that subscribes during delivery still
            // receives this list through the replay in subscribeActual.
            last = items;
            for (ii.j_2<? super List<FileEntry>> observer : observers) {
                observer.b(items);
            }
        }

        @Override
        protected void subscribeActual(ii.j_2<? super List<FileEntry>> observer) {
            // Disposing the handle given to the observer takes it out of observers, so it receives
            // no further lists.
            ji.a_2 disposable = new ji.a_2() {
                @Override
                public void dispose() {
                    observers.remove(observer);
                    super.dispose();
                }
            };
            observer.a(disposable);
            observers.add(observer);
            // Replays the latest rows; a subscriber that arrives before any navigateTo gets
            // nothing until the first publish.
            if (last != null) {
                observer.b(last);
            }
        }
    }

    public final Config config;
    public final androidx.databinding.k_2<String> currentDir = new androidx.databinding.k_2<>();
    public final ChildItems childItems = new ChildItems();

    public FileNavigator(FileManagerState state) {
        this.config = new Config(state.showMode);
    }

    /** The rows of the current folder. */
    public ArrayList<FileEntry> listChildItems() {
        ArrayList<FileEntry> items = new ArrayList<>();
        String path = currentDir.c;
        // No folder opened yet: no rows, not even "..".
        if (path == null) {
            return items;
        }
        File dir = new File(path);
        // ".." is only added when the folder has a parent, so the file system root offers no way
        // up.
        if (dir.getParentFile() != null) {
            items.add(new FileEntry("..", FileEntry.TYPE_DIR, 0));
        }
        // listFiles returns null when the path is not a folder or cannot be read; the rows then
        // hold at most "..".
        File[] children = dir.listFiles();
        if (children == null) {
            return items;
        }
        // Case-insensitive name order, e.g. "alpha", "Beta", "gamma" rather than capitalised names
        // first; folders and files each keep this order within their group.
        Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File child : children) {
            // Two passes over the same sorted array put every folder before any file.
            if (child.isDirectory()) {
                items.add(new FileEntry(child.getName(), FileEntry.TYPE_DIR, 0));
            }
        }
        // Files are listed in open and save modes only; choose-folder mode shows folders alone.
        if (config.mode != FileManagerState.MODE_CHOOSE_DIR) {
            for (File child : children) {
                if (child.isFile()) {
                    items.add(new FileEntry(child.getName(), FileEntry.TYPE_FILE, child.length()));
                }
            }
        }
        return items;
    }

    /** Goes to the folder at path and publishes its rows. */
    public void navigateTo(String path) {
        File dir = new File(path);
        // Checked before currentDir changes, so a refused folder leaves the previous folder and
        // rows as they were; SecurityException is unchecked, unlike the IOException of the other
        // methods.
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        // The absolute path is stored, so a relative path given here still resolves to the same
        // folder later.
        currentDir.d(dir.getAbsolutePath());
        childItems.publish(listChildItems());
    }

    /** Opens the sub-folder name of the current folder. */
    public void openDirectory(String name) throws IOException {
        // While currentDir is still null, new File(null, name) takes name as the whole path.
        File dir = new File(currentDir.c, name);
        // Also fails when name does not exist or names a file.
        if (!dir.isDirectory()) {
            throw new IOException(dir + " is not a folder");
        }
        navigateTo(dir.getPath());
    }

    /** Makes the folder name in the current folder and goes into it. */
    public void createDirectory(String name) throws IOException {
        File dir = new File(currentDir.c, name);
        // An existing folder is reused, so creating one that is already there simply opens it;
        // mkdirs also makes any missing parents.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        navigateTo(dir.getPath());
    }
}
