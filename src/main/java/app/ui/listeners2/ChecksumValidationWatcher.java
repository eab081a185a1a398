/*
 * Validates the checksum field after every edit. Empty text or exactly 32 or 64 hex digits clears
 * the error; any other text shows an error and moves focus to the field.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prinerex.R;

import java.util.regex.Pattern;

public final class ChecksumValidationWatcher implements TextWatcher {
	public final AddDownloadFragment fragment;
	public ChecksumValidationWatcher(AddDownloadFragment fragment) {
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
		// a checksum must be 32 or 64 hexadecimal digits
		boolean v = !TextUtils.isEmpty(editable) &&
			!(Pattern.compile("[A-Fa-f0-9]{32}").matcher(editable.toString()).matches()
				|| Pattern.compile("[A-Fa-f0-9]{64}").matcher(editable.toString()).matches());
		// Empty text is valid, so the field can be left blank. A 40-digit hex string, for example,
		// matches neither pattern and gets the error.
		if (v) {
			f.binding.checksumLayout.setErrorEnabled(true);
			f.binding.checksumLayout.setError((String) f.getString(R.string.error_invalid_checksum));
			f.binding.checksumLayout.requestFocus();
			return;
		}
		f.binding.checksumLayout.setErrorEnabled(false);
		f.binding.checksumLayout.setError(null);
	}
}
