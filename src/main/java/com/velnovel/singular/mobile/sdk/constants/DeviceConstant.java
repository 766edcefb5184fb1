/*
 * Declares a three-state enum for whether a device version supports the FLAT mode, plus three
 * fixed pairs of version codes; the pairs use the raw Pair type, so first and second come back as
 * Object holding boxed Integers.
 */
package com.velnovel.singular.mobile.sdk.constants;

import android.util.Pair;

/**
 * 设备常量
 */
public class DeviceConstant {

    /**
     * 不同的设备版本支持情况
     */
    public static enum deviceSupportType {

        /** FLAT 方式支持  */
        FLAT_SUPPORTED,
        /** FLAT 方式不支持  */
        FLAT_NOT_SUPPORTED,
        /** 未知  */
        UNKNOWN;

        deviceSupportType() {}

    }
    /** 设备版本码对 */
    final public static Pair VERSION_PAIR_1111_2222 = new Pair(0x1111, 0x2222);
    final public static Pair VERSION_PAIR_1111_3333 = new Pair(0x1111, 0x3333);
    final public static Pair VERSION_PAIR_3333_4444 = new Pair(0x3333, 0x4444);

}
