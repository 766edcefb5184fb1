/*
 * Runnable that calls one of two methods on the stored DashMediaSource: mode 0 calls j0(), and any
 * other mode calls i0(false).
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashRefreshRunnable implements Runnable {
  public final int mode;
  public final DashMediaSource source;

  public DashRefreshRunnable(DashMediaSource source, int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        source.j0();
        break;
      default:
        source.i0(false);
        break;
    }
  }
}
