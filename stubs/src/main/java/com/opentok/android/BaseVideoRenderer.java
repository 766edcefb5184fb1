/*
 * Stand-in for the OpenTok SDK's BaseVideoRenderer (see Session): no frames are drawn; it holds the
 * plain view that a publisher or subscriber shows, and takes the style settings.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final View view;

    BaseVideoRenderer(Context context) {
        view = new View(context);
    }

    /** Scaling styles; no frames are drawn, so they change nothing. */
    public void setStyle(String key, String value) {
    }

    public View getView() {
        return view;
    }
}
