// Stand-in for AwesomeValidation's ValidationStyle: where a failed check shows its error.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /** The error is shown on the field's TextInputLayout. */
    TEXT_INPUT_LAYOUT
}
