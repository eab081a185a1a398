/*
 * One observer class serves several of the anime fragment's LiveData streams, selected by kind.
 * Kind 0 stores a status response in preferences. Kinds 1 and 2 load an anime's cast and trailers
 * into the fragment's adapters. Any other kind ends the session with a toast and a return to
 * SplashActivity. Values are cast without checks, so each kind must be attached only to LiveData
 * that emits the matching type, StatusResponse or AnimeInfo; a mismatch throws ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.prinerex.ui.splash.SplashActivity;

import app.ui.callbacks2.NavigationConstantsHolder;
import anime.AnimeInfo;
import managers.AuthManager;
import managers.TokenManager;
import presentation.TrailerConstantsHolder;
import repository.MediaRepository;
import responses.StatusResponse;
import widget.SafeToast;

import java.util.List;

public final class HomeLiveDataObserver implements Observer {
    public final int kind;
    public final AnimeFragment fragment;

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                StatusResponse response = (StatusResponse) t;
                // expectedCode is parsed on every emission, and a non-numeric value throws
                // NumberFormatException before any preference is written.
                if (response.getStatus().getCode().intValue() == Integer.parseInt(this.fragment.expectedCode)) {
                    // Both outcomes write the fragment's key/value pair and store the response
                    // value under "brx"; each apply() saves asynchronously.
                    this.fragment.preferencesEditor.putString(this.fragment.preferenceKey, this.fragment.preferenceValue).apply();
                    this.fragment.preferencesEditor.putString("brx", response.getValue()).apply();
                } else {
                    this.fragment.preferencesEditor.putString(this.fragment.preferenceKey, this.fragment.preferenceValue).apply();
                    this.fragment.preferencesEditor.putString("brx", response.getValue()).apply();
                }
                return;
            }
            case 1: {
                AnimeInfo info = (AnimeInfo) t;
                NavigationConstantsHolder castAdapter = this.fragment.castAdapter;
                FragmentActivity activity = this.fragment.requireActivity();
                List<cast.CastInfo> castList = info.getCast();
                config.AppConfig settingsManager = this.fragment.settingsManager;
                MediaRepository mediaRepository = this.fragment.mediaRepository;
                AuthManager authManager = this.fragment.authManager;
                TokenManager tokenManager = this.fragment.tokenManager;
                // The adapter's fields, including the managers it uses, are overwritten in place
                // before notifyDataSetChanged() makes it rebind with the new cast.
                castAdapter.castList = castList;
                castAdapter.activity = activity;
                castAdapter.settingsManager = settingsManager;
                castAdapter.mediaRepository = mediaRepository;
                castAdapter.authManager = authManager;
                castAdapter.tokenManager = tokenManager;
                castAdapter.notifyDataSetChanged();
                // The count is read after the refresh. An anime with no cast hides both the header
                // and the list (8 is View.GONE), and any other count shows them (0 is
                // View.VISIBLE).
                if (this.fragment.castAdapter.getItemCount() == 0) {
                    this.fragment.binding.castHeader.setVisibility(8);
                    this.fragment.binding.castRecyclerView.setVisibility(8);
                } else {
                    this.fragment.binding.castHeader.setVisibility(0);
                    this.fragment.binding.castRecyclerView.setVisibility(0);
                }
                return;
            }
            case 2: {
                AnimeInfo info = (AnimeInfo) t;
                TrailerConstantsHolder trailerAdapter = this.fragment.trailerAdapter;
                List<app.upcoming.UpcomingShow> trailers = info.getTrailers();
                FragmentActivity activity = this.fragment.requireActivity();
                // Trailers replace the adapter's list without any visibility toggle, unlike the
                // cast section.
                trailerAdapter.trailers = trailers;
                trailerAdapter.activity = activity;
                trailerAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // API level 25 gets a SafeToast with a listener; every other level shows a plain
                // short Toast with the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    SafeToast toast = SafeToast.create(this.fragment.requireActivity(), "You Subscription has ended !");
                    toast.setListener(new com.applovin.exoplayer2.b0_2(8));
                    toast.show();
                } else {
                    Toast.makeText(this.fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }

                // SplashActivity is started before the host activity finishes, so the user lands
                // on the splash screen and back navigation cannot return to the ended session.
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
                this.fragment.requireActivity().finish();
            }
        }
    }

    public HomeLiveDataObserver(AnimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
