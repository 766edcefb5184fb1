/*
 * MediaSourceCaller that links one child media source to a composite source. Each call to n
 * forwards the reporting source and its timeline to compositeSource.j0, together with the id given
 * at construction.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class SourceInfoRefreshListener implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    public final Object mediaId;

    /**
     * Both fields are final, so a listener always reports to the same composite under the same id.
     * Each child needs its own listener.
     */
    public SourceInfoRefreshListener(CompositeMediaSource compositeMediaSource, Object obj) {
        this.compositeSource = compositeMediaSource;
        this.mediaId = obj;
    }

    @Override // com.google.android.exoplayer2.source.MediaSource.MediaSourceCaller
    public final void n(BaseMediaSource baseMediaSource, Timeline timeline) {
        this.compositeSource.j0(this.mediaId, baseMediaSource, timeline);
    }
}
