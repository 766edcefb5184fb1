/*
 * Stand-in for the OpenTok SDK's Publisher (see Session and PublisherKit): built with a name and the
 * app's own capturer.
 */
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public enum CameraCaptureResolution { MEDIUM }

    public enum CameraCaptureFrameRate { FPS_30 }

    public static class Builder {
        private final Context context;
        private BaseVideoCapturer capturer;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stream's name; streams carry no name in the stand-in. */
        public Builder name(String name) {
            return this;
        }

        public Builder capturer(BaseVideoCapturer capturer) {
            this.capturer = capturer;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, capturer);
        }
    }

    Publisher(Context context, BaseVideoCapturer capturer) {
        super(context, capturer);
    }
}
