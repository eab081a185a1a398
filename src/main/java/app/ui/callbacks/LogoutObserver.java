/*
 * Implements the four event methods of ii.j_2, of which only onError acts. It passes the
 * throwable's text as the single format argument, and the other methods do nothing.
 */
package app.ui.callbacks;

import org.jetbrains.annotations.NotNull;

/** Hears the end of sign-out's local database delete; a failure is logged. */
public final class LogoutObserver implements ii.j_2 {
    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object o) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        dt.a_2.a.f("Sign-out: local data not deleted: %s", new Object[]{String.valueOf(e)});
    }

    @Override
    public void onComplete() {
    }
}
