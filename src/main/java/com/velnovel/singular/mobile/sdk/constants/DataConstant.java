/*
 * Declares an empty constants class with no fields or methods.
 */
package com.velnovel.singular.mobile.sdk.constants;

public class DataConstant {
}
