/*
 * Firebase component factory whose kind decides what d builds from the container: kind 0 assembles
 * a DefaultHeartBeatController, and any other kind hands the stored qualifier and the container to
 * FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class ComponentRegistrar
implements ComponentFactory {
    public final int kind;
    public final Qualified qualifier;

    public ComponentRegistrar(Qualified qualified, int kind) {
        this.kind = kind;
        this.qualifier = qualified;
    }

    @Override
    public final Object d(ComponentContainer container) {
        switch (this.kind) {
            default: {
                Qualified qualified = this.qualifier;
                return FirebaseMessagingRegistrar.a(qualified, container);
            }
            // Kind 0 leaves the switch and reaches the heartbeat construction below.
            case 0: 
        }
        // The controller takes the Context, a value from the FirebaseApp, the HeartBeatConsumer
        // and UserAgentPublisher lookups, and the Executor registered under the qualifier; a
        // non-Executor there fails the cast.
        return new DefaultHeartBeatController((Context)container.a(Context.class), ((FirebaseApp)container.a(FirebaseApp.class)).d(), container.f(HeartBeatConsumer.class), container.c(UserAgentPublisher.class), (Executor)container.e(this.qualifier));
    }
}
