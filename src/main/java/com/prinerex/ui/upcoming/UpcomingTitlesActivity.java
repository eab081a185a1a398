/*
 * Opens one upcoming title: onCreate builds the view model from the injected factory, registers an
 * ObserverDispatcher3 of kind 8 on its upcomingShow, and then asks it to load the title whose id
 * came in the "id" extra.
 */
package com.prinerex.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.prinerex.ui.viewmodels.UpcomingViewModel;

import javax.inject.Inject;

import app.binding.UpcomingTitleBinding;
import app.ui.dialogs.ObserverDispatcher3;

/**
 * An upcoming title: the one whose id is sent in the "id" extra is loaded, shown, and its trailer
 * started (ObserverDispatcher3 8).
 */
public class UpcomingTitlesActivity extends AppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public config.AppConfig settingsManager;

    public UpcomingTitleBinding binding;
    public UpcomingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = UpcomingTitleBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        viewModel.upcomingShow.observe(this, new ObserverDispatcher3(this, 8));
        // The observer is registered before the load starts, so the result is not missed; an
        // intent without the extra loads id 0.
        viewModel.loadUpcoming(getIntent().getIntExtra("id", 0));
    }
}
