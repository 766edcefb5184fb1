/*
 * Socket.IO emitter listener that ignores every event and its arguments.
 */
package unnamed;

import io.socket.emitter.Emitter;

public final class NoOpEmitterListener implements Emitter.Listener {
    @Override
    public final void call(Object[] objArr) {
    }
}
