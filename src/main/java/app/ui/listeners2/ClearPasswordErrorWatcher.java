/*
 * Clears the error on the password field after every edit, whatever the new text is, so an earlier
 * error does not stay visible while the user corrects the input.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ClearPasswordErrorWatcher implements TextWatcher {
  public final AddDownloadFragment fragment;
  public ClearPasswordErrorWatcher(AddDownloadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
  @Override
  public final void afterTextChanged(Editable editable) {
    AddDownloadFragment f = fragment;
    f.binding.passwordLayout.setErrorEnabled(false);
    f.binding.passwordLayout.setError(null);
  }
}
