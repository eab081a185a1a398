/*
 * Keeps the file manager's FileManagerState and the shown folder's entries across configuration
 * changes; lists given to onFilesLoaded reach observers through LiveData.
 */
package com.prinerex.ui.downloadmanager.ui.filemanager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import filemanager.FileManagerState;
import files.FileEntry;

/**
 * The file manager's model: what it was opened for (state) and the rows of the folder it shows.
 */
public final class FileManagerViewModel extends ViewModel {

    public FileManagerState state = new FileManagerState();
    public final MutableLiveData<List<FileEntry>> files = new MutableLiveData<>();

    /** The navigator published the rows of a folder. */
    public void onFilesLoaded(List<FileEntry> items) {
        // postValue can be called off the main thread, and if several posts arrive before
        // delivery, only the last list is delivered.
        files.postValue(items);
    }
}
