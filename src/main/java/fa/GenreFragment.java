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
 * The signed-in user's favourite animes (My List), from the account the server answers
 * (ObserverHandler 4 fills the list).
 */
public class GenreFragment extends Fragment implements Injectable {
    @Inject
    public DetailRepositoryHolder repository;
    public CategoryBinding binding;
    public final GenreAdapter adapter = new GenreAdapter();
    public final MutableLiveData<UserAccount> account = new MutableLiveData<>();
    private final ji.a_2 disposables = new ji.a_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryBinding.inflate(inflater, container, false);
        account.observe(getViewLifecycleOwner(), new ObserverHandler(this, 4));
        disposables.add(repository.getUserDetail().g(yi.a_2.b).e(hi.b_2.a()).subscribe(account::setValue, e -> { }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
