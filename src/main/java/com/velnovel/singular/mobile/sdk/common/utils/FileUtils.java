/*
 * Declares only a nested listener interface that has no methods.
 */
package com.velnovel.singular.mobile.sdk.common.utils;

/**
 * 文件工具类
 */
public class FileUtils {

    public interface OnReplaceListener { }
}
