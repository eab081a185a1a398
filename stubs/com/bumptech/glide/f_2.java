// Stand-in for Glide's context for loads (shrunk name f_2), given to transformations.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class f_2 extends ContextWrapper {

    public f_2(Context base) {
        super(base);
    }
}
