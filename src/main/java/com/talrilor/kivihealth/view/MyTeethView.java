/*
 * Checked text view that adds nothing; it only passes the three-argument constructor through to
 * the superclass.
 */
package com.talrilor.kivihealth.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class MyTeethView extends AppCompatCheckedTextView {

    public MyTeethView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
