/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here): the bar both sliders
 * share. A touch sets the value (0..1) and hands it to the picker.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

abstract class AbsSlider extends View {
    protected ColorPickerView picker;
    protected int color;
    protected float value = 1f;
    protected boolean showBorder;

    AbsSlider(Context context) {
        super(context);
    }

    public void setColorPicker(ColorPickerView picker) {
        this.picker = picker;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public abstract void setColor(int color);

    protected abstract void onValueChanged(float value);

    /** Paints the bar from left to right in {@code bar}, and the handle. */
    protected void drawBar(Canvas canvas, Paint bar, Paint handle, Paint ring) {
        float h = getHeight(), w = getWidth(), pad = h / 2f;
        int steps = 32;
        for (int i = 0; i < steps; i++) {
            bar.setColor(colorAt(i / (float) (steps - 1)));
            canvas.drawRect(pad + (w - 2 * pad) * i / steps, h / 4f, pad + (w - 2 * pad) * (i + 1) / steps, 3 * h / 4f, bar);
        }
        float x = pad + (w - 2 * pad) * value;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(showBorder ? 4f : 2f);
        handle.setColor(colorAt(value));
        canvas.drawCircle(x, h / 2f, h / 3f, handle);
        canvas.drawCircle(x, h / 2f, h / 3f, ring);
    }

    protected abstract int colorAt(float value);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pad = getHeight() / 2f, w = getWidth() - 2 * pad;
        if (w <= 0) return true;
        value = Math.max(0f, Math.min(1f, (event.getX() - pad) / w));
        invalidate();
        onValueChanged(value);
        return true;
    }
}
