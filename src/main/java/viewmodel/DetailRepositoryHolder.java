package viewmodel;

import app.models.ApiStatus;
import app.models.UserAccount;
import app.network.ApiService;

public final class DetailRepositoryHolder {

    public final ApiService cache;
    /**
     * The factory replaces api after construction, so requests go to whatever instance was set
     * last.
     */
    public ApiService api;
    /** The service the holder was built with, under the name the device list's callback (h0_2) reads. */
    public ApiService apiService;

    public DetailRepositoryHolder(ApiService remote, ApiService detailLocalDataSource) {
        this.api = remote;
        this.apiService = remote;
        this.cache = detailLocalDataSource;

    }

    /** A title's details, asked with the app key. */
    public final ii.h_2<content.MediaItem> loadForUser(String id, String code) {
        return api.getMediaDetail(id, code);
    }

    public final ii.h_2<UserAccount> loadFavorites() {
        return api.getUser();
    }

    /**
     * The signed-in user's account, for the profile editor.
     */
    public final ii.h_2<UserAccount> getUserDetail() {
        return api.getUser();
    }

    /**
     * Passes its three arguments to addRating in the same order.
     */
    public final ii.h_2<ApiStatus> fetchDetails(String t, double mediaInfo, String type) {
        return api.addRating(t, mediaInfo, type);
    }

    /** A rating of a title (the same request as fetchDetails). */
    public final ii.h_2<ApiStatus> submitReview(String mediaId, double rating, String type) {
        return fetchDetails(mediaId, rating, type);
    }

    /** Ends the signed-in user's subscription (a PayPal one, or one of unknown type). */
    public final ii.h_2<UserAccount> cancelSubscription() {
        return api.cancelSubscriptionPaypal();
    }

    /** Ends the signed-in user's Stripe subscription. */
    public final ii.h_2<UserAccount> cancelStripeSubscription() {
        return api.cancelSubscription();
    }
}
