/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): rings of dots whose hue follows the angle and saturation the distance from the centre.
 */
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class SimpleColorWheelRenderer extends AbsColorWheelRenderer {
    private final boolean flower;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleColorWheelRenderer(boolean flower) {
        this.flower = flower;
    }

    @Override
    public void draw(Canvas canvas, float cx, float cy, float radius, int density) {
        float step = radius / density;
        for (int ring = 0; ring <= density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * ring));
            for (int i = 0; i < dots * (flower ? 2 : 1); i++) {
                double angle = 2 * Math.PI * i / (dots * (flower ? 2 : 1));
                paint.setColor(Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), r / radius, 1f}));
                canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), step / 2, paint);
            }
        }
    }
}
