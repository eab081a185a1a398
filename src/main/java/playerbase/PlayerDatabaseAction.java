/*
 * Runs one of two store writes chosen by kind, reading the record from the player's fields at run
 * time, so the caller fills progressRecord or playbackRecord before scheduling it.
 */
package playerbase;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import functions.Action;

/**
 * The player's writes to the device's store, run in the background: kind 0 saves the resume
 * position held in progressRecord, kind 1 adds the watch history record held in playbackRecord (the
 * device's history, which the History tab shows; a title's record replaces its earlier one).
 */
public final class PlayerDatabaseAction implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerDatabaseAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0, not only 1, takes the history branch.
        if (kind == 0) {
            player.mediaRepository.saveResume(player.progressRecord);
        } else {
            player.mediaRepository.historyDao.save(player.playbackRecord);
        }
    }
}
