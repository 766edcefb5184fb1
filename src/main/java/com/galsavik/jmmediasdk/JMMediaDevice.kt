/*
 * Device descriptor passed to setPlaybackDevice; id starts empty until assigned.
 */
package com.galsavik.jmmediasdk

class JMMediaDevice(var type: DEVICETYPE) {
    var id: String = ""
}
