// Stand-in for the Stripe Android SDK's CardInputWidget: card number, expiry (MM/YY) and CVC fields that make
// payment method params from a valid card.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // These are plain EditText fields with no formatting as the user types: the number is not
        // grouped and no slash is added to the expiry, so MM/YY must be typed in full. The
        // library's own fields format both as they are typed.
        numberField = field(context, "Card number", InputType.TYPE_CLASS_NUMBER);
        expiryField = field(context, "MM/YY", InputType.TYPE_CLASS_DATETIME);
        cvcField = field(context, "CVC", InputType.TYPE_CLASS_NUMBER);
    }

    private EditText field(Context context, String hint, int inputType) {
        EditText field = new EditText(context);
        field.setId(View.generateViewId());
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return field;
    }

    public void setCardHint(String hint) {
        numberField.setHint(hint);
    }

    /** The params for the typed card, or null (with the faulty field marked) when the card is not valid. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = numberField.getText().toString().replaceAll("[\\s-]", "");
        String expiry = expiryField.getText().toString().trim();
        String cvc = cvcField.getText().toString().trim();
        if (!number.matches("\\d{12,19}") || !passesLuhn(number)) {
            numberField.setError("Your card's number is invalid.");
            return null;
        }
        int[] monthYear = parseExpiry(expiry);
        if (monthYear == null) {
            expiryField.setError("Your card's expiration date is invalid.");
            return null;
        }
        if (!cvc.matches("\\d{3,4}")) {
            cvcField.setError("Your card's security code is invalid.");
            return null;
        }
        return new PaymentMethodCreateParams(number, monthYear[0], monthYear[1], cvc);
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Month and four-digit year of an MM/YY expiry that has not passed, else null. */
    private static int[] parseExpiry(String expiry) {
        if (!expiry.matches("\\d{2}/\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3));
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return new int[]{month, year};
    }

    /** The library's focus callback for its fields; the fields here need no focus handling. */
    public static void d(CardInputWidget widget, View view, boolean hasFocus) {
    }
}
