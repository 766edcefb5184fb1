/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): told of each colour picked on a ColorPickerView.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
