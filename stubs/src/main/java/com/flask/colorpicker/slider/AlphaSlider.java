/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): sets the opacity of the picked colour.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public class AlphaSlider extends AbsCustomSlider {
    public Paint alphaPatternPaint = new Paint();
    public Paint clearStroke = new Paint();

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    public int apply(int color) {
        return (Math.round(value * 255) << 24) | (color & 0x00ffffff);
    }

    @Override
    protected int barColor(float fraction) {
        return (Math.round(fraction * 255) << 24) | (color & 0x00ffffff);
    }
}
