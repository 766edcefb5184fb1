package com.google.android.gms.internal.gtm;

/**
 * Stand-in for the one member of Play services' internal encoder class (tag manager) that
 * unnamed/CaptureConfigUtilsKt.kt calls, which no served artifact holds: the size of a value in
 * the varint encoding of protocol buffers.
 */
public final class zzzi {

    /** Bytes the unsigned 32-bit value takes as a varint: 1 below 128, 5 from 2^28. */
    public static int zzC(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
