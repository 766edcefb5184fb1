/*
 * Static wrappers for newer Android view and rendering APIs. They cover a RenderNode for edge
 * effects and its setters, text-run cursor lookups on a TextPaint, window bar contrast flags,
 * opening an image asset through a ContentResolver, and saving styleable attribute data on a
 * CoordinatorLayout. Each makes one platform call with no API-level check, so callers must reach
 * them only on platform versions that provide these methods.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talrilor.kividoctors.R;

import java.io.FileNotFoundException;

public abstract class ViewHelpers {
    public static RenderNode createEdgeEffectNode() {
        // The name only labels the node for debugging.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodePosition(RenderNode node, int right, int bottom) {
        // Left and top are fixed at 0, so right and bottom act as width and height; for example,
        // 200 and 80 give a 200 by 80 node.
        node.setPosition(0, 0, right, bottom);
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setNodeScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setNodeClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void setNodeClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static int nextTextRunCursor(int len, int offset, TextPaint paint, CharSequence text) {
        // Uses the whole text, from 0 to len, as left-to-right context and returns the first valid
        // cursor position after offset, so a cursor does not land inside a cluster.
        return paint.getTextRunCursor(text, 0, len, false, offset, android.graphics.Paint.CURSOR_AFTER);
    }

    public static int previousTextRunCursor(int len, int offset, TextPaint paint, CharSequence text) {
        // Uses the same context but returns the valid position before offset.
        return paint.getTextRunCursor(text, 0, len, false, offset, android.graphics.Paint.CURSOR_BEFORE);
    }

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // Requests any image MIME type with no CancellationSignal. FileNotFoundException is thrown
        // when the provider cannot open a matching asset.
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void saveCoordinatorStyleable(CoordinatorLayout layout, Context ctx, int[] attrs, AttributeSet set, TypedArray a) {
        // Records where attributes came from for layout inspection, using coordinatorLayoutStyle
        // as the default style attribute and 0 as the default style resource.
        layout.saveAttributeDataForStyleable(ctx, attrs, set, a, R.attr.coordinatorLayoutStyle, 0);
    }
}
