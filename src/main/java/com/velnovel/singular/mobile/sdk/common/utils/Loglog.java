/*
 * Declares an empty class with no fields or methods.
 */
package com.velnovel.singular.mobile.sdk.common.utils;

public class Loglog {
}
