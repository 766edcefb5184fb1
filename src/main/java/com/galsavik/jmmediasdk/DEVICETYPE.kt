package com.galsavik.jmmediasdk

/**
 * Audio output devices that setPlaybackDevice can route to.
 */
enum class DEVICETYPE {
    JMSPEAKER,
    JMEARPIECE,
    JMHEADSET,
    JMBLUETOOTH
}
