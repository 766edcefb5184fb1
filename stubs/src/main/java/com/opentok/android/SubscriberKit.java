/*
 * Stand-in for the OpenTok SDK's SubscriberKit (see Session): subscribes to a stream of another
 * client of the session, without media; its view is the renderer's plain view.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SubscriberKit {
    private final Handler main = new Handler(Looper.getMainLooper());
    final Stream stream;
    final BaseVideoRenderer renderer;
    SubscriberListener listener;

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface StreamListener {
    }

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.renderer = new BaseVideoRenderer(context);
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.listener = listener;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }

    /** Stops the listener's callbacks; a subscriber is destroyed after it is unsubscribed. */
    public void destroy() {
        listener = null;
    }

    void error(String message) {
        post(() -> listener.onError(this, new OpentokError(message)));
    }

    void post(Runnable r) {
        main.post(() -> {
            if (listener != null) r.run();
        });
    }
}
