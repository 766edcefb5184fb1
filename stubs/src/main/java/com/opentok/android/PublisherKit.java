/*
 * Stand-in for the OpenTok SDK's PublisherKit (see Session): publishes a stream in a session without
 * media. Its capturer is started while the stream is published; its view is the renderer's plain view.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class PublisherKit {
    private final Handler main = new Handler(Looper.getMainLooper());
    final BaseVideoCapturer capturer;
    final BaseVideoRenderer renderer;
    PublisherListener listener;
    Stream stream;
    private boolean publishAudio = true;

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    PublisherKit(Context context, BaseVideoCapturer capturer) {
        this.capturer = capturer;
        this.renderer = new BaseVideoRenderer(context);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return renderer.getView();
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public BaseVideoCapturer getCapturer() {
        return capturer;
    }

    /** Releases the capturer; a publisher is destroyed after it is unpublished. */
    public void destroy() {
        if (capturer != null) capturer.destroy();
    }

    void start(Stream stream) {
        this.stream = stream;
        if (capturer != null) {
            capturer.init();
            capturer.startCapture();
        }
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
