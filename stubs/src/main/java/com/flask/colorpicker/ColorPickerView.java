/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers (its members carry the names the app's calls use): a colour wheel; a touch picks the
 * hue and saturation under the finger, the sliders set lightness and alpha, and the listeners in G are
 * told of each change.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.AbsColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    /** Told whenever the colour changes. */
    public final ArrayList<OnColorSelectedListener> G = new ArrayList<>();
    /** The colours offered (null slots are empty); slot y holds the selected one. */
    public Integer[] x = new Integer[5];
    public int y;

    private AbsColorWheelRenderer renderer = ColorWheelRendererBuilder.a(WHEEL_TYPE.FLOWER);
    private int density = 10;
    private boolean showBorder;
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4f);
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
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    /** Selects {@code color}; with {@code updateSliders} the sliders follow it. */
    public void c(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        if (updateSliders) {
            if (lightnessSlider != null) lightnessSlider.setColor(color);
            if (alphaSlider != null) alphaSlider.setColor(color);
        }
        changed();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
        changed();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    private void changed() {
        if (x != null && y >= 0 && y < x.length) x[y] = getSelectedColor();
        invalidate();
        for (OnColorSelectedListener listener : new ArrayList<>(G)) listener.a();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (size == 0) size = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (r <= 0) return;
        renderer.draw(canvas, cx, cy, r, density, hsv[2], alpha);
        double angle = Math.toRadians(hsv[0]);
        marker.setColor(showBorder ? Color.DKGRAY : Color.WHITE);
        canvas.drawCircle(cx + (float) (hsv[1] * r * Math.cos(angle)), cy + (float) (hsv[1] * r * Math.sin(angle)),
                r / density / 2f, marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP)
            return super.onTouchEvent(event);
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f, r = radius();
        if (r <= 0) return true;
        float step = 1f / density;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, Math.round((float) Math.hypot(dx, dy) / r / step) * step);
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        changed();
        return true;
    }
}
