/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): a horizontal bar with a handle; moving it changes one component of the picked colour.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    public Paint barPaint = new Paint();
    public Paint solid = new Paint();
    public Paint clearingStroke = new Paint();
    protected float value = 1f;
    protected int color = Color.WHITE;
    protected boolean showBorder;
    protected ColorPickerView colorPicker;

    protected AbsCustomSlider(Context context) {
        super(context);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    /** The slider's component of [color]. */
    protected abstract float valueOf(int color);

    /** [color] with this slider's component set to its value. */
    public abstract int apply(int color);

    /** The colour the bar shows at [fraction] of its width. */
    protected abstract int barColor(float fraction);

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        for (int x = 0; x < w; x += 4) {
            barPaint.setColor(barColor(x / (float) Math.max(1, w)));
            canvas.drawRect(x, h / 3f, x + 4, 2 * h / 3f, barPaint);
        }
        // the ring around the handle is cleared (the caller's clearing paint), then the handle drawn
        canvas.drawCircle(value * w, h / 2f, h / 3f + (showBorder ? 3 : 0), clearingStroke);
        solid.setColor(apply(color));
        canvas.drawCircle(value * w, h / 2f, h / 3f, solid);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        invalidate();
        if (colorPicker != null && event.getAction() == MotionEvent.ACTION_UP) colorPicker.onSliderChanged();
        return true;
    }
}
