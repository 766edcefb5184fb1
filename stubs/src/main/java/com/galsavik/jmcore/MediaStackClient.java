/*
 * Stand-in for the media stack's entry point (com.galsavik.jmcore, part of the meeting SDK's native
 * media stack, which can't be had here): initialises the WebRTC engine of libjmmediastack, whose
 * stand-in is stubs/jni/jmmediastack.
 */
package com.galsavik.jmcore;

import android.content.Context;
import org.webrtc.PeerConnectionFactory;

public final class MediaStackClient {
    private MediaStackClient() {}

    public static void initialize(Context context) {
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext())
                        .setNativeLibraryName("jmmediastack")
                        .createInitializationOptions());
    }
}
