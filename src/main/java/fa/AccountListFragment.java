/*
 * Shows one My List tab. onCreateView inflates the layout, runs prepare, and observes account
 * through an ObserverHandler built with the subclass's kind. It then requests the user detail and
 * stores it in account, which triggers the observer.
 */
package fa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.binding.CategoryBinding;
import app.models.UserAccount;
import app.ui.handlers.ObserverHandler;
import viewmodel.DetailRepositoryHolder;

/**
 * A My List tab of the signed-in user's favourites, from the account the server answers: the
 * tab's ObserverHandler kind fills the list.
 */
public abstract class AccountListFragment extends Fragment implements Injectable {
    @Inject
    public DetailRepositoryHolder repository;
    public CategoryBinding binding;
    /**
     * Kept on the fragment, not the view, so the new observer of a recreated view is given the
     * last account at once, since LiveData delivers its current value to a new active observer.
     */
    public final MutableLiveData<UserAccount> account = new MutableLiveData<>();
    private final ji.a_2 disposables = new ji.a_2();
    private final int kind;

    protected AccountListFragment(int kind) {
        this.kind = kind;
    }

    /** Readies the tab's adapter before the account is asked for. */
    protected void prepare() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryBinding.inflate(inflater, container, false);
        prepare();
        account.observe(getViewLifecycleOwner(), new ObserverHandler(this, kind));
        // Errors are swallowed, so a failed request leaves account unset and the list empty.
        disposables.add(repository.getUserDetail().g(yi.a_2.b).e(hi.b_2.a()).subscribe(account::setValue, e -> { }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
