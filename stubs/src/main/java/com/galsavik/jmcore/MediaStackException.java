/*
 * Stand-in for the media stack's error (com.galsavik.jmcore, part of the meeting SDK's native media
 * stack, which can't be had here).
 */
package com.galsavik.jmcore;

public class MediaStackException extends Exception {
    public MediaStackException(String message) {
        super(message);
    }
}
