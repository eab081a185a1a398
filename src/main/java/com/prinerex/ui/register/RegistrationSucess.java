/*
 * Shows a confirmation screen after sign-up, with a toolbar, a close button and the configured
 * background image. The toolbar's home item finishes the activity, and any other menu item only
 * shows its title in a toast.
 */
package com.prinerex.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import binding.RegistrationSucessBinding;

import com.appodeal.ads.c6_2;
import com.prinerex.R;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import app.core.ImageLoader;

public class RegistrationSucess extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public RegistrationSucessBinding binding;

    @Inject
    public config.AppConfig sessionStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // binding must be assigned here first, because the toolbar setup, the close button
        // listener and the background load all read views from it.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        ImageLoader.configureWindow(this, true, DEFAULT_CODE);
        ImageLoader.applyWindowFlags(this);
        ImageLoader.setupToolbar(this, binding.toolbar);
        binding.closeButton.setOnClickListener(new c6_2(this, 6));
        Glide.g(getApplicationContext())
                .i().M(sessionStore.getSettings().getBackgroundImage())
                .l().i(vb.l_2.a)
                .Q(cc.g_2.d())
                .A()
                .K(binding.backgroundImage);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches fall through to the superclass, and its result is what the caller
        // receives.
        return super.onOptionsItemSelected(item);
    }
}
