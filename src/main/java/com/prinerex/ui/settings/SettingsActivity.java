/*
 * Builds the settings screen in onCreate. The injected stores are first aliased under the names
 * the row listeners read. Sign-in and membership state then decide which account views show, the
 * stored preferences are written into the rows, and each row gets its listener. The listeners get
 * this activity and reach back into its public fields, so all of these must be set before
 * setListeners runs. Static helpers measure and delete the cache and cancel a subscription. The
 * nested observer turns a loaded language list into a choice dialog.
 */
package com.prinerex.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.s0_2;
import com.prinerex.R;
import com.prinerex.ui.devices.UserDevicesManagement;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import app.binding.SettingsBinding;
import app.model.Language;
import app.models.UserAccount;
import app.network.ApiService;
import app.settings2.DialogChoiceListener;
import app.settings2.DialogClickListener;
import app.settings2.ExtensionsCheckListener;
import app.settings2.MultiCheckedChangeListener;
import app.settings2.PlanClickListener;
import app.settings2.PreferenceCheckListener;
import app.settings2.SettingsItem;
import app.settings2.SettingsItemClickListener;
import app.settings2.SettingsMenuClickListener;
import app.settings2.SettingsNavClickListener;
import app.settings2.SubscriptionObserver;
import app.settings2.WifiCheckListener;
import app.ui.callbacks2.StreamLinkCallback;
import app.ui.callbacks2.ViewClickListener;
import app.ui.handlers.ClickHandler;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.MultiActionClickListener;
import config.AppConfig;
import managers.AuthManager;
import managers.TokenManager;
import profile.ProfileEditModel;
import viewmodel.ItemRepository;
import viewmodel.RequestParams;

/**
 * The settings screen. Signed in, it shows the account; with a membership (the premium check), the
 * membership card with the plan and its end date, and it asks the server whether the subscription
 * has run out: an expired one is ended and the session restarts at the splash screen
 * (SubscriptionObserver kind 0, then CreditObserver kind 1).
 * <p>
 * The player and subtitle choices are kept in the app's preferences, which the player and the
 * details screens read: subs_background, subs_size, subs_default_lang, player_aspect_ratio,
 * wifi_check, autoplay_check, enable_extentions, enable_software_extentions and
 * switch_push_notification (which also joins or leaves the push topic). Each row's listener is
 * the shared listener of the kind that handles it.
 */
public class SettingsActivity extends AppCompatActivity {
    /** Markers the shared listeners read before they act on this screen; they hold no state. */
    public static int ID;
    public static int DEFAULT_VALUE;
    public static int INIT_MARKER;
    public static int REQUEST_CODE;
    public static int instanceCount;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig appConfig;
    /** The settings store, cleared on sign-out with the ad settings it holds. */
    @Inject
    public AppConfig adsManager;
    @Inject
    public AuthManager authManager;
    /** The user store, which holds the membership status; cleared on sign-out. */
    @Inject
    public AuthManager statusManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public ItemRepository repository;
    @Inject
    public ApiService apiService;

    /** The same preferences and editor, under the names the other listeners use. */
    public SharedPreferences prefs;
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences.Editor prefsEditor;
    /** The device's database (My List, history, settings), under the names its callers use. */
    public ItemRepository historyRepository;
    public ItemRepository mediaRepository;
    /**
     * Built anew for each screen in onCreate, so every read asks the package manager again.
     */
    public ConfigRepository configRepository;
    /** The TMDB-style languages request (session, with the settings' TMDB key from config). */
    public RequestParams requestParams;

    /**
     * Set by setContentView in onCreate; every view reference goes through it, so nothing may
     * touch it before onCreate.
     */
    public SettingsBinding binding;
    public SettingsViewModel settingsViewModel;
    /**
     * The same instance as settingsViewModel, assigned in onCreate; the expiration check and
     * applySetting use this name.
     */
    public SettingsViewModel subscriptionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings);
        binding.setLifecycleOwner(this);
        // viewModelFactory must already be injected at this point; the provider keeps one
        // SettingsViewModel per activity across configuration changes.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        subscriptionViewModel = settingsViewModel;
        prefs = preferences;
        // One editor is created and shared under two names, so edits made by different listeners
        // sit in the same pending batch until one of them applies or commits it.
        preferencesEditor = preferences.edit();
        prefsEditor = preferencesEditor;
        historyRepository = repository;
        mediaRepository = repository;
        configRepository = new ConfigRepository(this);
        requestParams = new RequestParams(apiService);
        requestParams.session = apiService;
        requestParams.config = appConfig;

        UserAccount user = authManager.getUserInfo();
        // Signed in is judged only by a non-null access token; the user info read above is used
        // only when this holds.
        boolean signedIn = tokenManager.getToken().getAccessToken() != null;
        // premium is always false when signedIn is false, because && skips the second check; only
        // a result of exactly 1 counts.
        boolean premium = signedIn && s0_2.c(authManager) == 1;
        ProfileEditModel model = new ProfileEditModel();
        model.login.d(signedIn);
        model.showCard.d(premium);
        binding.setViewModel(model);
        // The login button hides once signed in; the subscribe button shows only for a signed-in
        // user who is not premium.
        binding.btnLogin.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        binding.subscribeButton.setVisibility(signedIn && !premium ? View.VISIBLE : View.GONE);
        if (signedIn) {
            // Name and email are read only when signed in, so a signed-out user's info is not used
            // here.
            binding.authName.setText(user.getName());
            binding.authEmail.setText(user.getEmail());
        }
        if (premium) {
            binding.authType.setText(user.getPackName());
            binding.membershipExpireIn.setText(getString(R.string.membership_until, user.getExpiredIn()));
            // Observing with this activity as lifecycle owner means the answer is delivered only
            // while the screen is started, and the observer is dropped when the screen is
            // destroyed.
            subscriptionViewModel.expiration.observe(this, new SubscriptionObserver(this, 0));
            subscriptionViewModel.checkExpiration();
        }
        // Plans load for every user, whether signed in or not.
        settingsViewModel.loadPlans();

        // Views are filled before any listener is attached, so the setChecked calls here do not
        // fire the switch listeners and rewrite the same preferences.
        showCurrentSettings();
        setListeners(user);
    }

    /** The stored choices, as the rows and switches show them before the user changes any. */
    private void showCurrentSettings() {
        // Each row shows the stored value, or its default when the key is absent: an empty store
        // shows the aspect ratio as default, the language as English, the background as
        // Transparent and the size as 16f.
        binding.currentAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio), preferences.getString("player_aspect_ratio", "default")));
        binding.currentSubsLang.setText(String.format(getString(R.string.current_default_lang2), preferences.getString("subs_default_lang", "English")));
        binding.currentSubsBackground.setText(String.format(getString(R.string.current_color), preferences.getString("subs_background", "Transparent")));
        binding.subtitleSizeText.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.wifiSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        binding.autoplaySwitch.setChecked(preferences.getBoolean("autoplay_check", false));
        binding.switchPushExtentions.setChecked(preferences.getBoolean("enable_extentions", false));
        binding.switchCodecSoftware.setChecked(preferences.getBoolean("enable_software_extentions", false));
        binding.switchPushNotification.setChecked(preferences.getBoolean("switch_push_notification", false));
        // The cache size is the recursive byte total of the cache folder, formatted in a short
        // form such as 1.2 MB.
        binding.cacheSize.setText(Formatter.formatShortFileSize(this, sizeOf(getCacheDir())));
    }

    /**
     * The user passed here is the one read in onCreate, so the cancel row acts on the account as
     * it was when the screen opened.
     */
    private void setListeners(UserAccount user) {
        binding.btnLogin.setOnClickListener(new SettingsItemClickListener(this, 0));
        binding.btnEditProfile.setOnClickListener(new SettingsNavClickListener(this, 1));
        // Only device management is handled inline; it opens UserDevicesManagement with no extras.
        binding.btnDeviceManagement.setOnClickListener(v -> startActivity(new Intent(this, UserDevicesManagement.class)));
        binding.logout.setOnClickListener(new StreamLinkCallback(this, 4));
        binding.subscribeButton.setOnClickListener(new ClickHandler(12, this, settingsViewModel));
        binding.cancelSubscriptionButton.setOnClickListener(new ClickHandler(13, new SettingsItem(this, this), user));
        binding.downloadsOptions.setOnClickListener(new SettingsNavClickListener(this, 0));
        binding.myList.setOnClickListener(new SettingsMenuClickListener(this, 0));
        binding.switchPushExtentions.setOnCheckedChangeListener(new ExtensionsCheckListener(this));
        binding.switchCodecSoftware.setOnCheckedChangeListener(new PreferenceCheckListener(this, 0));
        binding.autoplaySwitch.setOnCheckedChangeListener(new PreferenceCheckListener(this, 1));
        binding.switchPushNotification.setOnCheckedChangeListener(new MultiCheckedChangeListener(this, 0));
        binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckListener(this));
        binding.playerAspectRatio.setOnClickListener(new PlanClickListener(this, 1));
        binding.currentSubsDefaultLinear.setOnClickListener(new PlanClickListener(this, 0));
        binding.subtitlesBackground.setOnClickListener(new SettingsItemClickListener(this, 1));
        binding.subtitleSize.setOnClickListener(new ViewClickListener(this, 5));
        binding.clearMyList.setOnClickListener(new SettingsMenuClickListener(this, 1));
        binding.clearMyWatchHistory.setOnClickListener(new ActionClickListener(this, 7));
        binding.linearLayoutClearCache.setOnClickListener(new DialogClickListener(this, 0));
        binding.privacyPolicy.setOnClickListener(new DialogClickListener(this, 1));
        binding.aboutus.setOnClickListener(new MultiActionClickListener(this, 7));
    }

    /**
     * Sums file lengths recursively. A file counts its length and a folder the total of its
     * children, while null or an unreadable folder (listFiles returning null) counts zero. For
     * example, a folder holding a 100-byte file and a subfolder with a 50-byte file gives 150.
     */
    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes a file or a folder with everything in it; true when it is gone. The cache folder
     * itself goes too (the app makes it again when it needs it).
     */
    public static boolean deleteDir(File dir) {
        // Children are deleted depth first because a folder can only be deleted once it is empty;
        // the first failure stops the walk and returns false, leaving the rest in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            return dir.delete();
        }
        if (dir != null && dir.isFile()) {
            return dir.delete();
        }
        // null or a path that no longer exists returns false, so a second call on a folder already
        // deleted reports failure.
        return false;
    }

    /**
     * The membership card's cancel, once confirmed: ends the subscription by the gateway it was
     * paid with (PayPal's cancel for "paypal" and any unknown gateway, Stripe's for "stripe"), then,
     * with restart, tells the user and starts the session again at the splash screen.
     */
    public static void applySetting(SettingsActivity activity, UserAccount account, boolean restart) {
        // Only an exact, case-sensitive "stripe" picks the Stripe cancel; null or any other value,
        // including "Stripe", takes the other request.
        String type = account.getType();
        ii.h_2<UserAccount> cancel = type != null && type.equals("stripe")
                ? activity.subscriptionViewModel.repository.cancelStripeSubscription()
                : activity.subscriptionViewModel.repository.cancelSubscription();
        // The subscription is kept in the view model's disposables rather than tied to this
        // activity; any error goes to SettingsViewModel.handleError.
        activity.subscriptionViewModel.disposables.add(cancel.g(yi.a_2.b).e(hi.b_2.a()).subscribe(ended -> {
            // Without restart, success does nothing visible here.
            if (restart) {
                Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                // finish after starting the splash screen removes this screen from the back stack,
                // so Back cannot return to the old session's settings.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
        }, error -> SettingsViewModel.handleError(activity.subscriptionViewModel, error)));
    }

    /**
     * Receives the TMDB-style language list and offers it; the pick is stored as the default
     * subtitle language (DialogChoiceListener kind 1, which reads this observer's activity).
     */
    public static final class SubtitleLanguagesObserver implements ii.j_2<List<Language>> {
        public final SettingsActivity activity;

        public SubtitleLanguagesObserver(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(List<Language> languages) {
            // Each name is the language's String.valueOf, in list order, so dialog row i is
            // languages.get(i); an empty list still shows a titled dialog with no rows.
            String[] names = new String[languages.size()];
            for (int i = 0; i < languages.size(); i++) {
                names[i] = String.valueOf(languages.get(i));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.default_subtitle_language);
            builder.setCancelable(true);
            // The listener gets the list itself and this observer, from which it reads the
            // activity.
            builder.setItems(names, new DialogChoiceListener(languages, 1, this));
            builder.show();
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(activity, activity.getString(R.string.languages_not_loaded), Toast.LENGTH_SHORT).show();
        }
    }
}
