/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers: hands out anti-aliased paints for the sliders.
 */
package com.flask.colorpicker.builder;

import android.graphics.Paint;

public class PaintBuilder {
    public static class PaintHolder {
        public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static PaintHolder b() {
        return new PaintHolder();
    }
}
