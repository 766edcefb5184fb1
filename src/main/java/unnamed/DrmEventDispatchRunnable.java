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
        ((DrmSessionEventListener) listener).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        break;
      case 1:
        ((DrmSessionEventListener) listener).onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        break;
      default:
        ((DrmSessionEventListener) listener).onDrmKeysRemoved(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        break;
    }
  }

}
