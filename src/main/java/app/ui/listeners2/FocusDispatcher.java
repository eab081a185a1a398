/*
 * Routes focus changes by an action number fixed at construction. Action 0 refills the pieces
 * field of the download fragment. Actions 1 to 3 and the default case pass the target, view and
 * focus flag to a static handler on the target's class.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.utils.view.PayPalEditText;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.StripeEditText;

public final class FocusDispatcher implements View.OnFocusChangeListener {
	public final int action;
	public final Object target;
	public FocusDispatcher(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (action) {
			case 0: {
				AddDownloadFragment f = (AddDownloadFragment) target;
				if (!hasFocus) {
					// When the pieces field loses focus while empty, the current piece count is
					// written back. NumberTextWatcher ignores empty text, so the count kept its
					// last value and the field then shows it again.
					if (TextUtils.isEmpty(f.binding.piecesNumber.getText())) {
						int value = f.viewModel.params.numPieces;
						f.binding.piecesNumber.setText(String.valueOf(value));
					}
					return;
				}
				return;
			}
			case 1: {
				PayPalNewShippingAddressReviewView.a((PayPalNewShippingAddressReviewView) target, view, hasFocus);
				return;
			}
			case 2: {
				PayPalEditText.a((PayPalEditText) target, view, hasFocus);
				return;
			}
			case 3: {
				CardInputWidget.d((CardInputWidget) target, view, hasFocus);
				return;
			}
			default: {
				StripeEditText.a((StripeEditText) target, view, hasFocus);
				return;
			}
		}

	}
}
