/*
 * Looks up the phone check screen's views once, in the constructor: a number step with country
 * code, number and send button, and a code step with the SMS code, verify and resend controls. The
 * root must be a LinearLayout, or the cast fails. A view missing from the layout leaves its field
 * null.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of the phone check screen (activity_phone_auth). The number's field is named both
 * phoneNumber and phoneInput by the screen's classes.
 */
public final class ActivityPhoneAuthBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final LinearLayout numberLayout;
    public final EditText countryCode;
    public final EditText phoneNumber;
    public final EditText phoneInput;
    public final Button sendCodeButton;
    public final LinearLayout codeLayout;
    public final EditText smsCode;
    public final Button verifyButton;
    public final TextView resendButton;

    public ActivityPhoneAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) root;
        numberLayout = root.findViewById(R.id.number_layout);
        // The country code has its own field, separate from the number field.
        countryCode = root.findViewById(R.id.country_code);
        phoneNumber = root.findViewById(R.id.phone_number);
        // The same EditText as phoneNumber, so text read or set through either name is the same
        // text.
        phoneInput = phoneNumber;
        sendCodeButton = root.findViewById(R.id.send_code_button);
        // Looked up under this screen's root only, so another layout's view with the same id name
        // is never mixed in.
        codeLayout = root.findViewById(R.id.code_layout);
        smsCode = root.findViewById(R.id.sms_code);
        verifyButton = root.findViewById(R.id.verify_button);
        resendButton = root.findViewById(R.id.resend_button);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
