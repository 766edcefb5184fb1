package com.velnovel.singular.mobile.sdk;

import android.content.Context;

import unnamed.DeviceManager;
import unnamed.DeviceManagerBase;

/**
 * 读取设备数据
 */
public class VelnovelDeviceManager extends DeviceManagerBase {

    /**
     * 单例
     */
    public static VelnovelDeviceManager instance;

    /**
     * The constructor does not assign instance. deviceManager comes from
     * DeviceManager.getInstance(context).
     */
    public VelnovelDeviceManager(Context context) {
        this.deviceManager = DeviceManager.getInstance(context);
    }
}
