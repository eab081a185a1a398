// Stand-in for the AwesomeValidation library: checks form fields against regular expressions and shows the
// error message on each failing field's TextInputLayout.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    /**
     * The style is stored but never read: errors always go on the TextInputLayout or EditText
     * itself, whereas the library's output depends on the chosen ValidationStyle.
     */
    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    /** Checks every field (the whole text must match) and marks each failing one; true when all pass. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            boolean ok = rule.pattern.matcher(rule.text()).matches();
            rule.showError(ok ? null : rule.message);
            valid &= ok;
        }
        return valid;
    }

    /** Removes the errors that validate() showed. */
    public void clear() {
        for (Rule rule : rules) {
            rule.showError(null);
        }
    }

    private static final class Rule {
        final View view;
        final Pattern pattern;
        final String message;

        Rule(View view, Pattern pattern, String message) {
            if (view == null) {
                throw new IllegalArgumentException("No view to validate for message: " + message);
            }
            this.view = view;
            this.pattern = pattern;
            this.message = message;
        }

        EditText field() {
            if (view instanceof TextInputLayout) {
                return ((TextInputLayout) view).getEditText();
            }
            return view instanceof EditText ? (EditText) view : null;
        }

        String text() {
            EditText field = field();
            return field == null || field.getText() == null ? "" : field.getText().toString();
        }

        void showError(String error) {
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(error);
            } else if (view instanceof EditText) {
                ((EditText) view).setError(error);
            }
        }
    }
}
