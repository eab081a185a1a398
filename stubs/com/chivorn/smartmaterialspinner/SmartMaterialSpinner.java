// Stand-in for the SmartMaterialSpinner library's spinner: a Spinner whose rows are the given items' texts.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner<T> extends Spinner {
    private final List<T> items = new ArrayList<>();

    public SmartMaterialSpinner(Context context) {
        this(context, null);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these items, each as its toString() text. */
    public void setItem(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /**
     * A negative position clears the selection: the listener hears that nothing is selected (as
     * Android tells it), never of an item at that position.
     */
    @Override
    public void setSelection(int position) {
        if (position < 0) {
            if (getOnItemSelectedListener() != null) {
                getOnItemSelectedListener().onNothingSelected(this);
            }
            return;
        }
        super.setSelection(position);
    }
}
