/*
 * Stand-in for OpenTok's renamed WebRTC (org.otwebrtc, part of the OpenTok SDK, which is not served):
 * only the declarations that the library helpers lifted into unnamed/ name; nothing runs media.
 */
package org.otwebrtc;

public interface CameraVideoCapturer {
    interface MediaRecorderHandler {
    }
}
