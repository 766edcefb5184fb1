/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): hands out anti-aliased paints for the sliders.
 */
package com.flask.colorpicker.builder;

import android.graphics.Paint;

public final class PaintBuilder {
    private PaintBuilder() {}

    public static PaintHolder newPaint() {
        return new PaintHolder();
    }

    public static final class PaintHolder {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Paint build() {
            return paint;
        }
    }
}
