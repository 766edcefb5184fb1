/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): draws the colour wheel of a ColorPickerView.
 */
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

public abstract class AbsColorWheelRenderer {
    /** Draws the wheel centred on (cx, cy) with [density] rings. */
    public abstract void draw(Canvas canvas, float cx, float cy, float radius, int density);
}
