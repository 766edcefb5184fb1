/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): a hue/saturation wheel drawn by its renderer; a touch picks the colour under the finger,
 * passes it through the lightness and alpha sliders and tells the listeners.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.AbsColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    public final ArrayList<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    public Integer[] initialColors = new Integer[5];
    public int colorSelection;
    private AbsColorWheelRenderer renderer;
    private int density = 10;
    private boolean showBorder;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private int selectedColor = Color.WHITE;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.DKGRAY);
        setMinimumHeight((int) (240 * context.getResources().getDisplayMetrics().density));
    }

    public void setRenderer(AbsColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(selectedColor);
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(selectedColor);
        }
    }

    /** Selects [color] as the picked colour; the sliders follow when [updateSliders]. */
    public void setInitialColor(int color, boolean updateSliders) {
        selectedColor = color;
        if (colorSelection >= 0 && colorSelection < initialColors.length) initialColors[colorSelection] = color;
        if (updateSliders) {
            if (lightnessSlider != null) lightnessSlider.setColor(color);
            if (alphaSlider != null) alphaSlider.setColor(color);
        }
        invalidate();
    }

    public int getSelectedColor() {
        int color = selectedColor;
        if (lightnessSlider != null) color = lightnessSlider.apply(color);
        if (alphaSlider != null) color = alphaSlider.apply(color);
        return color;
    }

    public Integer[] getAllColors() {
        return initialColors;
    }

    /** Called by a slider when the user moves it. */
    public void onSliderChanged() {
        notifyListeners();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (renderer != null) renderer.draw(canvas, getWidth() / 2f, getHeight() / 2f, size / 2f, density);
        if (showBorder) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f - 1, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub every down and move tells the selected-colour listeners, and an up only
        // returns true. The library instead tells those listeners on the up.
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            return event.getAction() == MotionEvent.ACTION_UP;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) return true;
        double dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        // The stub works out hue and saturation from the touch's angle and distance, with
        // brightness fixed at 1. The library instead takes the colour of the drawn wheel dot
        // nearest the touch.
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = (float) Math.min(1.0, Math.hypot(dx, dy) / radius);
        setInitialColor(Color.HSVToColor(new float[]{hue, saturation, 1f}), true);
        notifyListeners();
        return true;
    }

    private void notifyListeners() {
        int color = getSelectedColor();
        for (OnColorSelectedListener listener : colorSelectedListeners) listener.onColorSelected(color);
    }
}
