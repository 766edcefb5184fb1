/*
 * Stand-in for the OpenTok SDK's BaseVideoCapturer (see Session): the base of the app's own camera
 * capturer. A publisher starts it while its stream is published; the frames it provides are dropped,
 * as the stand-in sends no media.
 */
package com.opentok.android;

public abstract class BaseVideoCapturer {
    public static final int NV21 = 1;

    public abstract void init();

    public abstract int startCapture();

    public abstract int stopCapture();

    public abstract void destroy();

    public abstract void onPause();

    public abstract void onResume();

    protected void provideByteArrayFrame(byte[] data, int format, int width, int height, int rotation, boolean mirrorX) {
    }
}
