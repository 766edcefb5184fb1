/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers (B: bar paint, C: handle paint, D: handle ring paint): sets the picker's lightness.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class LightnessSlider extends AbsSlider {
    public Paint B = new Paint();
    public Paint C = new Paint();
    public Paint D = new Paint();

    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        value = hsv[2];
        invalidate();
    }

    @Override
    protected int colorAt(float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onValueChanged(float value) {
        if (picker != null) picker.setLightness(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBar(canvas, B, C, D);
    }
}
