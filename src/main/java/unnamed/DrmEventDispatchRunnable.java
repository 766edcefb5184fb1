package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventDispatchRunnable implements Runnable {
  public final int mode;
  public final DrmSessionEventListener.EventDispatcher dispatcher;
  public final Object listener;

  public DrmEventDispatchRunnable(
      DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int mode) {
    this.mode = mode;
    this.dispatcher = dispatcher;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Each mode calls a different listener method. The dispatcher's windowIndex and mediaPeriodId are read when
    // the runnable runs, not at construction.
    switch (mode) {
      case 0:
        DrmSessionEventListener.EventDispatcher drmListener0 = dispatcher;
        int windowIndex0 = drmListener0.windowIndex;
        ((DrmSessionEventListener) listener).onDrmKeysLoaded(windowIndex0, drmListener0.mediaPeriodId);
        break;
      case 1:
        DrmSessionEventListener.EventDispatcher drmListener1 = dispatcher;
        int windowIndex1 = drmListener1.windowIndex;
        ((DrmSessionEventListener) listener).onDrmKeysRestored(windowIndex1, drmListener1.mediaPeriodId);
        break;
      default:
        DrmSessionEventListener.EventDispatcher drmListener2 = dispatcher;
        int windowIndex2 = drmListener2.windowIndex;
        ((DrmSessionEventListener) listener).onDrmKeysRemoved(windowIndex2, drmListener2.mediaPeriodId);
        break;
    }
  }

}
