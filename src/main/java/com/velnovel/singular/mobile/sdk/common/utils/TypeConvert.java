package com.velnovel.singular.mobile.sdk.common.utils;

/**
 * 类型转换工具类
 */
public class TypeConvert {

    /** Two lower-case hex digits per byte, no separators: {0x7B, 0x05} gives "7b05". */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
