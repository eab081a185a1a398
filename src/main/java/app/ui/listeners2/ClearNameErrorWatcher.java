/*
 * Clears the error on the download name field after every edit, so an error set by the name check
 * in DownloadClickListener disappears as soon as the user types. The text itself is not inspected.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ClearNameErrorWatcher implements TextWatcher {
	public final AddDownloadFragment fragment;
	public ClearNameErrorWatcher(AddDownloadFragment fragment) {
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
		f.binding.nameLayout.setErrorEnabled(false);
		f.binding.nameLayout.setError(null);
	}
}
