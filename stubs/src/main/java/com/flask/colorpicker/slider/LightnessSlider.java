/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): sets the brightness (HSV value) of the picked colour.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    public int apply(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    @Override
    protected int barColor(float fraction) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = fraction;
        return Color.HSVToColor(hsv);
    }
}
