/*
 * Gives app.ads2.AdSourceHelper a second class name without adding behaviour: the constructor only
 * passes its six collaborators, in the same order, to the superclass, so everything the row does
 * comes from AdSourceHelper.
 */
package cast;

import android.content.Context;

import app.ads2.AdSourceHelper;
import managers.AuthManager;
import managers.TokenManager;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home's continue-watching row (app.ads2.AdSourceHelper) under the name the row's unlock
 * callbacks use; its CastPlayerFragmentAdapter is the row's holder.
 */
public class CastPlayerFragment extends AdSourceHelper {
    public CastPlayerFragment(Context context, config.AppConfig settings, ItemRepository mediaRepository,
            SearchRequestHolder animeRepository, AuthManager authManager, TokenManager tokenManager) {
        super(context, settings, mediaRepository, animeRepository, authManager, tokenManager);
    }
}
