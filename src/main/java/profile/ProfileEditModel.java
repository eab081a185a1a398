/*
 * Two flags, both starting false, that the settings screen's binding reads; other code sets them
 * as the user signs in or gains a membership.
 */
package profile;

import androidx.databinding.k_2;

/**
 * The settings screen's state, as its binding reads it: login while a user is signed in (the
 * account section shows), showCard while that user has a membership (its card shows too).
 */
public final class ProfileEditModel {
    public final k_2<Boolean> login = new k_2<>(false);
    public final k_2<Boolean> showCard = new k_2<>(false);
}
