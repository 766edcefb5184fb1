/*
 * Stand-in for the OpenTok SDK's OpentokError (see Session): what went wrong, as a message.
 */
package com.opentok.android;

public class OpentokError {
    private final String message;

    OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
