/*
 * Stand-in for the colour picker library com.flask.colorpicker (JitPack-only, not served here), written
 * from the app's callers: its members carry the names the app's calls use. Told when the picker's colour
 * changes.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void a();
}
