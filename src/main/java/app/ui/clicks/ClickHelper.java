/*
 * Holds one AppConfig and points holder and outer back at itself, so code written for a
 * holder.outer.settingsManager chain reaches the settings through this single object.
 */
package app.ui.clicks;

import config.AppConfig;

/**
 * What the "play a download in MX Player" buttons need (dialogs ChoiceClickListener 1,
 * LinkDialogClickListener 1): the settings whose user agent goes with the file, reached as
 * holder.outer.settingsManager.
 */
public final class ClickHelper {
    public final ClickHelper holder = this;
    public final ClickHelper outer = this;
    public final AppConfig settingsManager;

    public ClickHelper(AppConfig settingsManager) {
        this.settingsManager = settingsManager;
    }
}
