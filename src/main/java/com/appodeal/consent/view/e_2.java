package com.appodeal.consent.view;

import android.app.Activity;
import android.view.View;

import com.prinerex.ui.profile.EditProfileActivity;

/**
 * Merged click listener of the screens' back and close buttons: d is the screen, c the caller's
 * kind. Kind 1: the anime details screen's back button; kind 9: the profile editor's close button.
 * Kind 2: the home's sign-out button (d the home's account section, PaymentStatusObserver).
 * Kind 3: the genre picker's close button. Kind 6: the movie details' resume button.
 */
public final class e_2 implements View.OnClickListener {
    public final Object d;
    public final int c;

    public e_2(Object owner, int kind) {
        this.d = owner;
        this.c = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (c) {
            case 1:
                ((Activity) d).onBackPressed();
                return;
            case 2:
                // The home's sign-out button once the account section shows the account
                // (PaymentStatusObserver): the home's sign-out, LogoutClickListener 2.
                new app.ui.callbacks.LogoutClickListener(((app.ui.callbacks.PaymentStatusObserver) d).fragment, 2).onClick(view);
                return;
            case 3:
                // The genre picker screen's close button.
                ((androidx.fragment.app.Fragment) d).requireActivity().onBackPressed();
                return;
            case 6:
                // Plays the watched movie through the play button's checks; the player starts
                // from the saved position.
                ((com.prinerex.ui.moviedetails.MovieDetailsActivity) d).binding.reportButton.performClick();
                return;
            case 9:
                // Leaves the profile editor without saving.
                ((EditProfileActivity) d).finish();
                return;
            default:
                throw new UnsupportedOperationException("No click of kind " + c + " here");
        }
    }
}
