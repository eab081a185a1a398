/*
 * Carries one download's change (its repository, id and status code); process() has that
 * repository run DownloadListener::onChanged on each of its listeners, wrapped as a
 * ListenerAction.
 */
package app.download;

import java.util.UUID;

import download.DownloadListener;

/**
 * A change of one download's state, handed to the engine's Listener; processing it tells the
 * engine's listeners.
 */
public final class DownloadState {

    public final DownloadRepository repository;
    public final UUID id;
    public final int statusCode;

    public DownloadState(DownloadRepository repository, UUID id, int statusCode) {
        this.repository = repository;
        this.id = id;
        this.statusCode = statusCode;
    }

    public void process() {
        repository.forEachListener(DownloadRepository.ListenerAction.of(DownloadListener::onChanged));
    }
}
