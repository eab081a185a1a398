/*
 * Turns a folder Uri into an explicit intent for FileManagerDialog, carrying a FileManagerState in
 * choose-folder mode under TAG_CONFIG, and turns that activity's result back into a Uri. Only the
 * Uri's path is passed on, so its scheme is dropped.
 */
package com.prinerex.ui.downloadmanager.ui.filemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import filemanager.FileManagerState;

/**
 * Opens the file manager (FileManagerDialog) to pick a folder, starting in the given one; the
 * answer is the folder picked, or null.
 */
public final class ChooseDirContract extends ActivityResultContract<Uri, Uri> {

    public static final String TAG_CONFIG = "config";

    @Override
    public Intent createIntent(Context context, Uri dir) {
        FileManagerState state = new FileManagerState();
        state.showMode = FileManagerState.MODE_CHOOSE_DIR;
        state.startDir = dir == null ? null : dir.getPath();
        return new Intent().setClassName(context, "com.prinerex.ui.downloadmanager.ui.filemanager.FileManagerDialog")
                .putExtra(TAG_CONFIG, state);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancelled pick and an OK result with no intent both yield null.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
