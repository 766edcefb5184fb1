/*
 * Runnable that calls one of six static PublisherKit methods with the stored kit, chosen by mode:
 * 0 calls b, 1 calls g, 2 calls a, 3 calls h, 4 calls f, and any other value calls d.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherActionRunnable implements Runnable {
  public final int mode;
  public final PublisherKit kit;

  /**
   * The mode is fixed here, so each instance always calls the same method.
   */
  public PublisherActionRunnable(PublisherKit paramPublisherKit, int mode) {
    this.mode = mode;
    this.kit = paramPublisherKit;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        PublisherKit.b(kit);
        break;
      case 1:
        PublisherKit.g(kit);
        break;
      case 2:
        PublisherKit.a(kit);
        break;
      case 3:
        PublisherKit.h(kit);
        break;
      case 4:
        PublisherKit.f(kit);
        break;
      default:
        PublisherKit.d(kit);
        break;
    }
  }

}
