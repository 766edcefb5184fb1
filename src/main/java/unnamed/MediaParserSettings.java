/*
 * Static wrappers that each set one MediaParser parameter by its string key: four turn a flag on
 * with Boolean.TRUE, two pass the caller's ImmutableList or Boolean, and stringifyExitInfo calls
 * toString on an ApplicationExitInfo.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.media.MediaParser;

import com.google.common.collect.ImmutableList;

public abstract class MediaParserSettings {
    public static void setEagerlyExposeTrackType(MediaParser mediaParser) {
        // MediaParser exists only from API 30, so these calls need that level.
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, ImmutableList immutableList) {
        // The key must match exactly, including the capital P in mediaParser used by both caption
        // keys.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", immutableList);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }

    public static void stringifyExitInfo(ApplicationExitInfo info) {
        info.toString();
    }
}
