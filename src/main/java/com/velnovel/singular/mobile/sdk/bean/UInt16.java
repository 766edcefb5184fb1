/*
 * Wraps two bytes stored high byte first and reads them as an unsigned value from 0 to 65535.
 */
package com.velnovel.singular.mobile.sdk.bean;

/**
 * 由两个字节组成的无符号16位整数
 */
public class UInt16 {

    public byte[] bytes;

    /**
     * Arguments come low then high but are stored high first, so of(0x34, 0x12).getValue() is
     * 0x1234.
     */
    public static UInt16 of(byte low, byte high) {
        UInt16 value = new UInt16();
        value.bytes = new byte[]{high, low};
        return value;
    }

    public static int bytesToInt(byte high, byte low) {
        return (high & 255) << 8 | low & 255;
    }

    public final int getValue() {
        return bytesToInt(this.bytes[0], this.bytes[1]);
    }
}
