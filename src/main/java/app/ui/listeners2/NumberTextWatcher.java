/*
 * Keeps the download's piece count in step with the pieces text field, storing each value it can
 * parse.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class NumberTextWatcher implements TextWatcher {
	public final AddDownloadFragment fragment;
	public NumberTextWatcher(AddDownloadFragment fragment) {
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
		// Empty text is skipped, so the piece count keeps its previous value until the field is
		// refilled.
		if (TextUtils.isEmpty(editable)) return;
		int value = 0;
		try {
			String st = editable.toString();
			value = Integer.parseInt(st);
		} catch (NumberFormatException e) {
			// Text that is not an int, such as a value beyond the int range, is replaced by the
			// default. Setting the text runs this watcher again, which then stores the default.
			f.binding.piecesNumber.setText(String.valueOf(f.viewModel.defaultNumPieces));
			return;
		}
		f.viewModel.params.numPieces = value;
		f.viewModel.params.notifyPropertyChanged(16);
	}
}
