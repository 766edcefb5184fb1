/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers (B: background, C: bar, D: handle, E: handle ring, F: border paint): sets the picker's
 * alpha.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class AlphaSlider extends AbsSlider {
    public Paint B = new Paint();
    public Paint C = new Paint();
    public Paint D = new Paint();
    public Paint E = new Paint();
    public Paint F = new Paint();

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        value = Color.alpha(color) / 255f;
        invalidate();
    }

    @Override
    protected int colorAt(float value) {
        return (Math.round(value * 255) << 24) | (color & 0xffffff);
    }

    @Override
    protected void onValueChanged(float value) {
        if (picker != null) picker.setAlphaValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        B.setColor(Color.LTGRAY);
        canvas.drawRect(0, getHeight() / 4f, getWidth(), 3 * getHeight() / 4f, B);
        drawBar(canvas, C, D, E);
        if (showBorder) {
            F.setStyle(Paint.Style.STROKE);
            F.setColor(Color.DKGRAY);
            canvas.drawRect(0, getHeight() / 4f, getWidth(), 3 * getHeight() / 4f, F);
        }
    }
}
