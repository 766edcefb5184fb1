/*
 * Each frame report keeps its presentation time in microseconds and its render time in
 * nanoseconds, while the MediaCodec argument is dropped. Adapter and listener are fixed at
 * construction, so one instance serves exactly one adapter and listener pair.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

/**
 * Adapts the platform callback to the adapter's listener. The adapter stands in for the platform
 * codec.
 */
public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final SynchronousMediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // getClass() has no effect here beyond throwing NullPointerException when adapter is null.
        this.adapter.getClass();
        this.listener.onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.adapter = synchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }
}
