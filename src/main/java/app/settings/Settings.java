/*
 * A Gson model of the settings response. Each field is mapped by @SerializedName, and @Expose
 * keeps it when the Gson in use excludes unexposed fields. Only userAgent, header, adNetwork and
 * the Unity ids have setters, so these are the only private values that can change after parsing.
 */
package app.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app's settings as the server's settings/{code} serves them. apiKey fills the {code} of the
 * later calls.
 *
 * Flags are ints where 1 means on and anything else off; a flag the server leaves out reads 0.
 * Strings the server leaves out read null. A few getters are second names for the same value,
 * because many callers use each name (see the comment at each one).
 */
public final class Settings {
    /**
     * The only public field, so callers read it directly. It is not final, so any holder of this
     * object can change the code later calls send.
     */
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    @SerializedName("app_name")
    @Expose
    private String appName;

    // Link extraction and external data

    /** Key handed to the link extractor (BottomSheetDialog2) and the link resolver. */
    @SerializedName("extractor_key")
    @Expose
    private String extractorKey;
    /** TMDB-style api_key query for credits, external ids and the language list. */
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;
    /** User agent sent with streams opened in an external player or the embed view. */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    /** Header of the stream played last (set by the season screen, not served). */
    @SerializedName("header")
    @Expose
    private String header;

    // Ads: the network and each network's ids

    /** Ad network name ("Admob", "Facebook", "UnityAds", "Vungle", "Ironsource", "AppNext",
     *  "Appodeal", "Applovin"...); anything else shows no ad. */
    @SerializedName("ad_network")
    @Expose
    private String adNetwork;
    @SerializedName("vungle_app_id")
    @Expose
    private String vungleAppId;
    @SerializedName("vungle_interstitial_placement_id")
    @Expose
    private String vungleInterstitialPlacementId;
    @SerializedName("vungle_reward_placement_id")
    @Expose
    private String vungleRewardPlacementId;
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;
    @SerializedName("applovin_interstitial_unit_id")
    @Expose
    private String applovinInterstitialUnitId;
    @SerializedName("applovin_reward_unit_id")
    @Expose
    private String applovinRewardUnitId;
    /**
     * applovinNative and applovinNativeUnit are separate keys. The flag can be 1 while the unit is
     * absent and null, so readers of the flag cannot assume a unit.
     */
    @SerializedName("applovin_native")
    @Expose
    private int applovinNative;
    @SerializedName("applovin_native_unit")
    @Expose
    private String applovinNativeUnit;
    @SerializedName("admob_interstitial_unit_id")
    @Expose
    private String admobInterstitialUnitId;
    @SerializedName("rewarded_unit_id")
    @Expose
    private String rewardedUnitId;
    /**
     * Same pairing as for AppLovin: admobNative may be 1 while admobNativeUnit is null.
     */
    @SerializedName("admob_native")
    @Expose
    private int admobNative;
    @SerializedName("admob_native_unit")
    @Expose
    private String admobNativeUnit;
    /**
     * Facebook has a single placement id here, while Vungle, Unity and AppLovin each have separate
     * interstitial and reward ids.
     */
    @SerializedName("facebook_placement_id")
    @Expose
    private String facebookPlacementId;
    @SerializedName("appnext_placement_id")
    @Expose
    private String appnextPlacementId;
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;
    @SerializedName("ironsource_interstitial_placement")
    @Expose
    private String ironsourceInterstitialPlacement;
    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;
    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;
    /** Ad tag of the player's pre-roll. */
    @SerializedName("ad_url")
    @Expose
    private String adUrl;
    /** 1 lets the player play its pre-roll. */
    @SerializedName("ads_enabled")
    @Expose
    private int adsEnabled;
    /** Page shown in the timed web view before an unlocked title plays. */
    @SerializedName("webview_url")
    @Expose
    private String webviewUrl;
    /** 1 unlocks with the timed web view instead of an ad. */
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;
    /** 1 lets a free user unlock a title by watching an ad. */
    @SerializedName("watch_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;

    // Playback, downloads, lists

    /** 1 keeps My List on the server (for a signed-in user), else in the local database. */
    @SerializedName("favorite_online")
    @Expose
    private int favoriteOnline;
    /** 0 turns downloads off. */
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;
    /** "Free", "PremuimOnly" or "WithAdsUnlock". */
    @SerializedName("download_access_type")
    @Expose
    private String downloadAccessType;
    /** 1 downloads from a title's own download links. */
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;
    @SerializedName("download_mode")
    @Expose
    private int downloadMode;
    /** 1 keeps resume positions in the local database, else on the server. */
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;
    /** 1 asks which player (built-in, VLC, MX Player, Web Video Caster) plays a stream. */
    @SerializedName("show_player_chooser")
    @Expose
    private int showPlayerChooser;
    /** 1 lists the servers to choose from; else the first one plays. */
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;
    /**
     * Not what getStreamMode returns. That getter reads showPlayerChooser, and this field is read
     * only through getStreamingMode.
     */
    @SerializedName("streaming_mode")
    @Expose
    private int streamingMode;
    /**
     * Returned by both getStreamingSource and getDisplayMode, so a change to its meaning reaches
     * the callers of both.
     */
    @SerializedName("streaming_source")
    @Expose
    private int streamingSource;
    @SerializedName("alternate_links_enabled")
    @Expose
    private int alternateLinksEnabled;
    @SerializedName("auto_subtitles")
    @Expose
    private int autoSubtitles;
    /** "Opensubs" or the app's own subtitle servers. */
    @SerializedName("subtitle_provider")
    @Expose
    private String subtitleProvider;
    /** "IMDB" loads casts from TMDB, else from the app's server. */
    @SerializedName("cast_source")
    @Expose
    private String castSource;
    /** "All" or "Youtube". */
    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;
    /** Seconds before the next episode starts. */
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;
    @SerializedName("default_episode_image")
    @Expose
    private String defaultEpisodeImage;
    @SerializedName("background_image")
    @Expose
    private String backgroundImage;
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;
    @SerializedName("badges_enabled")
    @Expose
    private int badgesEnabled;
    @SerializedName("view_mode")
    @Expose
    private int viewMode;
    /** 1 refuses to play while a VPN is up. */
    @SerializedName("vpn")
    @Expose
    private int vpn;
    /** 1 shows a title's stream status. */
    @SerializedName("status_enabled")
    @Expose
    private int statusEnabled;

    // Pages, update, payments

    @SerializedName("link_url")
    @Expose
    private String linkUrl;
    @SerializedName("site_url")
    @Expose
    private String siteUrl;
    @SerializedName("help_url")
    @Expose
    private String helpUrl;
    @SerializedName("gdpr_text")
    @Expose
    private String gdprText;
    /**
     * Kept as a plain string. Any comparison with the installed version is left to callers, and
     * this class does no parsing.
     */
    @SerializedName("latest_version")
    @Expose
    private String latestVersion;
    @SerializedName("update_url")
    @Expose
    private String updateUrl;
    /** 1 downloads the update inside the app, else opens updateUrl. */
    @SerializedName("direct_download")
    @Expose
    private int directDownload;
    @SerializedName("stripe_key")
    @Expose
    private String stripeKey;
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;
    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;
    /** "All", "Paypal" or "Stripe". */
    @SerializedName("payment_gateway")
    @Expose
    private String paymentGateway;
    @SerializedName("payment_mode")
    @Expose
    private int paymentMode;
    /** 1 asks a new account to confirm its email. */
    @SerializedName("email_verify_mode")
    @Expose
    private int emailVerifyMode;

    public final String getAppName() {
        return appName;
    }

    /**
     * getResolverKey returns the same field, so the extractor and the resolver always receive one
     * key.
     */
    public final String getExtractorKey() {
        return extractorKey;
    }

    /** Same value as getExtractorKey. */
    public final String getResolverKey() {
        return extractorKey;
    }

    public final String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /**
     * Returns the served value until setUserAgent replaces it.
     */
    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * Every later getUserAgent call on this instance returns the new value in place of the served
     * one.
     */
    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * header has this setter but no getter in this class.
     */
    public final void setHeader(String header) {
        this.header = header;
    }

    /**
     * May be null when ad_network is absent. The subscribe dialog's equals checks, with a fixed
     * name as receiver, then match nothing and show no ad.
     */
    public final String getAdNetwork() {
        return adNetwork;
    }

    /**
     * Named setAdProvider, but it writes adNetwork, so getAdNetwork returns whatever is set here.
     */
    public final void setAdProvider(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public final String getVungleAppId() {
        return vungleAppId;
    }

    public final String getVungleInterstitialPlacementId() {
        return vungleInterstitialPlacementId;
    }

    /**
     * getVunglePlacementId returns this too. There is no setter, so after parsing both return the
     * served value.
     */
    public final String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    /** Same value as getVungleRewardPlacementId. */
    public final String getVunglePlacementId() {
        return vungleRewardPlacementId;
    }

    /**
     * There is no getter for unityGameId in this class, so a value set here cannot be read back
     * through Settings.
     */
    public final void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public final String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    /**
     * The Unity ids are the only ad ids with setters. They can be replaced after parsing, while
     * every other network's ids stay as served.
     */
    public final void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public final String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public final void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public final String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    /** Same value as getUnityRewardPlacementId. */
    public final String getUnityPlacementId() {
        return unityRewardPlacementId;
    }

    /**
     * Also changes what getUnityPlacementId returns, because both read unityRewardPlacementId.
     */
    public final void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public final String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public final String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public final int getApplovinNative() {
        return applovinNative;
    }

    public final String getApplovinNativeUnit() {
        return applovinNativeUnit;
    }

    public final String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    public final String getRewardedUnitId() {
        return rewardedUnitId;
    }

    public final int getAdmobNative() {
        return admobNative;
    }

    public final String getAdmobNativeUnit() {
        return admobNativeUnit;
    }

    public final String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public final String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public final String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public final String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public final String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public final String getAppodealAppKey() {
        return appodealAppKey;
    }

    public final String getAdUrl() {
        return adUrl;
    }

    public final int getAdsEnabled() {
        return adsEnabled;
    }

    public final String getWebviewUrl() {
        return webviewUrl;
    }

    /**
     * enableWebview and watchAdsToUnlock are separate flags, and both can be 1 at once.
     */
    public final int getEnableWebview() {
        return enableWebview;
    }

    public final int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /** Same value as getWatchAdsToUnlock. */
    public final int getAdsUnlockEnabled() {
        return watchAdsToUnlock;
    }

    public final int getFavoriteOnline() {
        return favoriteOnline;
    }

    public final int getEnableDownload() {
        return enableDownload;
    }

    public final String getDownloadAccessType() {
        return downloadAccessType;
    }

    public final int getSeparateDownload() {
        return separateDownload;
    }

    public final int getDownloadMode() {
        return downloadMode;
    }

    public final int getResumeOffline() {
        return resumeOffline;
    }

    /**
     * Six getters return this one field: getShowPlayerChooser, getPlayerType, getPlayerMode,
     * getPlayerChoice, getStreamMode and getDefaultPlayer. Callers of any of them see the same
     * served int.
     */
    public final int getShowPlayerChooser() {
        return showPlayerChooser;
    }

    /** Same value as getShowPlayerChooser. */
    public final int getPlayerType() {
        return showPlayerChooser;
    }

    /** Same value as getShowPlayerChooser. */
    public final int getPlayerMode() {
        return showPlayerChooser;
    }

    /** Same value as getShowPlayerChooser. */
    public final int getPlayerChoice() {
        return showPlayerChooser;
    }

    /** Same value as getShowPlayerChooser. */
    public final int getStreamMode() {
        return showPlayerChooser;
    }

    /**
     * getQualitySelection returns this same field, so one served value drives both the server list
     * and the quality list; they cannot be set apart.
     */
    public final int getServerDialogSelection() {
        return serverDialogSelection;
    }

    /** Same value as getServerDialogSelection (the Cast sheet's quality list, k_2). */
    public final int getQualitySelection() {
        return serverDialogSelection;
    }

    /** Same value as getShowPlayerChooser (the Cast sheet's player, k_2). */
    public final int getDefaultPlayer() {
        return showPlayerChooser;
    }

    /**
     * Reads streaming_mode. getStreamMode, despite the similar name, returns show_player_chooser.
     */
    public final int getStreamingMode() {
        return streamingMode;
    }

    /**
     * getDisplayMode returns this same field.
     */
    public final int getStreamingSource() {
        return streamingSource;
    }

    /** Same value as getStreamingSource: 1 plays from the title's list of links (k_2). */
    public final int getDisplayMode() {
        return streamingSource;
    }

    public final int getAlternateLinksEnabled() {
        return alternateLinksEnabled;
    }

    public final int getAutoSubtitles() {
        return autoSubtitles;
    }

    public final String getSubtitleProvider() {
        return subtitleProvider;
    }

    public final String getCastSource() {
        return castSource;
    }

    public final String getTrailerSource() {
        return trailerSource;
    }

    public final int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public final String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final int getEnableComments() {
        return enableComments;
    }

    public final int getBadgesEnabled() {
        return badgesEnabled;
    }

    public final int getViewMode() {
        return viewMode;
    }

    public final int getVpn() {
        return vpn;
    }

    public final int getStatusEnabled() {
        return statusEnabled;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final String getSiteUrl() {
        return siteUrl;
    }

    public final String getHelpUrl() {
        return helpUrl;
    }

    public final String getGdprText() {
        return gdprText;
    }

    public final String getLatestVersion() {
        return latestVersion;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    public final int getDirectDownload() {
        return directDownload;
    }

    public final String getStripeKey() {
        return stripeKey;
    }

    public final String getPaypalClientId() {
        return paypalClientId;
    }

    public final String getPaypalCurrency() {
        return paypalCurrency;
    }

    public final String getPaymentGateway() {
        return paymentGateway;
    }

    public final int getPaymentMode() {
        return paymentMode;
    }

    public final int getEmailVerifyMode() {
        return emailVerifyMode;
    }
}
