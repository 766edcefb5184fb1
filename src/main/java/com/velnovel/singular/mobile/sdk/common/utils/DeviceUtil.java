/*
 * Holds a table of device type codes and joins dotted version parts into one comparable integer.
 */
package com.velnovel.singular.mobile.sdk.common.utils;

/**
 * 与设备相关的工具类
 */
public class DeviceUtil {


    /** 设备类型代码 */
    public static final int[] codes = new int[]{1, 0xa1, 0xa3, 0xa6, 0xa7, 0xa8};

    /** 把版本号的各部分合成一个整数，每部分占两位十进制数 */
    public static int joinVersionParts(String[] versionParts) {
        int[] parts = new int[versionParts.length];

        int result;
        for (result = 0; result < versionParts.length; ++result) {
            parts[result] = Integer.parseInt(versionParts[result]);
        }

        result = 0;

        // Each part takes two decimal digits: {"1","2","3"} gives 10203; a part above 99 spills
        // into the next pair, and a non-numeric part throws NumberFormatException.
        for (int part : parts) {
            result = result * 100 + part;
        }
        return result;
    }



}
