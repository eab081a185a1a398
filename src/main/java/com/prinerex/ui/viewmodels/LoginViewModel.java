/*
 * Gathers the account's server calls around one DetailRepositoryHolder. authRepository is built
 * from its api in the constructor and carries the access-code check, while the payment calls use
 * repository.api directly. The access-code check writes into the shared result field. Each payment
 * call instead makes its own LiveData for ItemObserverB, so two payments never share a result.
 * favoriteData and compositeDisposable are aliases of favoriteResult and disposables, so either
 * name reaches the same observers or set.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prinerex.ui.login.AuthRepository;

import app.network.Resource;
import status.FavoriteResult;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemObserverB;

/**
 * The account's view model: sign-in (authRepository), the access-code check (submitEmail, whose
 * answer arrives in result), the sign-in result the login screen shows (loginResult), and the
 * account's repository that the profile screens reach the server through. The payment screens
 * record a paid plan through it: processPayment (Stripe) and updatePaypal (PayPal) send the payment
 * to the server, whose answer (the account with its plan, as a Resource) arrives in the returned
 * LiveData.
 */
public final class LoginViewModel extends ViewModel {
    public final DetailRepositoryHolder repository;
    public final AuthRepository authRepository;
    /** The server's answer to the last access code checked: status "match" when it is right. */
    public final MutableLiveData<FavoriteResult> result = new MutableLiveData<>();
    /** The last sign-in's outcome: the token on success, an error otherwise. */
    public final MutableLiveData<Resource> loginResult = new MutableLiveData<>();
    /** Whether a title is in the signed-in user's favourites, as the details screens ask (also favoriteData). */
    public final MutableLiveData<favorites.FavoriteResult> favoriteResult = new MutableLiveData<>();
    public final MutableLiveData<favorites.FavoriteResult> favoriteData = favoriteResult;
    public final ji.a_2 disposables = new ji.a_2();
    /** Whether the live channel shown is in the user's favourites (the streaming screen asks it). */
    public final MutableLiveData<favorites.FavoriteResult> favoriteStatus = new MutableLiveData<>();
    /** The same disposables, under the name the streaming screen adds to. */
    public final ji.a_2 compositeDisposable = disposables;

    public LoginViewModel(DetailRepositoryHolder repository) {
        this.repository = repository;
        // authRepository is built from repository.api, so the holder's api must be set before this
        // view model is made.
        this.authRepository = new AuthRepository(repository.api);
    }

    /**
     * Asks the server whether the code typed on the access screen is the app's password; a failed
     * request leaves result as it was.
     */
    public void submitEmail(String code) {
        // This call is not put in disposables. Any value that reaches b, whether its status is
        // "match" or not, replaces result.
        authRepository.api.checkPassword(code).g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<FavoriteResult>() {
            @Override
            public void a(ji.b_2 d) {
            }

            @Override
            public void b(FavoriteResult value) {
                result.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                dt.a_2.a.b("In onError()%s", new Object[]{e.getMessage()});
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Records a Stripe payment: token is the card's payment method (or the confirmed intent), and
     * the four values the chosen plan carries go on unchanged in addPlanToUser's plan, price, name
     * and duration fields.
     */
    public LiveData<Resource> processPayment(String token, String paymentIntentId, String clientSecret,
                                             String customerId, String paymentMethodId) {
        // A new LiveData is made per call and returned at once, still empty. It is passed with the
        // request to ItemObserverB, so its value comes from that observer, never from this method.
        MutableLiveData<Resource> result = new MutableLiveData<>();
        repository.api.addPlanToUser(token, paymentIntentId, clientSecret, customerId, paymentMethodId)
                .w(new ItemObserverB(result));
        return result;
    }

    /** Records a PayPal payment of the plan packId, approved as the order transactionId. */
    public LiveData<Resource> updatePaypal(String packId, String transactionId, String packName,
                                           String packDuration, String type) {
        MutableLiveData<Resource> result = new MutableLiveData<>();
        // The five strings go to updatePaypal in the order received. As with processPayment, the
        // outcome lives only in the returned LiveData, and nothing is tracked in disposables.
        repository.api.updatePaypal(packId, transactionId, packName, packDuration, type)
                .w(new ItemObserverB(result));
        return result;
    }

    @Override
    protected void onCleared() {
        // Clears the set shared with compositeDisposable, so work the streaming screen adds under
        // that name is cleared too.
        disposables.clear();
    }
}
