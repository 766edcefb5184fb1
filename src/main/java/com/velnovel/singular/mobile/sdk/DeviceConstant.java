/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.velnovel.singular.mobile.sdk;

public class DeviceConstant {
}
