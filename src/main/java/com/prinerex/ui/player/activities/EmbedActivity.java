/*
 * Shows the page named by the "link" extra in a WebView. onCreate applies the theme before
 * super.onCreate, sets the layout, language and window, and finishes at once unless the link is an
 * http or https URL. For a web link it accepts cookies, including third-party cookies for this
 * view. It also enables JavaScript and script-opened windows, sets the configured user agent and
 * loads the link.
 */
package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prinerex.R;

import javax.inject.Inject;

import app.binding.EmbedActivityBinding;
import app.core.ImageLoader;
import config.AppConfig;
import helpers.ActivityHelper;

public class EmbedActivity  extends AppCompatActivity {


    @Inject
    public AppConfig appSettings;

    public EmbedActivityBinding binding;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        ActivityHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_embed);
        ImageLoader.applyLanguage(this);
        ImageLoader.setupWindow(this,true,0);
        final String link = getIntent().getStringExtra("link");
        if (!isWebLink(link)) {
            finish();
            return;
        }
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUserAgentString(appSettings.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(link);

    }

    private static boolean isWebLink(String link) {
        if (link == null) {
            return false;
        }
        String scheme = Uri.parse(link).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }



}
