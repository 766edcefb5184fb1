/*
 * Gathers static one-line wrappers over newer Android platform APIs: custom-audience and
 * ad-selection builders, grapheme segmentation, cursor anchor bounds and stylus handwriting
 * delegation. The class is abstract, so it cannot be instantiated directly. It holds no state, and
 * its methods can be called in any order.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class AndroidAudienceFactory {
    public static void createJoinAudienceRequestBuilder() {
        // The builder is created and not returned, so a caller gets no object back.
        new JoinCustomAudienceRequest.Builder();
    }

    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    /**
     * The finder works on the given text, using the paint's settings to decide where grapheme
     * clusters break.
     */
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void createAdSelectionConfigBuilder() {
        new AdSelectionConfig.Builder();
    }

    public static void noOp() {
    }

    public static void doNothing() {
    }

    /**
     * The four coordinates go to the builder unchanged, in left, top, right, bottom order.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void createLeaveAudienceRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

    /**
     * The delegate view is handed to the given InputMethodManager, which decides whether to accept
     * the handwriting delegation.
     */
    public static void acceptStylusDelegation(InputMethodManager receiver, View delegateView) {
        receiver.acceptStylusHandwritingDelegation(delegateView);
    }
}
