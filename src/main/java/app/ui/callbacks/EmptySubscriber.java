/*
 * Subscriber for ii.j_2 that accepts subscription, value, error and completion events and acts on
 * none of them.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;

import app.models.UserAccount;

import org.jetbrains.annotations.NotNull;

public final class EmptySubscriber implements ii.j_2 {
    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void b(@NotNull Object o) {
        // A value of any type other than UserAccount throws ClassCastException here.
        UserAccount subscription = (UserAccount) o;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // do nothing
    }

    @Override
    public void onComplete() {
    }
}
