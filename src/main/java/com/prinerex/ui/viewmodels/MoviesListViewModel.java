/*
 * Serves the home's movie list dialogs and its account section from one view model. On its first
 * call, getMovies builds one LiveData that makes a new paged list from the server for each type
 * that listType delivers. The subscription requests put their answers into status, stripeStatus or
 * expiredStatus, and failures are only logged through onError. prepareStripe must run before
 * fetchExpiredStatus for the Stripe cancel to be chosen. Every request is added to disposables,
 * which onCleared clears.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.models.UserAccount;
import app.network.ApiService;
import app.paging2.PagedTypeSourceFactory;
import config.AppConfig;
import content.MediaItem;
import logging.Logger;
import status.FavoriteResult;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;
import x4.LivePagedListBuilder;
import x4.a0_2;

/**
 * The home's movie list dialogs' view model: the list of the type set in {@link #listType} (e.g.
 * "latestseries", "popularmovies", "trending", "new"), paged from the server. It also answers the
 * home's account section: whether the signed-in user's subscription has run out ({@link #status},
 * {@link #stripeStatus}) and, once it has, the account after ending it ({@link #expiredStatus}).
 */
public final class MoviesListViewModel extends ViewModel {
    public final ApiService api;
    public final AppConfig settingsManager;
    /** The device's lists (history, My List). */
    public final ItemRepository repository;
    /** The signed-in user's requests. */
    public final DetailRepositoryHolder account;
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> status = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> stripeStatus = new MutableLiveData<>();
    public final MutableLiveData<UserAccount> expiredStatus = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();
    /** Set by prepareStripe: a run-out subscription is then ended at Stripe, else at PayPal. */
    private boolean stripe;
    /**
     * Built lazily by getMovies and null until its first call; every later call returns this same
     * object.
     */
    private LiveData<a0_2<MediaItem>> movies;

    public MoviesListViewModel(ApiService api, AppConfig settingsManager, ItemRepository repository,
                               DetailRepositoryHolder account) {
        this.api = api;
        this.settingsManager = settingsManager;
        this.repository = repository;
        this.account = account;
    }

    /** The list of the type last set in {@link #listType}, paged. */
    public LiveData<a0_2<MediaItem>> getMovies() {
        if (movies == null) {
            // Each type that listType delivers goes through this function, which builds a new
            // PagedTypeSourceFactory and paged list for that type. For example, "trending" gives a
            // factory for "trending", paged by GenresViewModel.PAGE_SIZE.
            movies = androidx.lifecycle.h1_2.c(listType, type -> new LivePagedListBuilder<Integer, MediaItem>(
                    new PagedTypeSourceFactory(api, settingsManager, type), GenresViewModel.PAGE_SIZE).build());
        }
        return movies;
    }

    /** Asks whether the subscription has run out; answered in {@link #status}. */
    public void fetchStatus() {
        disposables.add(account.api.isExpired().g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(status::setValue, this::onError));
    }

    /** The subscription is paid through Stripe: a run-out one is ended there. */
    public void prepareStripe() {
        stripe = true;
    }

    /** fetchStatus for a Stripe subscription; answered in {@link #stripeStatus}. */
    public void fetchStripeStatus() {
        disposables.add(account.api.isExpired().g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(stripeStatus::setValue, this::onError));
    }

    /** Ends the run-out subscription; the account after it comes in {@link #expiredStatus}. */
    public void fetchExpiredStatus() {
        // stripe stays false unless prepareStripe ran on this instance, so by default the
        // account's cancelSubscription is used; nothing here sets it back to false.
        ii.h_2<UserAccount> end = stripe ? account.cancelStripeSubscription() : account.cancelSubscription();
        disposables.add(end.g(yi.a_2.b).e(hi.b_2.a()).subscribe(expiredStatus::setValue, this::onError));
    }

    /** Empties the device's watch history (in the background). */
    public void clearHistory() {
        // repository.clearHistory is subscribed on the IO scheduler, and subscribe() gets no
        // callbacks, so no LiveData hears when it ends or fails.
        disposables.add(new oi.a_2(repository::clearHistory).subscribeOn(yi.a_2.IO).subscribe());
    }

    /**
     * The one failure path of the account requests logs only the message, so status, stripeStatus
     * and expiredStatus keep their last values and the screen gets no signal.
     */
    private void onError(Throwable throwable) {
        Logger.LoggerInstance.log("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        // Clears disposables, which every request above was added to, when the view model goes
        // away.
        disposables.clear();
    }
}
