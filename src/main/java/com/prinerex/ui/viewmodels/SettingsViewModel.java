package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import app.models.ActiveState;
import app.models.UserAccount;
import config.AppConfig;
import status.FavoriteResult;
import viewmodel.DetailRepositoryHolder;

/**
 * The subscription's view model (the screens hold it as settingsViewModel, subscriptionViewModel
 * or plansViewModel): the plans on offer, the checks of the signed-in user's subscription
 * (isSubscribed, checkexpiration) and its end once it has run out.
 */
public final class SettingsViewModel extends ViewModel {
    public final DetailRepositoryHolder repository;
    public final AppConfig appConfig;
    /** The plans (an AnimeInfo's plans list); statusLiveData is the same LiveData. */
    public final MutableLiveData<AnimeInfo> plans = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> statusLiveData = plans;
    /** The answer of checkexpiration: status "expired" once the subscription has run out. */
    public final MutableLiveData<FavoriteResult> expiration = new MutableLiveData<>();
    /** The answer of isSubscribed: how many subscriptions of the user are active. */
    public final MutableLiveData<ActiveState> subscribed = new MutableLiveData<>();
    /** The account once its subscription has been ended, one LiveData per caller's name for it. */
    public final MutableLiveData<UserAccount> endSubscriptionResult = new MutableLiveData<>();
    public final MutableLiveData<UserAccount> expireSubscriptionResult = new MutableLiveData<>();
    public final MutableLiveData<UserAccount> statusResult = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();

    public SettingsViewModel(DetailRepositoryHolder repository, AppConfig appConfig) {
        this.repository = repository;
        this.appConfig = appConfig;
    }

    public void loadPlans() {
        disposables.add(repository.api.getPlans(appConfig.getSettings().apiKey).g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(plans::setValue, error -> handleError(this, error)));
    }

    public void checkExpiration() {
        disposables.add(repository.api.isExpired().g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(expiration::setValue, error -> handleError(this, error)));
    }

    public void checkSubscription() {
        disposables.add(repository.api.isSubscribed().g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(subscribed::setValue, error -> handleError(this, error)));
    }

    /** Ends the subscription that has no active payment left. */
    public void endSubscription() {
        end(endSubscriptionResult);
    }

    /** Ends the subscription that has run out. */
    public void expireSubscription() {
        end(expireSubscriptionResult);
    }

    /** Same as expireSubscription, answered in statusResult. */
    public void refreshStatus() {
        end(statusResult);
    }

    private void end(MutableLiveData<UserAccount> result) {
        disposables.add(repository.cancelStripeSubscription().g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(result::setValue, error -> handleError(this, error)));
    }

    /** A failed request is logged; the screen keeps what it shows. */
    public static void handleError(SettingsViewModel viewModel, Throwable error) {
        dt.a_2.a.f("SettingsViewModel: %s", new Object[]{String.valueOf(error)});
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
