// Stand-in for Material's MaterialTimePicker (an AAR): a time-picking dialog fragment. m(picker)
// is the shrunk name of a step run on it (here: close it).
package com.google.android.material.timepicker;

import androidx.fragment.app.DialogFragment;

public class MaterialTimePicker extends DialogFragment {
    public static void m(MaterialTimePicker picker) {
        picker.dismiss();
    }
}
