/*
 * Runnable that calls a static MultiInstanceInvalidationClient method on the stored client. Mode 0
 * calls b and any other mode calls a. The mode is fixed at construction.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
  public final int mode;
  public final MultiInstanceInvalidationClient client;

  public InvalidationRunnable(MultiInstanceInvalidationClient client, int mode) {
    this.mode = mode;
    this.client = client;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        MultiInstanceInvalidationClient.b(client);
        break;
      default:
        MultiInstanceInvalidationClient.a(client);
        break;
    }
  }
}
