/*
 * Stand-in for the EGL helper that the meeting SDK's media stack adds to org.webrtc (it is not in
 * the served WebRTC build): one root EGL context that encoders, decoders and renderers share.
 */
package org.webrtc;

public final class EglUtils {
    private static EglBase rootEglBase;

    private EglUtils() {}

    public static synchronized EglBase getRootEglBase() {
        if (rootEglBase == null) rootEglBase = EglBase.create();
        return rootEglBase;
    }
}
