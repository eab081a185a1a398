/*
 * Maps the seek bar position to the download's piece count, for user and programmatic moves alike.
 */
package app.ui.listeners2;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final AddDownloadFragment fragment;
	public SeekBarListener(AddDownloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
		AddDownloadFragment f = fragment;
		// Progress starts at 0, so progress 0 gives 1 piece and progress 7 gives 8.
		f.viewModel.params.numPieces = progress + 1;
		f.viewModel.params.notifyPropertyChanged(16);
	}

	@Override
	public final void onStartTrackingTouch(SeekBar sb) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar sb) {
	}
}
