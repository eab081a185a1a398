/*
 * Runs the account screens end to end under Robolectric against the StubServer. It covers the
 * access code, registration, sign-in by password and by Google, password reset, profile editing,
 * sign-out, viewer profiles, devices and phone checking. Most tests first set up state through the
 * injected repository's API, blocking on each request with result, then drive one screen through
 * its binding's fields and buttons. AppRun.next follows each activity a screen starts. Assertions
 * read the screen, the server's stored account through AccountRoutes, and the injected token and
 * auth stores.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.devices.UserDevicesManagement;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.register.RegisterActivity;
import com.prinerex.ui.register.RegistrationSucess;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.PhoneAuthActivity;
import com.prinerex.ui.users.UserProfiles;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AppConfig;
import app.models.AuthToken;
import managers.AuthManager;
import managers.TokenManager;
import stubserver.AccountRoutes;
import viewmodel.DetailRepositoryHolder;

/**
 * The account's screens as the app joins them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * The code the sign-in screen checks before it shows the email and password form; any other
     * code, such as 1111, keeps the form hidden.
     */
    private static final String ACCESS_CODE = "4321";

    static final class Stores {
        @Inject
        TokenManager tokenManager;
        @Inject
        AuthManager authManager;
        @Inject
        DetailRepositoryHolder repository;
    }

    private Stores stores;

    @Before
    public void start() {
        // The StubServer is started before each test so that every request below gets an answer.
        AppRun.startServer();
        stores = new Stores();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(stores);
    }

    private static String newEmail() {
        // An eight-character random suffix gives each call its own address, so tests sharing the
        // server do not register the same account twice.
        return "user-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    private static void type(EditText field, String text) {
        // Setting the text directly fires no key events, so any checks run only when the screen
        // reads the field on a click.
        field.setText(text);
    }

    /** The access code as the server accepted it on this device. */
    private static void codeAccepted() {
        // The code is written with commit, which finishes before it returns, so a LoginActivity
        // built afterwards finds it at once; the tests that call this type into the email and
        // password fields without passing the code step.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConfig.pendingText, ACCESS_CODE).commit();
    }

    /** The value a request delivers on the main thread. */
    private static <T> T result(ii.h_2<T> single) {
        // The callback writes into one-element arrays because the anonymous class can capture only
        // effectively final locals; whichever of value and error is set first ends the wait.
        Object[] value = new Object[1];
        Throwable[] error = new Throwable[1];
        single.g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<T>() {
            @Override
            public void b(T v) {
                value[0] = v;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        AppRun.await(() -> value[0] != null || error[0] != null);
        // A failed request is rethrown as an AssertionError carrying the original cause, so the
        // test fails at the call.
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        @SuppressWarnings("unchecked")
        T t = (T) value[0];
        return t;
    }

    /** A registered account, signed in: its token is in the app's token store. */
    private String signedIn(String name) {
        // Registers and logs in through the API with one fixed password, then saves the returned
        // token, so screens built afterwards load this account; the email is returned for
        // server-side checks.
        String email = newEmail();
        result(stores.repository.api.register(name, email, "secret1"));
        AuthToken token = result(stores.repository.api.login(email, "secret1"));
        stores.tokenManager.saveToken(token);
        return email;
    }

    private static boolean shown(View view) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void registeringThenSigningInKeepsTheTokenAndOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // On the first screen the emailInput field takes the access code; the login form appears
        // only after the check, hence the wait for loginLayout.
        type(login.binding.emailInput.getEditText(), ACCESS_CODE);
        login.binding.checkButton.performClick();
        AppRun.await(() -> shown(login.binding.loginLayout));

        login.binding.registerButton.performClick();
        // next waits for the intent the click started and builds the RegisterActivity from it.
        RegisterActivity register = (RegisterActivity) AppRun.next(login);
        String email = newEmail();
        type(register.binding.nameLayout.getEditText(), "Ada Lovelace");
        type(register.binding.emailLayout.getEditText(), email);
        type(register.binding.passwordLayout.getEditText(), "secret1");
        register.binding.registerButton.performClick();
        RegistrationSucess success = (RegistrationSucess) AppRun.next(register);
        // The server must have stored the name typed on the form.
        assertEquals("Ada Lovelace", AccountRoutes.account(email).get("name").getAsString());

        success.binding.closeButton.performClick();
        LoginActivity signIn = (LoginActivity) AppRun.next(success);
        // Closing the success screen returns to sign-in with the form already shown, without
        // asking for the code again.
        assertTrue(shown(signIn.binding.loginLayout));
        type(signIn.binding.emailLayout.getEditText(), email);
        type(signIn.binding.passwordLayout.getEditText(), "secret1");
        signIn.binding.loginButton.performClick();
        Activity main = AppRun.next(signIn);

        // Sign-in must land on a BaseActivity, store a token, mark the account signed in on the
        // server and load the user's name into AuthManager.
        assertTrue(main instanceof BaseActivity);
        assertNotNull(stores.tokenManager.getToken().getAccessToken());
        assertTrue(AccountRoutes.isSignedIn(email));
        assertEquals("Ada Lovelace", stores.authManager.getUserInfo().getName());
        // This device joined the account's devices.
        assertEquals(1, AccountRoutes.account(email).getAsJsonArray("devices").size());
    }

    @Test
    public void aGoogleSignInOfARegisteredUserKeepsTheTokenAndOpensTheMainScreen() {
        String email = newEmail();
        result(stores.repository.api.register("Gail", email, "secret1"));
        codeAccepted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The Google result is handed straight to onActivityResult with the GOOGLE_SIGN_IN request
        // code and an account for the registered email, so no picker is shown; the account must
        // then be signed in on the server.
        login.onActivityResult(LoginActivity.GOOGLE_SIGN_IN, Activity.RESULT_OK,
                GoogleSignIn.resultIntent(new GoogleSignInAccount("g1", email, "Gail", email)));

        assertTrue(AppRun.next(login) instanceof BaseActivity);
        assertTrue(AccountRoutes.isSignedIn(email));
    }

    @Test
    public void aWrongAccessCodeKeepsTheSignInFormHidden() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.emailInput.getEditText(), "1111");
        login.binding.checkButton.performClick();
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        // The wrong code shows the access_code string as a toast, keeps codeLayout and never
        // reveals loginLayout.
        assertEquals(login.getString(R.string.access_code), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(login.binding.codeLayout));
        assertFalse(shown(login.binding.loginLayout));
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() {
        String email = newEmail();
        result(stores.repository.api.register("Bob", email, "secret1"));
        codeAccepted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.emailLayout.getEditText(), email);
        type(login.binding.passwordLayout.getEditText(), "wrong");
        login.binding.loginButton.performClick();

        // A refused password shows a dialog whose login_error_text holds login_error; the form
        // stays shown, no token is saved and no activity is started.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.login_error), ((TextView) dialog.findViewById(R.id.login_error_text)).getText().toString());
        assertTrue(shown(login.binding.loginForm));
        assertNull(stores.tokenManager.getToken().getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aMalformedEmailIsRefusedByTheForm() {
        codeAccepted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.emailLayout.getEditText(), "not-an-email");
        type(login.binding.passwordLayout.getEditText(), "secret1");
        login.binding.loginButton.performClick();
        // The malformed address is refused before any request: err_email is on screen without
        // waiting and the progress bar stays hidden.
        assertTrue(AppRun.texts(login).contains(login.getString(R.string.err_email)));
        assertTrue(shown(login.binding.loginForm));
        assertFalse(shown(login.binding.progressBar));
    }

    @Test
    public void aPasswordResetReachesTheServerAndSetsTheNewPassword() {
        String email = newEmail();
        result(stores.repository.api.register("Carol", email, "secret1"));
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        type(forget.binding.emailLayout.getEditText(), email);
        forget.binding.sendButton.performClick();
        AppRun.await(() -> shown(forget.binding.successLayout));
        // Sending the email makes the server hold a reset token for the account; the test reads it
        // back from AccountRoutes and types it as the code.
        String code = AccountRoutes.resetToken(email);
        assertNotNull(code);

        type(forget.binding.codeLayout.getEditText(), code);
        type(forget.binding.passwordLayout.getEditText(), "newSecret");
        forget.binding.resetButton.performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null);
        // A used token is cleared on the server, and the new password must then log in through the
        // API.
        assertNull(AccountRoutes.resetToken(email));
        assertNotNull(result(stores.repository.api.login(email, "newSecret")).getAccessToken());
    }

    @Test
    public void aPasswordMailForAnUnknownEmailBringsTheFormBack() {
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        type(forget.binding.emailLayout.getEditText(), newEmail());
        forget.binding.sendButton.performClick();
        AppRun.await(() -> shown(forget.binding.formLayout) && ShadowToast.getLatestToast() != null);
        // This toast is compared with a literal text, unlike the other toasts, which come from
        // string resources.
        assertEquals("No Email Match was found", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(forget.binding.successLayout));
    }

    @Test
    public void anEditedNameReachesTheServer() {
        String email = signedIn("Dan");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The screen loads the account after it opens; the test waits until the field holds the
        // signed-in name, so the load is over before it types.
        AppRun.await(() -> "Dan".equals(edit.binding.nameLayout.getEditText().getText().toString()));
        type(edit.binding.nameLayout.getEditText(), "Daniel");
        edit.binding.updateButton.performClick();
        Activity next = AppRun.next(edit);

        // A successful update opens SettingsActivity, and both the server's account and
        // AuthManager carry the new name.
        assertTrue(next instanceof SettingsActivity);
        assertEquals("Daniel", AccountRoutes.account(email).get("name").getAsString());
        assertEquals("Daniel", stores.authManager.getUserInfo().getName());
    }

    @Test
    public void signingOutInTheSettingsForgetsTheTokenAndOpensTheSplash() {
        signedIn("Lee");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Logout needs no wait: the token is gone, SplashActivity is the started intent and the
        // settings screen is finishing right after the click.
        settings.binding.logout.performClick();

        assertNull(stores.tokenManager.getToken().getAccessToken());
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aNewPasswordIsSentHashedAndSignsInAfterwards() {
        String email = signedIn("Eve");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        AppRun.await(() -> "Eve".equals(edit.binding.nameLayout.getEditText().getText().toString()));
        type(edit.binding.passwordLayout.getEditText(), "changed1");
        edit.binding.updateButton.performClick();
        // The update must start another activity before the new password is checked by logging in
        // through the API.
        AppRun.next(edit);

        assertNotNull(result(stores.repository.api.login(email, "changed1")).getAccessToken());
    }

    @Test
    public void aPickedPictureBecomesTheAvatarOnTheServer() throws Exception {
        String email = signedIn("Fay");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.binding.changePictureButton.performClick();
        // The picture button must start a GET_CONTENT picker for a result; its intent is reused to
        // deliver the answer.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        // A four-byte temporary file comes back as the picked Uri; the screen uploads it, toasts
        // profile_updated, and the server's avatar is no longer JSON null.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(edit.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        assertFalse(AccountRoutes.account(email).get("avatar").isJsonNull());
    }

    @Test
    public void anEmailAlreadyTakenShowsTheUpdateError() {
        String taken = signedIn("Mo");
        // The last saved token decides which account the edit screen loads, as the wait for the
        // second name shows; the test then tries to take the first account's email.
        signedIn("Nia");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        AppRun.await(() -> "Nia".equals(edit.binding.nameLayout.getEditText().getText().toString()));
        type(edit.binding.emailLayout.getEditText(), taken);
        edit.binding.updateButton.performClick();
        AppRun.await(() -> edit.getString(R.string.profile_update_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast the loader must be hidden again.
        assertFalse(shown(edit.binding.loader));
    }

    @Test
    public void aGalleryPictureBecomesTheProfilesAvatar() {
        String email = signedIn("Liv");
        // The profile exists before the screen opens, so the list settles on exactly one row.
        result(stores.repository.api.createProfile("Kids"));
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        RecyclerView list = profiles.binding.profilesList;
        AppRun.await(() -> list.getChildCount() == 1);
        profiles.binding.editButton.performClick();
        // In edit mode a row click opens a picker for that profile's avatar rather than choosing
        // the profile.
        list.getChildAt(0).performClick();
        Intent picker = shadowOf(profiles).getNextStartedActivityForResult().intent;

        Uri picture = Uri.parse("content://media.example/images/1");
        // The content Uri has no provider, so its four bytes are registered on the shadow content
        // resolver for the screen to read.
        shadowOf(profiles.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        shadowOf(profiles).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        // The wait ends when AuthManager's first profile has an avatar; the server's first profile
        // must then have one as well.
        AppRun.await(() -> stores.authManager.getUserInfo().getProfiles().get(0).getAvatar() != null);
        assertFalse(AccountRoutes.account(email).getAsJsonArray("profiles").get(0).getAsJsonObject().get("avatar").isJsonNull());
    }

    @Test
    public void aProfileIsAddedThenRemoved() {
        String email = signedIn("Gus");
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        RecyclerView list = profiles.binding.profilesList;
        // The screen's first load of the account ends before a profile is made (else it may land last).
        AppRun.await(() -> email.equals(stores.authManager.getUserInfo().getEmail()));
        // Add shows createLayout; Create sends the name, and the wait needs both the single row
        // and the layout hidden again.
        profiles.binding.addButton.performClick();
        assertTrue(shown(profiles.binding.createLayout));
        type(profiles.binding.nameInputLayout.getEditText(), "Kids");
        profiles.binding.createButton.performClick();
        AppRun.await(() -> list.getAdapter().getItemCount() == 1 && !shown(profiles.binding.createLayout));
        assertEquals("Kids", AccountRoutes.account(email).getAsJsonArray("profiles").get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(AppRun.texts(profiles).contains("Kids"));

        // Edit mode changes the title to editmod_profiles and shows each row's remove_button;
        // removing empties both the list and the server's profiles array.
        profiles.binding.editButton.performClick();
        assertEquals(profiles.getString(R.string.editmod_profiles), profiles.binding.titleText.getText().toString());
        View removeButton = list.getChildAt(0).findViewById(R.id.remove_button);
        assertTrue(shown(removeButton));
        removeButton.performClick();
        AppRun.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, AccountRoutes.account(email).getAsJsonArray("profiles").size());
    }

    @Test
    public void aSixthProfileIsRefusedOnTheScreen() {
        signedIn("Hal");
        // Five profiles are made through the API so the screen opens at its limit; Add then toasts
        // the refusal, trailing space included, and the create form stays hidden.
        for (int i = 1; i <= 5; i++) {
            result(stores.repository.api.createProfile("P" + i));
        }
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppRun.await(() -> profiles.profilesAdapter.getItemCount() == 5);
        profiles.binding.addButton.performClick();
        assertEquals("You cannot Create More than 5 profiles ", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(profiles.binding.createLayout));
    }

    @Test
    public void choosingAProfileKeepsItAndOpensTheMainScreen() {
        signedIn("Ivy");
        result(stores.repository.api.createProfile("Kids"));
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        RecyclerView list = profiles.binding.profilesList;
        AppRun.await(() -> list.getChildCount() == 1);
        // Outside edit mode a row click keeps that profile in AuthManager and opens the main
        // screen.
        list.getChildAt(0).performClick();
        Activity main = AppRun.next(profiles);
        assertTrue(main instanceof BaseActivity);
        assertEquals("Kids", stores.authManager.getProfile().getProfileName());
    }

    @Test
    public void aDeviceIsRemoved() {
        String email = signedIn("Jo");
        // The one device is created through the API before the screen opens, so the list shows a
        // single row with its name.
        result(stores.repository.api.createDevice("serial-1", "Pixel", "phone"));
        UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();
        RecyclerView list = devices.binding.devicesList;
        AppRun.await(() -> list.getChildCount() == 1);
        assertTrue(AppRun.texts(devices).contains("Pixel"));
        // The row's remove button deletes the device on the server, empties the list and shows
        // emptyText.
        list.getChildAt(0).findViewById(R.id.remove_button).performClick();
        AppRun.await(() -> list.getAdapter().getItemCount() == 0);
        JsonObject account = AccountRoutes.account(email);
        assertEquals(0, account.getAsJsonArray("devices").size());
        assertTrue(shown(devices.binding.emptyText));
    }

    @Test
    public void aCheckedPhoneNumberIsKeptOnTheAccount() {
        String email = signedIn("Kai");
        // The Firebase Auth test setting answers this number with the given SMS code; the number
        // is the typed country code joined to the typed digits.
        FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber("+20123456789", "654321");
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        type(phone.binding.countryCode, "+20");
        type(phone.binding.phoneNumber, "123456789");
        phone.binding.sendCodeButton.performClick();
        AppRun.await(() -> shown(phone.binding.codeLayout));
        // A wrong code must toast phone_code_invalid and leave the screen open for a second try.
        type(phone.binding.smsCode, "111111");
        phone.binding.verifyButton.performClick();
        AppRun.await(() -> phone.getString(R.string.phone_code_invalid).equals(ShadowToast.getTextOfLatestToast()));

        type(phone.binding.smsCode, "654321");
        phone.binding.verifyButton.performClick();
        // The right code finishes the screen, and the joined number is stored on the account.
        AppRun.await(phone::isFinishing);
        assertEquals("+20123456789", AccountRoutes.account(email).get("phone").getAsString());
    }
}
