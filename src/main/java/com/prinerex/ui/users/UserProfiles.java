/*
 * Runs the profile screen. onCreate wires the adapter, whose row tap depends on edit mode, the
 * view model callbacks that set the title and toggle the create form, and the buttons; it then
 * calls loadProfiles. Both the load and a picture upload end in showProfiles, which saves the
 * account and fills the list. A picked picture arrives in onActivityResult, where
 * selectedProfileId decides between uploading it now and keeping it as pendingAvatar. uploadAvatar
 * reads the whole image with readImage and sends it, the profile id and the user id as one
 * multipart request.
 */
package com.prinerex.ui.users;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.R;
import com.prinerex.di.Injectable;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import app.models.UserAccount;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.ItemMenuClickListener;
import app.ui.callbacks2.StreamLinkCallback;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.MultiActionClickListener;
import binding.UserProfilesBinding;
import managers.AuthManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import viewmodel.DetailRepositoryHolder;

/**
 * Picks or manages the account's profiles (at most five): a tap picks one and opens the main
 * screen; edit mode changes a profile's picture or removes it; the form adds one, with a name and
 * an optional picture.
 */
public class UserProfiles extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;
    /** The kind of ItemMenuClickListener that picks a profile's picture. */
    public static final int PICK_PICTURE = 2;

    @Inject
    public DetailRepositoryHolder repository;
    @Inject
    public AuthManager authManager;

    public UserProfilesBinding binding;
    public ProfilesViewModel viewModel;
    public UserProfilesController controller;
    public ProfilesAdapter profilesAdapter;
    /** The profile whose picture is being picked (edit mode), or null for the new profile's. */
    public String selectedProfileId;
    /** The picture picked in the new-profile form, sent once the profile is made. */
    public Uri pendingAvatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.user_profiles);
        viewModel = new ProfilesViewModel();
        // The controller gets its own ProfilesViewModel, separate from viewModel; the adapter
        // follows the controller's, so only that one's editMode decides what the rows show.
        controller = new UserProfilesController(new ProfilesViewModel());
        // Outside edit mode a tap picks the profile; in edit mode it changes the profile's picture.
        profilesAdapter = new ProfilesAdapter(this, repository, authManager, controller.viewModel,
                (holder, profile, position, editing) -> editing
                        ? new ItemMenuClickListener(holder, profile, position, PICK_PICTURE)
                        : new ActionClickListener2(13, holder, profile));
        profilesAdapter.clickListener = new com.appodeal.ads.services.adjust.d_2(this, PICK_PICTURE);
        binding.profilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.profilesList.setAdapter(profilesAdapter);

        // titleText is updated only when title changes, not from its starting value.
        viewModel.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.titleText.setText(viewModel.title.c);
            }
        });
        viewModel.dialogVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The form and the add button are shown in turn, one visible and the other gone;
                // null counts as hidden.
                boolean visible = Boolean.TRUE.equals(viewModel.dialogVisible.c);
                binding.createLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.addButton.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });
        viewModel.createProfile.observe(this, create -> {
            if (Boolean.TRUE.equals(create)) {
                // Clearing selectedProfileId first means a picture picked from the form is kept as
                // pendingAvatar, not uploaded to a profile edited earlier.
                selectedProfileId = null;
                viewModel.dialogVisible.d(true);
            }
        });

        binding.editButton.setOnClickListener(new ClickDispatcher(this, 7));
        binding.addButton.setOnClickListener(new ActionClickListener(this, 6));
        binding.avatarButton.setOnClickListener(new MultiActionClickListener(this, 9));
        binding.createButton.setOnClickListener(new StreamLinkCallback(this, 5));
        binding.cancelButton.setOnClickListener(new app.ui.listeners2.ActionClickListener(this, 8));
        // Every callback is in place before the first load starts.
        loadProfiles();
    }

    /** Loads the account from the server and shows its profiles. */
    public void loadProfiles() {
        repository.getUserDetail().g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<UserAccount>() {
            @Override
            public void b(UserAccount account) {
                showProfiles(account);
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(UserProfiles.this, R.string.profiles_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Keeps the account and shows its profiles. */
    public void showProfiles(UserAccount account) {
        // The account is saved before the list is filled, each time a new account arrives.
        authManager.saveUser(account);
        profilesAdapter.setProfiles(account.getProfiles());
    }

    /** A picked picture: the profile being edited gets it now, the new profile once it is made. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri change nothing; any OK result that carries a
        // Uri is treated as a picked picture.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (selectedProfileId != null) {
            uploadAvatar(selectedProfileId, data.getData());
            // The id is cleared after one upload, so a later pick goes to the form unless
            // something sets the id again.
            selectedProfileId = null;
        } else {
            // A later pick replaces an earlier one.
            pendingAvatar = data.getData();
        }
    }

    /** Sends the picture at the Uri as the profile's picture; the list then shows it. */
    public void uploadAvatar(String profileId, Uri image) {
        byte[] bytes;
        try {
            // An unreadable Uri ends here with a toast, and no request is sent.
            bytes = readImage(this, image);
        } catch (IOException e) {
            Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes));
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), profileId);
        // The signed-in user's id is sent as plain text beside the profile id.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(authManager.getUserInfo().getId()));
        repository.api.updateAvatarProfile(part, id, userId).g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<UserAccount>() {
            @Override
            public void b(UserAccount account) {
                // The server answers with the whole account, so the list is refreshed from it.
                showProfiles(account);
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(UserProfiles.this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Reads the whole picture behind the Uri through the content resolver. */
    public static byte[] readImage(Context context, Uri image) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(image);
        if (in == null) {
            // openInputStream can return null; this turns that case into an IOException subtype,
            // so callers handle a single exception type.
            throw new FileNotFoundException(image.toString());
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The stream is read in chunks of up to 8,192 bytes until read returns -1, so a
            // 20,000-byte picture takes at least three reads.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even when a read throws.
            in.close();
        }
    }
}
