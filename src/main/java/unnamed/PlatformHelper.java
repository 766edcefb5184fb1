/*
 * Static one-line wrappers for platform calls: locale-list equality, system pointer icons, a
 * MediaCodec crypto pattern and starting a view drag.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.View;

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;

public abstract class PlatformHelper {
    public static void noOp() {
    }

    /**
     * localeList decides the equality, so a null localeList throws while a null other gives false.
     */
    public static boolean localeListEquals(Object other, LocaleList localeList) {
        return localeList.equals(other);
    }

    public static PointerIcon getHandIcon(Context context) {
        // 1002 is PointerIcon.TYPE_HAND, and the 1000 below is TYPE_ARROW.
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static PointerIcon getArrowIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int numBlocksOfDecrypt, int numBlocksOfSkip) {
        return new MediaCodec.CryptoInfo.Pattern(numBlocksOfDecrypt, numBlocksOfSkip);
    }

    public static boolean startDragAndDrop(View view, ComposeDragShadowBuilder shadowBuilder) {
        // Passes no clip data, no local state and no flags; the result tells whether the drag
        // started.
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
