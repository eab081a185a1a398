/*
 * Keeps the settings screen's views as final fields that an implementing binding passes into the
 * constructor, so the screen code reaches every control through one object. The fields are filled
 * once during construction and never change; two extra fields point at views already held under
 * other names. The screen's values come from a ProfileEditModel, which is handed over through
 * setViewModel and kept in mViewModel for the implementation to bind from.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import profile.ProfileEditModel;

/**
 * The views of the settings screen (settings): the account section (picture, name, e-mail, edit,
 * devices, sign-out), the membership card (plan, end date, cancel), the sign-in and subscribe
 * buttons, and the player, subtitle, list and cache settings. Its three observed slots are the
 * view model's showCard and login and the included toolbar.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final LinearLayout clearMyList;
    public final LinearLayout aboutus;
    public final AppBarLayout appBarLayout;
    public final TextView authEmail;
    public final TextView authName;
    public final Button authType;
    public final SwitchCompat autoplaySwitch;
    public final LinearLayout btnDeviceManagement;
    public final Button btnEditProfile;
    public final Button btnLogin;
    public final TextView cacheSize;
    public final Button cancelSubscriptionButton;
    public final LinearLayout clearMyWatchHistory;
    /**
     * The screen's root constraint layout is passed in like the other views rather than cast here.
     */
    public final ConstraintLayout rootLayout;
    public final TextView currentSubsBackground;
    public final TextView currentAspectRatio;
    public final TextView currentSize;
    public final TextView currentSubsDefaultLang;
    /** The same label as currentSubsDefaultLang, under the name the language picker uses. */
    public final TextView currentSubsLang;
    /** The same label as currentSize, under the name the subtitle size picker uses. */
    public final TextView subtitleSizeText;
    public final LinearLayout currentSubsDefaultLinear;
    public final LinearLayout downloadsOptions;
    public final FrameLayout fragmentContainer;
    public final LinearLayout linearLayoutClearCache;
    public final LinearLayout logout;
    public final TextView membershipExpireIn;
    public final LinearLayout myList;
    public final LinearLayout playerAspectRatio;
    public final LinearLayout privacyPolicy;
    public final CircularImageView profilePicture;
    public final NestedScrollView scrollView;
    public final Button subscribeButton;
    public final LinearLayout subtitleSize;
    public final LinearLayout subtitlesBackground;
    public final SwitchCompat switchCodecSoftware;
    public final SwitchCompat switchPushExtentions;
    public final SwitchCompat switchPushNotification;
    /**
     * Held as the included layout's own binding, so the toolbar's views are reached through this
     * object's fields, not directly here.
     */
    public final MainToolbarOthersBinding toolbar;
    /**
     * Guidelines draw nothing; they only anchor other views' constraints, so moving one shifts
     * every view tied to it.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineSeekLeft;
    public final Guideline guidelineSeekRight;
    public final Guideline guidelineTop;
    public final SwitchCompat wifiSwitch;

    /**
     * Null until setViewModel runs; anything that reads it earlier sees null.
     */
    protected ProfileEditModel mViewModel;

    /**
     * The view arguments come in a fixed order that the implementing binding must match. Many
     * share a type (LinearLayout, TextView, Button, SwitchCompat, Guideline), so two swapped
     * arguments still compile but wire the wrong view to a field.
     */
    protected SettingsBindingBase(Object bindingComponent, View root, LinearLayout clearMyList,
            LinearLayout aboutus, AppBarLayout appBarLayout, TextView authEmail, TextView authName,
            Button authType, SwitchCompat autoplaySwitch, LinearLayout btnDeviceManagement,
            Button btnEditProfile, Button btnLogin, TextView cacheSize, Button cancelSubscriptionButton,
            LinearLayout clearMyWatchHistory, ConstraintLayout rootLayout, TextView currentSubsBackground,
            TextView currentAspectRatio, TextView currentSize, TextView currentSubsDefaultLang,
            LinearLayout currentSubsDefaultLinear, LinearLayout downloadsOptions, FrameLayout fragmentContainer,
            LinearLayout linearLayoutClearCache, LinearLayout logout, TextView membershipExpireIn,
            LinearLayout myList, LinearLayout playerAspectRatio, LinearLayout privacyPolicy,
            CircularImageView profilePicture, NestedScrollView scrollView, Button subscribeButton,
            LinearLayout subtitleSize, LinearLayout subtitlesBackground, SwitchCompat switchCodecSoftware,
            SwitchCompat switchPushExtentions, SwitchCompat switchPushNotification,
            MainToolbarOthersBinding toolbar, Guideline guidelineBottom, Guideline guidelineLeft,
            Guideline guidelineRight, Guideline guidelineSeekLeft, Guideline guidelineSeekRight,
            Guideline guidelineTop, SwitchCompat wifiSwitch) {
        // The count sizes the base binding's table of observed fields, so it has to cover every
        // slot index the implementing binding uses.
        super(bindingComponent, root, 3);
        this.clearMyList = clearMyList;
        this.aboutus = aboutus;
        this.appBarLayout = appBarLayout;
        this.authEmail = authEmail;
        this.authName = authName;
        this.authType = authType;
        this.autoplaySwitch = autoplaySwitch;
        this.btnDeviceManagement = btnDeviceManagement;
        this.btnEditProfile = btnEditProfile;
        this.btnLogin = btnLogin;
        this.cacheSize = cacheSize;
        this.cancelSubscriptionButton = cancelSubscriptionButton;
        this.clearMyWatchHistory = clearMyWatchHistory;
        this.rootLayout = rootLayout;
        this.currentSubsBackground = currentSubsBackground;
        this.currentAspectRatio = currentAspectRatio;
        this.currentSize = currentSize;
        this.currentSubsDefaultLang = currentSubsDefaultLang;
        // The same view is assigned twice, so text written through currentSubsLang or
        // currentSubsDefaultLang shows in one label.
        this.currentSubsLang = currentSubsDefaultLang;
        // Likewise, subtitleSizeText is the currentSize label; neither alias takes a constructor
        // argument of its own.
        this.subtitleSizeText = currentSize;
        this.currentSubsDefaultLinear = currentSubsDefaultLinear;
        this.downloadsOptions = downloadsOptions;
        this.fragmentContainer = fragmentContainer;
        this.linearLayoutClearCache = linearLayoutClearCache;
        this.logout = logout;
        this.membershipExpireIn = membershipExpireIn;
        this.myList = myList;
        this.playerAspectRatio = playerAspectRatio;
        this.privacyPolicy = privacyPolicy;
        this.profilePicture = profilePicture;
        this.scrollView = scrollView;
        this.subscribeButton = subscribeButton;
        this.subtitleSize = subtitleSize;
        this.subtitlesBackground = subtitlesBackground;
        this.switchCodecSoftware = switchCodecSoftware;
        this.switchPushExtentions = switchPushExtentions;
        this.switchPushNotification = switchPushNotification;
        this.toolbar = toolbar;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineSeekLeft = guidelineSeekLeft;
        this.guidelineSeekRight = guidelineSeekRight;
        this.guidelineTop = guidelineTop;
        this.wifiSwitch = wifiSwitch;
    }

    /**
     * The base class only declares this setter. Storing the model in mViewModel and updating the
     * views from it is left to the implementation.
     */
    public abstract void setViewModel(ProfileEditModel viewModel);
}
