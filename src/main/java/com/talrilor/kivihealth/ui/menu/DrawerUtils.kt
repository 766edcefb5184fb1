/*
 * Declares an empty class DrawerUtils with no members or behavior.
 */
package com.talrilor.kivihealth.ui.menu

class DrawerUtils
