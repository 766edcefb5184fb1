package com.velnovel.singular.mobile.sdk.common.utils;

/**
 * CRC of the device frames: CRC-16/CCITT (polynomial 0x1021, start value 0xFFFF).
 */
public class CrcUtil {

    public static int calculate(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
