/*
 * Single adapter standing in for many one-method interfaces from ExoPlayer, CameraX, Compose
 * color, Firebase and Tink; each caller uses only its own method. Two methods branch on mode.
 * invoke(double) applies one of two mutually inverse curves. fromBundle rebuilds an ad playback
 * state, an ad group, color info or a subtitle cue. The other methods ignore mode: they pass
 * components through, turn crash reports into UTF-8 bytes, supply a preview Surface, build an
 * AES-CMAC primitive, or take listener events.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public final class MultiRoleAdapter implements Bundleable.Creator, Preview.SurfaceProvider, Transformer, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, PrimitiveConstructor.PrimitiveConstructionFunction, ChunkExtractor.Factory, DoubleFunction, ComponentRegistrarProcessor, ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    /**
     * Only invoke(double) (9 against everything else) and fromBundle (0, 1 and 8 against
     * everything else) read this.
     */
    public final int mode;

    public MultiRoleAdapter(int i) {
        this.mode = i;
    }

    /**
     * Ignores all three arguments and fixes mode at 18, so invoke(double) takes the default curve
     * and fromBundle builds a Cue.
     */
    public MultiRoleAdapter(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.mode = 18;
    }

    public MultiRoleAdapter(AnalyticsListener.EventTime eventTime, int i) {
        this.mode = i;
    }

    /**
     * Fixes mode at 16 regardless of its arguments, which falls to the default branch of both
     * switches.
     */
    public MultiRoleAdapter(AnalyticsListener.EventTime eventTime, long j) {
        this.mode = 16;
    }

    /**
     * Only i is kept; the event time, load info and media data are not stored.
     */
    public MultiRoleAdapter(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
    }

    public MultiRoleAdapter(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.mode = i;
    }

    /**
     * Ignores z and i and fixes mode at 20.
     */
    public MultiRoleAdapter(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.mode = 20;
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object apply(Object obj) {
        CrashlyticsReport report = (CrashlyticsReport) obj;
        DataTransportCrashlyticsReportSender.b.getClass();
        // The String that b returns for the report is encoded as UTF-8; Charset.forName cannot
        // fail for that name, since every Java platform supports it.
        return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The default buffer size is set from surfaceRequest.b's width and height before the
        // Surface is made from the texture.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // Both the surface and its texture go into the i3 given to surfaceRequest.a, so that
        // object keeps references to them after this returns.
        surfaceRequest.a(surface, CameraXExecutors.a(), new i3(0, surface, surfaceTexture));
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        AesCmacKey aesCmacKey = (AesCmacKey) key;
        // Built before the FIPS check, so a constructor exception is thrown ahead of the FIPS
        // error.
        ChunkedAesCmacImpl chunkedAesCmac = new ChunkedAesCmacImpl(aesCmacKey);
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.a()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return chunkedAesCmac;
    }

    @Override
    public double invoke(double d) {
        // The two branches are exact inverses: the default curve raises (0.9478672985781991 * x +
        // 0.05213270142180095) to 2.4, and mode 9 takes the 1/2.4 power, subtracts
        // 0.05213270142180095 and divides by 0.9478672985781991. The linear pieces divide and
        // multiply by 0.07739938080495357, and 0.04045 times that equals the mode 9 threshold.
        switch (this.mode) {
            case 9: {
                float[] colorSpaceValues = ColorSpaces.a;
                double magnitude = d;
                // Works on the magnitude and restores the sign with copySign, so -0.5 maps to the
                // negative of what 0.5 maps to.
                if (d < 0.0d) {
                    magnitude = -d;
                }
                // For example, 0.214 is above the threshold: 0.214 to the 1/2.4 power is about
                // 0.5260, minus 0.0521 gives 0.4739, and dividing by 0.9479 gives about 0.5. Below
                // the threshold, 0.002 / 0.0774 gives about 0.0258.
                return Math.copySign(magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d, d);
            }
            default: {
                float[] colorSpaceValues = ColorSpaces.a;
                double magnitude = d;
                if (d < 0.0d) {
                    magnitude = -d;
                }
                // For example, 0.5 becomes 0.9479 * 0.5 + 0.0521 = 0.5261, and 0.5261 to the 2.4
                // is about 0.214. Below 0.04045, 0.0258 * 0.0774 gives about 0.002.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * magnitude, d);
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Any mode other than 0, 1 and 8 builds a Cue, including the fixed modes 16, 18 and 20.
        switch (this.mode) {
            case 0: {
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackState.w);
                AdPlaybackState.AdGroup[] adGroups;
                // A bundle without the group list yields an empty group array rather than null.
                if (adGroupBundles == null) {
                    adGroups = new AdPlaybackState.AdGroup[0];
                } else {
                    adGroups = new AdPlaybackState.AdGroup[adGroupBundles.size()];
                    for (int index = 0; index < adGroupBundles.size(); index++) {
                        adGroups[index] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.F.fromBundle((Bundle) adGroupBundles.get(index));
                    }
                }
                long resumePositionUs = bundle.getLong(AdPlaybackState.x, 0L);
                // Absent keys default to a resume position of 0, a content duration of
                // Long.MIN_VALUE + 1 and 0 removed groups.
                long contentDurationUs = bundle.getLong(AdPlaybackState.y, -9223372036854775807L);
                int removedGroupCount = bundle.getInt(AdPlaybackState.z, 0);
                return new AdPlaybackState(adGroups, resumePositionUs, contentDurationUs, removedGroupCount);
            }
            case 1: {
                // These getters return 0 or false for absent keys, so a sparse bundle gives zero
                // values rather than an error.
                long timeUs = bundle.getLong(AdPlaybackState.AdGroup.x);
                int count = bundle.getInt(AdPlaybackState.AdGroup.y);
                int originalCount = bundle.getInt(AdPlaybackState.AdGroup.E);
                ArrayList uriList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.z);
                int[] states = bundle.getIntArray(AdPlaybackState.AdGroup.A);
                long[] durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.B);
                long resumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.C);
                boolean serverSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.D);
                // Missing state, URI or duration arrays become empty arrays, so the constructor
                // never receives null for them.
                return new AdPlaybackState.AdGroup(timeUs, count, originalCount, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs, resumeOffsetUs, serverSideInserted);
            }
            case 8:
                // The three ints default to -1 when absent, while a missing byte array is passed
                // as null.
                return new ColorInfo(bundle.getInt(ColorInfo.v, -1), bundle.getInt(ColorInfo.w, -1),
                        bundle.getInt(ColorInfo.x, -1), bundle.getByteArray(ColorInfo.y));
            default: {
                Cue.Builder cueBuilder = new Cue.Builder();
                CharSequence text = bundle.getCharSequence(Cue.H);
                // Each field is set only when its key is present or its value is non-null, so
                // absent entries keep the builder's defaults.
                if (text != null) {
                    cueBuilder.a = text;
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Cue.I);
                if (textAlignment != null) {
                    cueBuilder.c = textAlignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.J);
                if (multiRowAlignment != null) {
                    cueBuilder.d = multiRowAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.K);
                if (bitmap != null) {
                    cueBuilder.b = bitmap;
                }
                String lineKey = Cue.L;
                // Line and line type are set together, only when both keys exist; one without the
                // other is ignored.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = Cue.M;
                    if (bundle.containsKey(lineTypeKey)) {
                        float line = bundle.getFloat(lineKey);
                        int lineType = bundle.getInt(lineTypeKey);
                        cueBuilder.e = line;
                        cueBuilder.f = lineType;
                    }
                }
                String lineAnchorKey = Cue.N;
                if (bundle.containsKey(lineAnchorKey)) {
                    cueBuilder.g = bundle.getInt(lineAnchorKey);
                }
                String positionKey = Cue.O;
                if (bundle.containsKey(positionKey)) {
                    cueBuilder.h = bundle.getFloat(positionKey);
                }
                String positionAnchorKey = Cue.P;
                if (bundle.containsKey(positionAnchorKey)) {
                    cueBuilder.i = bundle.getInt(positionAnchorKey);
                }
                String textSizeKey = Cue.R;
                // Text size and its type follow the same both-or-neither rule.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = Cue.Q;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        float textSize = bundle.getFloat(textSizeKey);
                        int textSizeType = bundle.getInt(textSizeTypeKey);
                        cueBuilder.k = textSize;
                        cueBuilder.j = textSizeType;
                    }
                }
                String sizeKey = Cue.S;
                if (bundle.containsKey(sizeKey)) {
                    cueBuilder.l = bundle.getFloat(sizeKey);
                }
                String bitmapHeightKey = Cue.T;
                if (bundle.containsKey(bitmapHeightKey)) {
                    cueBuilder.m = bundle.getFloat(bitmapHeightKey);
                }
                String windowColorKey = Cue.U;
                if (bundle.containsKey(windowColorKey)) {
                    cueBuilder.o = bundle.getInt(windowColorKey);
                    cueBuilder.n = true;
                }
                // Runs after the window-color step, so a missing or false Cue.V clears n even when
                // a window color was read.
                if (!bundle.getBoolean(Cue.V, false)) {
                    cueBuilder.n = false;
                }
                String verticalTypeKey = Cue.W;
                if (bundle.containsKey(verticalTypeKey)) {
                    cueBuilder.p = bundle.getInt(verticalTypeKey);
                }
                String shearKey = Cue.X;
                if (bundle.containsKey(shearKey)) {
                    cueBuilder.q = bundle.getFloat(shearKey);
                }
                return cueBuilder.a();
            }
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Only casts; a listener of another type throws ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // getClass makes a null listener throw NullPointerException; nothing else happens.
        analyticsListener.getClass();
    }

}
