/*
 * Declares an empty class with no members or behavior.
 */
package com.velnovel.singular.mobile.sdk.device;

public class DeviceParameterConstant {
}
