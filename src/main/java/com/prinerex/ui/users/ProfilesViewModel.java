/*
 * Holds the profile screen's state as plain fields with no logic. createProfile is LiveData
 * observed with a lifecycle, while dialogVisible, editMode and title are watched through
 * property-changed callbacks; dialogVisible and editMode start false.
 */
package com.prinerex.ui.users;

import androidx.databinding.k_2;
import androidx.lifecycle.MutableLiveData;

/**
 * The profile screen's state: whether the new-profile form is asked for (createProfile) and shown
 * (dialogVisible), edit mode (a tap changes a profile's picture and the remove buttons show), and
 * the title that goes with the mode.
 */
public final class ProfilesViewModel {
    public final MutableLiveData<Boolean> createProfile = new MutableLiveData<>();
    public final k_2<Boolean> dialogVisible = new k_2<>(false);
    public final k_2<Boolean> editMode = new k_2<>(false);
    public final k_2<String> title = new k_2<>();
}
