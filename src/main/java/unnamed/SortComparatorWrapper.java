/*
 * Comparator whose kind picks the ordering and whose operand supplies the rule or reference it
 * uses: an array of Function1 keys compared in turn, a ChatDataComparator or Function2 whose
 * Number result is the answer, a SurfaceSorter ranking CameraX output configs by surface class, or
 * a Rect against whose width and height Sizes are measured.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparatorWrapper implements Comparator {
    public final int kind;
    public final Object operand;

    public SortComparatorWrapper(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = 0;
        Object operand = this.operand;
        // Kind 0 takes the key loop below, 1 and 2 the ChatDataComparator, 3 the Function2, 4 the
        // output configs, and any other kind the size distance.
        switch (this.kind) {
            default: {
                Size firstSize = (Size)first;
                Size secondSize = (Size)second;
                VideoCapture.Defaults defaults = VideoCapture.A;
                int firstDistance = firstSize.getWidth();
                Rect rect = (Rect)operand;
                firstDistance = Math.abs(firstDistance - rect.width()) + Math.abs(firstSize.getHeight() - rect.height());
                int secondWidthDistance = Math.abs(secondSize.getWidth() - rect.width());
                // Each size's distance is the sum of its width and height differences from the
                // Rect; e.g. for 1920×1080, 1280×720 scores 1000 and 1920×1440 scores 360, giving
                // 640, so the closer 1920×1440 sorts first.
                return firstDistance - (secondWidthDistance + Math.abs(secondSize.getHeight() - rect.height()));
            }
            case 4: {
                SessionConfig.OutputConfig outputConfig = (SessionConfig.OutputConfig)first;
                // operand must be a non-null SurfaceSorter, or the cast or getClass throws.
                SessionConfig.OutputConfig outputConfig2 = (SessionConfig.OutputConfig)second;
                ((SurfaceSorter)operand).getClass();
                // Preview surfaces sort first, video (MediaCodec) surfaces last
                Class clazz = outputConfig.e().j;
                // Ranks are Preview 0, MediaCodec 2 and anything else 1, read from each config's
                // e().j; a Preview config against a MediaCodec config returns −2.
                int firstPriority = clazz == MediaCodec.class ? 2 : clazz == Preview.class ? 0 : 1;
                first = outputConfig2.e().j;
                int secondPriority = first == MediaCodec.class ? 2 : first == Preview.class ? 0 : 1;
                return firstPriority - secondPriority;
            }
            case 3: {
                int registrarValue = SelectionRegistrarImpl.f;
                return ((Number)((Function2)operand).invoke(first, second)).intValue();
            }
            case 2: {
                return ((Number)((ChatDataComparator)operand).invoke(first, second)).intValue();
            }
            case 1: {
                return ((Number)((ChatDataComparator)operand).invoke(first, second)).intValue();
            }
            case 0: 
        }
        Function1[] selectors = (Function1[])operand;
        int count = selectors.length;
        int index = 0;
        while (index < count) {
            Function1 selector = selectors[index];
            // The first key giving a nonzero ComparisonsKt.a result decides; an empty array, or
            // keys that are equal throughout, return 0.
            if ((result = ComparisonsKt.a((Comparable)selector.invoke(first), (Comparable)selector.invoke(second))) != 0) {
                return result;
            }
            ++index;
        }
        return 0;
    }
}
