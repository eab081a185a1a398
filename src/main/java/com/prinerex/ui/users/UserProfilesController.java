/*
 * Holds the profile list's view model, which is passed in once and never replaced. Listener
 * declares no methods, so registering for it brings no calls.
 */
package com.prinerex.ui.users;

/**
 * The profile list's side of the screen state: its own view model, whose edit mode the screen keeps
 * in step with its own (the list redraws when it changes).
 */
public final class UserProfilesController {
    public final ProfilesViewModel viewModel;

    public UserProfilesController(ProfilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Told of the list's events by the classes that register for them. */
    public interface Listener {
    }
}
