/*
 * Walks a small folder tree with FileNavigator in choose-directory mode: it lists a folder,
 * creates a subfolder, lists again and opens a child. Listings are read both from the childItems
 * stream, whose emissions are kept in order of arrival, and from a direct listChildItems call.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import filemanager.FileManagerState;
import files.FileEntry;
import files.FileNavigator;

/** The file manager's walk through the folders, as it picks the folder of a download. */
@RunWith(RobolectricTestRunner.class)
public class FileNavigatorTest {

    /**
     * Keeps only each entry's name, in listing order, so that listings compare as plain string
     * lists.
     */
    private static List<String> names(List<FileEntry> entries) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : entries) {
            names.add(entry.name);
        }
        return names;
    }

    @Test
    public void choosingAFolderShowsFoldersOnlyAndMakesNewOnes() throws IOException {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "walk");
        new File(root, "Movies").mkdirs();
        // One folder and one plain file are made; in this mode the listing must start with the
        // parent entry .. and leave the file out.
        new File(root, "notes.txt").createNewFile();
        FileManagerState state = new FileManagerState();
        state.showMode = FileManagerState.MODE_CHOOSE_DIR;
        FileNavigator navigator = new FileNavigator(state);
        List<List<FileEntry>> published = new ArrayList<>();
        navigator.childItems.subscribe((functions.ValueConsumer<List<FileEntry>>) published::add);

        navigator.navigateTo(root.getPath());
        // Only the last emission matters, since navigating may publish more than once.
        assertEquals(List.of("..", "Movies"), names(published.get(published.size() - 1)));

        // Creating Series also moves the navigator into it, as currentDir.c shows, so the test
        // navigates back to the root before listing again.
        navigator.createDirectory("Series");
        assertEquals(new File(root, "Series").getAbsolutePath(), navigator.currentDir.c);
        navigator.navigateTo(root.getPath());
        assertEquals(List.of("..", "Movies", "Series"), names(navigator.listChildItems()));

        // openDirectory takes a child's name relative to the current folder and resolves it to an
        // absolute path.
        navigator.openDirectory("Movies");
        assertEquals(new File(root, "Movies").getAbsolutePath(), navigator.currentDir.c);
    }
}
