package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.Resource;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemObserverB;

/**
 * The account's view model. The payment screens record a paid plan through it: processPayment
 * (Stripe) and updatePaypal (PayPal) send the payment to the server, whose answer (the account
 * with its plan, as a Resource) arrives in the returned LiveData.
 */
public final class LoginViewModel extends ViewModel {
    public final DetailRepositoryHolder repository;
    /**
     * The repository whose api the details screens ask whether a title is in the signed-in user's
     * favourites (the factory sets it); the answer goes to favoriteResult (also favoriteData).
     */
    public repository.MediaRepository authRepository;
    public final MutableLiveData<favorites.FavoriteResult> favoriteResult = new MutableLiveData<>();
    public final MutableLiveData<favorites.FavoriteResult> favoriteData = favoriteResult;
    public final ji.a_2 disposables = new ji.a_2();

    public LoginViewModel(DetailRepositoryHolder repository) {
        this.repository = repository;
    }

    /**
     * Records a Stripe payment: token is the card's payment method (or the confirmed intent), and
     * the four values the chosen plan carries go on unchanged in addPlanToUser's plan, price, name
     * and duration fields.
     */
    public LiveData<Resource> processPayment(String token, String paymentIntentId, String clientSecret,
                                             String customerId, String paymentMethodId) {
        MutableLiveData<Resource> result = new MutableLiveData<>();
        repository.api.addPlanToUser(token, paymentIntentId, clientSecret, customerId, paymentMethodId)
                .w(new ItemObserverB(result));
        return result;
    }

    /** Records a PayPal payment of the plan packId, approved as the order transactionId. */
    public LiveData<Resource> updatePaypal(String packId, String transactionId, String packName,
                                           String packDuration, String type) {
        MutableLiveData<Resource> result = new MutableLiveData<>();
        repository.api.updatePaypal(packId, transactionId, packName, packDuration, type)
                .w(new ItemObserverB(result));
        return result;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
