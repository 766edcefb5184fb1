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
    // Each mode calls a different listener method. The dispatcher's a and b fields are read when
    // the runnable runs, not at construction.
    switch (mode) {
      case 0:
        DrmSessionEventListener.EventDispatcher drmListener0 = dispatcher;
        int windowIndex0 = drmListener0.a;
        ((DrmSessionEventListener) listener).e0(windowIndex0, drmListener0.b);
        break;
      case 1:
        DrmSessionEventListener.EventDispatcher drmListener1 = dispatcher;
        int windowIndex1 = drmListener1.a;
        ((DrmSessionEventListener) listener).h0(windowIndex1, drmListener1.b);
        break;
      default:
        DrmSessionEventListener.EventDispatcher drmListener2 = dispatcher;
        int windowIndex2 = drmListener2.a;
        ((DrmSessionEventListener) listener).Y(windowIndex2, drmListener2.b);
        break;
    }
  }

}
