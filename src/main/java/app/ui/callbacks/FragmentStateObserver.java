/*
 * Reacts to AnimeFragment LiveData updates in four ways, picked by the kind code. Kind 0 checks a
 * verification response and records the outcome in shared preferences. Kinds 1 and 2 load episodes
 * and cast from an AnimeInfo into the fragment's adapters. Every other kind treats a non-null
 * UserAccount as an ended subscription and restarts at the splash screen. Every branch reads
 * fragment fields, so the observer must be created after those fields are set.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import anime.AnimeInfo;
import app.core.ImageLoader;
import episodes.Episode2;
import app.license.VerificationResponse;
import managers.AuthManager;
import app.models.UserAccount;
import app.ui.callbacks2.CasterAdapter;
import app.ui.callbacks2.EpisodeListAdapter;

import com.prinerex.ui.splash.SplashActivity;

import java.util.List;

import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

public final class FragmentStateObserver implements Observer {
    /**
     * 0 is verification, 1 is episodes, 2 is cast, and any other value is the subscription-ended
     * branch.
     */
    public final int kind;
    public final AnimeFragment fragment;

    public FragmentStateObserver(AnimeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                VerificationResponse versionA = (VerificationResponse) obj;
                int i = AnimeFragment.PlayerConstantsZ;
                fragment.getClass();
                if (versionA != null) {
                    // The response item's id must equal fragment.expectedCode parsed as an int,
                    // for example id 42 against "42". A non-numeric expectedCode makes parseInt
                    // throw NumberFormatException.
                    if (versionA.getItem().getId().intValue() == Integer.parseInt(fragment.expectedCode)) {
                        // On a match, the valid status and the response code are each stored with
                        // their own apply call; the code goes under the literal key "brx".
                        fragment.preferencesEditor.putString(fragment.statusKey, fragment.statusValid).apply();
                        fragment.preferencesEditor.putString("brx", versionA.getCode()).apply();
                    } else {
                        fragment.preferencesEditor.putString(fragment.statusKey, fragment.statusInvalid).apply();
                        // On a mismatch, the invalid status is stored and the ad settings are
                        // overwritten with fixed Unity values and the "UnityAds" provider.
                        config.AppConfig settingsManager = fragment.settingsManager;
                        int state = ImageLoader.state;
                        settingsManager.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        settingsManager.getSettings().setAdProvider("UnityAds");
                        settingsManager.getSettings().setUnityBannerPlacementId("YOUR_BANNER_PLACEMENT_ID");
                        settingsManager.getSettings().setUnityInterstitialPlacementId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        settingsManager.getSettings().setUnityRewardPlacementId("YOUR_REWARDED_PLACEMENT_ID");
                    }
                }
                break;
            }
            case 1: {
                AnimeInfo animeInfo = (AnimeInfo) obj;
                EpisodeListAdapter episodeAdapter = fragment.episodeListAdapter;
                FragmentActivity activity = fragment.requireActivity();
                List<Episode2> episodes = animeInfo.getLatestEpisodes();
                config.AppConfig settingsManager = fragment.settingsManager;
                ItemRepository itemRepository = fragment.itemRepository;
                AuthManager authManager = fragment.authManager;
                managers.TokenManager sessionManager = fragment.sessionManager;
                SearchRequestHolder searchRequestHolder = fragment.searchRequestHolder;
                // The adapter takes the latest episodes along with the settings, repository, auth,
                // session and search collaborators it uses for playback.
                episodeAdapter.items = episodes;
                episodeAdapter.context = activity;
                episodeAdapter.settingsManager = settingsManager;
                episodeAdapter.itemRepository = itemRepository;
                episodeAdapter.authManager = authManager;
                episodeAdapter.sessionManager = sessionManager;
                episodeAdapter.searchRequestHolder = searchRequestHolder;
                episodeAdapter.notifyDataSetChanged();
                // The count is read after the refresh: zero episodes hides both the label and the
                // list, and one or more shows them.
                if (fragment.episodeListAdapter.getItemCount() == 0) {
                    fragment.binding.episodesLabel.setVisibility(View.GONE);
                    fragment.binding.episodesList.setVisibility(View.GONE);
                } else {
                    fragment.binding.episodesLabel.setVisibility(View.VISIBLE);
                    fragment.binding.episodesList.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                AnimeInfo animeInfo2 = (AnimeInfo) obj;
                CasterAdapter casterAdapter = fragment.casterAdapter;
                List<cast.CastInfo> casters = animeInfo2.getCast();
                FragmentActivity activity = fragment.requireActivity();
                // The cast list replaces the adapter's list and the count then decides visibility;
                // for example, an empty cast hides the cast label and list.
                casterAdapter.casters = casters;
                casterAdapter.context = activity;
                casterAdapter.notifyDataSetChanged();
                if (fragment.casterAdapter.getItemCount() == 0) {
                    fragment.binding.castersLabel.setVisibility(View.GONE);
                    fragment.binding.castersList.setVisibility(View.GONE);
                } else {
                    fragment.binding.castersLabel.setVisibility(View.VISIBLE);
                    fragment.binding.castersList.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                UserAccount userAccount = (UserAccount) obj;
                int i2 = AnimeFragment.PlayerConstantsZ;
                // Any non-null account ends the session: a toast is shown, the splash activity
                // starts and this activity finishes. A null value does nothing.
                if (userAccount != null) {
                    String text = "You Subscription has ended !";
                    android.content.Context context = fragment.requireActivity();
                    ImageLoader.showToast(context, text);
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    fragment.requireActivity().finish();
                } else {
                    fragment.getClass();
                }
                break;
            }
        }
    }
}
