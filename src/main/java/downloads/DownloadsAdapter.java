/*
 * Adds no behaviour of its own to AdSourceHelper. Its only constructor forwards all six arguments
 * unchanged, so an instance is built and behaves exactly like AdSourceHelper, and every behaviour
 * change has to be made there.
 */
package downloads;

import android.content.Context;

import app.ads2.AdSourceHelper;
import managers.AuthManager;
import managers.TokenManager;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home's continue-watching row (app.ads2.AdSourceHelper) under the name its remove and VLC
 * callbacks use; its ViewHolder is the row's holder.
 */
public class DownloadsAdapter extends AdSourceHelper {
    public DownloadsAdapter(Context context, config.AppConfig settings, ItemRepository mediaRepository,
            SearchRequestHolder animeRepository, AuthManager authManager, TokenManager tokenManager) {
        super(context, settings, mediaRepository, animeRepository, authManager, tokenManager);
    }
}
