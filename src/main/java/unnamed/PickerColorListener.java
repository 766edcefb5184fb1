/*
 * Color-picker selection listener that reads HandWritingActivity.currentColor into a local and
 * otherwise ignores the selected color.
 */
package unnamed;

import com.flask.colorpicker.OnColorSelectedListener;
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity;

public final class PickerColorListener implements OnColorSelectedListener {
    @Override
    public final void onColorSelected(int selectedColor) {
        int currentColor = HandWritingActivity.currentColor;
    }
}
