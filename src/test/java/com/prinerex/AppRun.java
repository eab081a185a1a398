/*
 * Helpers shared by the Robolectric tests: they start the StubServer, run the main looper until a
 * condition holds, follow started activities, read the texts a view tree shows and drive comments
 * dialogs. Almost everything waits through await, which idles the main looper and polls every 10
 * ms for up to 30 seconds, so results posted from other threads reach the main thread before each
 * check. texts and card build on collect, which skips hidden views. member runs the whole
 * registration and sign-in path through next.
 */
package com.prinerex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.register.RegisterActivity;
import com.prinerex.ui.register.RegistrationSucess;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import anime.AnimeInfo;
import app.comment.model.Comment;
import stubserver.StubServer;

/** Runs the app under Robolectric against the server stand-in, as the start and the tests do. */
public final class AppRun {
    public static void startServer() {
        try {
            // StubServer.start's checked IOException is wrapped unchecked, so setup methods that
            // declare no exceptions can call this.
            StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (work from other threads included). */
    public static void await(BooleanSupplier condition) {
        // Each round idles the main looper before testing the condition, so a condition met by
        // already queued work returns without sleeping.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so the last round still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep leaves other threads time to post their results between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Registers a new member and signs in through the app's screens (after the access code); answers
     * the main screen that the sign-in opens.
     */
    public static Activity member(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The same path as in the account tests: the access code 4321, registration, closing the
        // success screen, then sign-in; each hop waits in next.
        login.binding.emailInput.getEditText().setText("4321");
        login.binding.checkButton.performClick();
        await(() -> login.binding.loginLayout.getVisibility() == View.VISIBLE);
        login.binding.registerButton.performClick();
        RegisterActivity register = (RegisterActivity) next(login);
        // Spaces become dots and System.nanoTime is appended, so repeated calls with one name
        // register distinct addresses.
        String email = name.replace(' ', '.') + "-" + System.nanoTime() + "@example.com";
        register.binding.nameLayout.getEditText().setText(name);
        register.binding.emailLayout.getEditText().setText(email);
        register.binding.passwordLayout.getEditText().setText("secret1");
        register.binding.registerButton.performClick();
        RegistrationSucess success = (RegistrationSucess) next(register);
        success.binding.closeButton.performClick();
        LoginActivity signIn = (LoginActivity) next(success);
        signIn.binding.emailLayout.getEditText().setText(email);
        signIn.binding.passwordLayout.getEditText().setText("secret1");
        signIn.binding.loginButton.performClick();
        return next(signIn);
    }

    /** Waits for the activity to start another, and starts it. */
    public static Activity next(Activity from) {
        Intent intent = started(from);
        try {
            // The started intent must name an explicit component; that class is loaded and the
            // activity is built and set up with the same intent, so its extras reach it.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Starting from the window's decor view counts everything in the activity's window,
        // including toolbars and action views.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts that a view (a row's card) shows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The card of the list that shows the text, once the list shows it. */
    public static View card(ViewGroup list, String text) {
        // The one-element array carries the match out of the lambda; await retries because the
        // list fills in after the data arrives.
        View[] card = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    card[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return card[0];
    }

    /** The menu that the author area of the comment with this text opens, in a comments dialog. */
    public static PopupMenu commentMenu(Dialog comments, String text) {
        // The click goes to the row's userProfile view, and the popup read back is the latest one
        // shown anywhere, so nothing else may open a popup in between.
        card(comments.findViewById(R.id.rv_comments), text).findViewById(R.id.userProfile).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /** Sends each text from an open comments dialog, waiting until the dialog lists it. */
    public static void post(Dialog comments, String... texts) {
        // Each text is waited for before the next is sent, which keeps the dialog's order the same
        // as the arguments'.
        for (String text : texts) {
            ((EditText) comments.findViewById(R.id.comment_message)).setText(text);
            comments.findViewById(R.id.add_comment_btn).performClick();
            card(comments.findViewById(R.id.rv_comments), text);
        }
    }

    /** Checks that the comment with the text shows its author's name and its time (yyyy-MM-dd HH:mm). */
    public static void authored(Dialog comments, String text, String name) {
        List<String> shown = texts(card(comments.findViewById(R.id.rv_comments), text));
        // The name and a text of the form four digits, dash, two, dash, two, space, two, colon,
        // two must appear in the same row; on failure the row's texts are the message.
        assertTrue(shown.toString(), shown.contains(name)
                && shown.stream().anyMatch(time -> time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")));
    }

    /**
     * Picks Delete on the comment with the text; the open dialog then lists the others and not it,
     * and so does the title's comments request (stored).
     */
    public static void delete(Dialog comments, ii.h_2<AnimeInfo> stored, String text, String... others) {
        PopupMenu menu = commentMenu(comments, text);
        // The listener registered on the shadow popup is called directly with the delete item,
        // without showing the menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu));
        await(() -> {
            List<String> shown = texts(comments.getWindow().getDecorView());
            return !shown.contains(text) && shown.containsAll(Arrays.asList(others));
        });
        // After the dialog updates, the stored request is asked again, so the server's list must
        // agree with the screen.
        List<String> held = answer(stored).getComments().stream().map(Comment::getComment).collect(Collectors.toList());
        assertTrue(held.toString(), !held.contains(text) && held.containsAll(Arrays.asList(others)));
    }

    /** What a request to the server stand-in answers. */
    public static <T> T answer(ii.h_2<T> request) {
        // A CopyOnWriteArrayList lets the subscriber add from any thread while await reads it;
        // only the first value is returned.
        List<T> answer = new CopyOnWriteArrayList<>();
        request.g(yi.a_2.b).subscribe((functions.ValueConsumer<T>) answer::add);
        await(() -> !answer.isEmpty());
        return answer.get(0);
    }

    /** Waits for the activity to start another and hands its intent. */
    public static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait; Robolectric's
        // getNextStartedActivity removes it from the queue, so a second call sees the next one.
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false for a view under a hidden parent, so a hidden view and its children are
        // skipped; empty texts are not recorded.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
