/*
 * Lets a user edit a profile. onCreate loads the background and the current user details, sets up
 * validation of the name and email fields, and attaches listeners to the change-picture, close and
 * update buttons. When a picked image comes back through onActivityResult, it is handed to the
 * avatar view and uploaded through the repository held by loginViewModel, with the outcome fed
 * into a LiveData that a ViewStateObserver watches. binding is assigned in onCreate and cleared in
 * onDestroy, so it is only usable between those calls.
 */
package com.prinerex.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners2.ActionClickListener;

import binding.ActivityEditProfileBinding;

import okhttp3.MultipartBody;

import com.prinerex.R;
import com.prinerex.ui.users.UserProfiles;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import db.ProfileSubscriber;


import java.io.IOException;

import javax.inject.Inject;

import app.payment.ui.ViewStateObserver;

import viewmodel.DetailRepositoryHolder;

import app.core.ImageLoader;

import okhttp3.RequestBody;

public class EditProfileActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public AwesomeValidation validation;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public ActivityEditProfileBinding binding;
    @Inject
    public config.AppConfig sessionStore;
    @Inject
    public managers.AuthManager cacheStore;
    @Inject
    public DetailRepositoryHolder profileRepository;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result is handled, whatever the request code, so a cancelled pick
        // leaves the avatar untouched and sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = data.getData();
            com.bumptech.glide.Glide.with(getApplicationContext())
                    .i().O(resultUri)
                    .l().i(vb.l_2.a)
                    .Q(cc.g_2.d())
                    .A()
                    .K(binding.userAvatar);

            MultipartBody.Part imagePart;
            // The upload sends the picture read through the content resolver.
            try {
                // The image bytes go into a part with no media type and no extra headers. If
                // reading them throws, an error toast is shown and the method returns before any
                // upload starts, although the avatar view has already been given the new picture.
                imagePart = MultipartBody.Part.create(RequestBody.create(null, UserProfiles.readImage(this, resultUri)));
            } catch (IOException e) {
                Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                return;
            }
            DetailRepositoryHolder detailRepository = loginViewModel.repository;
            // A fresh LiveData is made for each upload. It is observed with this activity as
            // lifecycle owner, so the observer is removed once the activity is destroyed.
            MutableLiveData liveData = new MutableLiveData<>();
            detailRepository.api.uploadAvatar(imagePart).w(new viewmodel.ItemObserverB(liveData));
            liveData.observe(this, new ViewStateObserver(this, 6));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate. sessionStore, viewModelFactory and profileRepository
        // are read further down this method and must be set by then.
        j7.a_2.p(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        com.bumptech.glide.Glide.with(getApplicationContext())
                .i().M(sessionStore.getSettings().getBackgroundImage())
                .l().i(vb.l_2.a)
                .Q(cc.g_2.d())
                .A()
                .K(binding.backgroundImage);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The current user details are fetched from profileRepository and delivered to a
        // ProfileSubscriber that holds this activity.
        profileRepository.getUserDetail().g(yi.a_2.c).e(hi.b_2.a()).c(new ProfileSubscriber(this));
        ImageLoader.configureWindow(this, true, DEFAULT_MODE);
        ImageLoader.applyWindowFlags(this);
        /* AwesomeValidation init */
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // A name passes when it contains at least one non-space character, so " Ann" is accepted
        // and a value made only of spaces is rejected. The email must match the platform's email
        // address pattern.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.changePictureButton.setOnClickListener(new app.ui.listeners.ActionClickListener(this, 4));
        binding.closeButton.setOnClickListener(new com.appodeal.consent.view.e_2(this, 9));
        binding.updateButton.setOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
