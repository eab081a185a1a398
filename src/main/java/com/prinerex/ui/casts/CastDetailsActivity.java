/*
 * onCreate binds the layout, reads the cast member from the intent and gets an activity-scoped
 * view model. It then attaches ObserverRouter with selector 1 to castDetail before requesting that
 * member's detail by id.
 */
package com.prinerex.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prinerex.R;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import app.binding.CastDetailsBinding;
import app.ui.dialogs.ObserverRouter;
import cast.CastInfo;

/**
 * A cast member's page: the person sent in the "cast" extra is loaded from the server and shown by
 * ObserverRouter 1, which also starts their social links and their titles, page by page.
 */
public class CastDetailsActivity extends AppCompatActivity {
    /** A constant that ObserverRouter reads from this class. */
    public static final int FLAG = 0;

    /**
     * Field injection target; it must be set before onCreate builds the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public CastDetailsBinding binding;
    public MovieDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        // The extra is required: when it is absent, cast is null and cast.getId() below throws.
        CastInfo cast = getIntent().getParcelableExtra("cast");
        // Scoped to this activity, so the same view model survives a rotation, although
        // getCastDetail runs again on every creation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.castDetail.observe(this, new ObserverRouter(this, 1));
        // The id is sent as text; for example, id 42 becomes "42".
        viewModel.getCastDetail(String.valueOf(cast.getId()));
    }
}
