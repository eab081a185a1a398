/*
 * The file manager's options in one Serializable object, so they can be put in a Bundle as one
 * extra. With nothing set, it chooses a folder, starting in the downloads folder.
 */
package filemanager;

import java.io.Serializable;

/**
 * What the file manager (FileManagerDialog) is opened for: to pick a file (MODE_OPEN_FILE), a
 * folder (MODE_CHOOSE_DIR) or where to save a file (MODE_SAVE_FILE), in which folder it starts,
 * and the type of file it looks for.
 */
public final class FileManagerState implements Serializable {

    public static final int MODE_OPEN_FILE = 0;
    public static final int MODE_CHOOSE_DIR = 1;
    public static final int MODE_SAVE_FILE = 2;

    /**
     * FileNavigator reads this to decide whether files are listed at all; in MODE_CHOOSE_DIR only
     * folders appear.
     */
    public int showMode = MODE_CHOOSE_DIR;
    /** The folder it starts in (a path), or null for the downloads folder. */
    public String startDir;
    public String mimeType;
    /** The name a saved file gets at first. */
    public String fileName;
}
