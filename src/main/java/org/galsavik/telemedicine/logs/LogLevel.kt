/*
 * Lists log severities in declaration order, so ordinals run from NONE (0) to CRASH (6).
 */
package org.galsavik.telemedicine.logs

enum class LogLevel(){
    NONE, VERBOSE, INFO, DEBUG, WARNING, ERROR, CRASH
}
