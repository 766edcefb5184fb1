/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers: the dialog's positive button hands on the picked colour and the picker's colours.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
