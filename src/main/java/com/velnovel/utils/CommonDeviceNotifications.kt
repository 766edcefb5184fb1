/*
 * Declares an empty class with no members or behavior.
 */
package com.velnovel.utils

class CommonDeviceNotifications
