/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): the colour dialog's button callback, with the colour picked and the picker's colours.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
