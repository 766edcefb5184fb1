/*
 * Enumerates error kinds, with NONE as the no-error value that VirtualBackgroundStates starts
 * with.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground.model

enum class ErrorType { FILE_TYPE_ERROR, FILE_LIMIT_ERROR, FILE_SIZE_ERROR, MIN_RES_ERROR, NONE }
