/*
 * An immutable row: its name, TYPE_DIR or TYPE_FILE, and its size.
 */
package files;

/**
 * A row of the file manager: a folder (TYPE_DIR, ".." for the parent) or a file.
 */
public final class FileEntry {

    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;
    /**
     * Length in bytes for files; FileNavigator always passes 0 for folders and for "..".
     */
    public final long size;

    public FileEntry(String name, int type, long size) {
        this.name = name;
        this.type = type;
        this.size = size;
    }
}
