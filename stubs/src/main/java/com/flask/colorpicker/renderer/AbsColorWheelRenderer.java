/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers: draws the wheel as rings of dots, hue round the centre and saturation outwards.
 */
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class AbsColorWheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Radius of the dot in ring {@code ring} of {@code density} rings, the wheel's radius being {@code radius}. */
    protected abstract float dotRadius(float radius, int density, int ring);

    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, float alpha) {
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step;
            int dots = ring == 0 ? 1 : (int) Math.max(6, Math.PI * 2 * r / step);
            for (int k = 0; k < dots; k++) {
                double angle = Math.PI * 2 * k / dots;
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                paint.setColor(colorAt((float) Math.toDegrees(angle), r / radius, lightness, alpha));
                canvas.drawCircle(x, y, dotRadius(radius, density, ring), paint);
            }
        }
    }

    public static int colorAt(float hue, float saturation, float lightness, float alpha) {
        float h = ((hue % 360) + 360) % 360;
        return Color.HSVToColor(Math.round(alpha * 255), new float[] {h, Math.min(1f, saturation), lightness});
    }
}
