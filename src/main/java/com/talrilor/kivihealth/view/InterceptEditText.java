/*
 * Edit text that reports paste actions from the text context menu to a listener that can be set.
 * The superclass handles each menu action first, and its result is returned unchanged.
 */
package com.talrilor.kivihealth.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class InterceptEditText extends AppCompatEditText {
    public OnCutCopyPasteListener listener;

    public InterceptEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // The listener is told only after the superclass has finished the paste, so it sees the
        // pasted text.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste: {
                if (listener != null) {
                    listener.onPaste();
                }
                break;
            }
        }
        return consumed;
    }

    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        this.listener = listener;
    }

    public interface OnCutCopyPasteListener {
        void onPaste();
    }
}
