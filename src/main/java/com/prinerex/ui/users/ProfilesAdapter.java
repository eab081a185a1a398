/*
 * Shows the account's profiles in a RecyclerView. setProfiles copies the list and rebinds every
 * row. Each change of the view model's editMode also rebinds every row, so each row shows or hides
 * its remove button and takes a new tap from the RowClicks the screen supplies. Removal asks the
 * server first and drops the profile from the list only in the success callback.
 */
package com.prinerex.ui.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageLoader;
import app.models.Profile;
import viewmodel.DetailRepositoryHolder;

/**
 * The account's profiles. A row's tap is the one the screen gives for the mode (outside edit mode
 * it picks the profile, in edit mode it changes the profile's picture); in edit mode each row's
 * remove button deletes the profile on the server.
 */
public final class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ViewHolder> {
    public final AppCompatActivity activity;
    public final DetailRepositoryHolder repository;
    /** The list's view model (its edit mode). */
    public final ProfilesViewModel viewModel;
    /** Where the profile store writes the chosen profile. */
    public final managers.AuthManager profileManager;
    /** Told when a profile's picture is to be changed; none until the screen sets it. */
    public ProfileClickListener clickListener;
    private final RowClicks rowClicks;
    private final List<Profile> profiles = new ArrayList<>();

    public ProfilesAdapter(AppCompatActivity activity, DetailRepositoryHolder repository,
                           managers.AuthManager profileManager, ProfilesViewModel viewModel, RowClicks rowClicks) {
        this.activity = activity;
        this.repository = repository;
        this.profileManager = profileManager;
        this.viewModel = viewModel;
        this.rowClicks = rowClicks;
        // Any change of editMode rebinds every row, because both a row's remove button and its tap
        // depend on the mode.
        viewModel.editMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyDataSetChanged();
            }
        });
    }

    public void setProfiles(List<Profile> items) {
        // The items are copied, so later changes to the caller's list do not show until
        // setProfiles runs again; null gives an empty list.
        profiles.clear();
        if (items != null) {
            profiles.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is built as a ProfileViewHolder, so each row is also a Holder and a ViewHolder
        // for the handlers that name those types.
        return new ProfileViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Profile profile = profiles.get(position);
        // The holder keeps the bound profile; ProfileSwitchObserver reads it from here later.
        holder.profile = profile;
        holder.name.setText(profile.getProfileName());
        if (profile.getAvatar() != null) {
            ImageLoader.loadImage(activity, holder.avatar, profile.getAvatar());
        }
        // Only a true value counts as editing; null or false hide the remove button.
        boolean editing = Boolean.TRUE.equals(viewModel.editMode.c);
        holder.removeButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The tap listener is rebuilt on every bind, so it always matches the mode at the last
        // rebind.
        holder.itemView.setOnClickListener(rowClicks.forRow(holder, profile, position, editing));
        // The lambda captures this bind's profile, so removal targets the profile that was shown
        // when the row was bound.
        holder.removeButton.setOnClickListener(v -> remove(profile));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /** Deletes the profile on the server, then takes it off the list. */
    private void remove(Profile profile) {
        // The id is sent as decimal text, so profile id 7 is sent as "7".
        repository.api.deleteProfile(String.valueOf(profile.getProfileId())).g(yi.a_2.b).e(hi.b_2.a())
                .c(new ii.j_2<Profile>() {
                    @Override
                    public void b(Profile removed) {
                        // The profile is removed by equality, not by position, so earlier removals
                        // do not shift the target; on failure the list is left as it was.
                        profiles.remove(profile);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, R.string.profile_remove_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Told when a profile's picture is to be changed. */
    public interface ProfileClickListener {
    }

    /** The tap of a row, for the mode the list is in. */
    public interface RowClicks {
        /**
         * editing is the mode at the time the row is bound.
         */
        View.OnClickListener forRow(ViewHolder holder, Profile profile, int position, boolean editing);
    }

    /**
     * A profile's row: its profile, its views, and its adapter (the row's click handlers name it
     * this$0 and owner).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProfilesAdapter this$0;
        public final ProfilesAdapter owner;
        public Profile profile;
        public final ImageView avatar;
        public final TextView name;
        public final TextView removeButton;

        /**
         * The row's views are looked up once here and kept in the final fields for every later
         * bind.
         */
        ViewHolder(ProfilesAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
            owner = adapter;
            avatar = itemView.findViewById(R.id.profile_avatar);
            name = itemView.findViewById(R.id.profile_name);
            removeButton = itemView.findViewById(R.id.remove_button);
        }
    }

    /** The row, as the Kotlin click handler names it. */
    public static class Holder extends ViewHolder {
        Holder(ProfilesAdapter adapter, View itemView) {
            super(adapter, itemView);
        }
    }

    /** The row, as the picture's click handler names it. */
    public static class ProfileViewHolder extends Holder {
        ProfileViewHolder(ProfilesAdapter adapter, View itemView) {
            super(adapter, itemView);
        }
    }
}
