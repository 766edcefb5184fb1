/*
 * Layout listener that reacts only when the preview view's width or height changes, and then calls
 * two PreviewView routines in order.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int ignored = PreviewView.D;
        PreviewView previewView = this.previewView;
        previewView.getClass();
        // Width is right minus left; a move that keeps the size, such as left going from 0 to 10
        // and right from 100 to 110, leaves the width at 100 and is skipped.
        if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
            previewView.b();
            previewView.a(true);
        }
    }
}
