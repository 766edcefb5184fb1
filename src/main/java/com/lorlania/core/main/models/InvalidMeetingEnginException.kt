/*
 * Plain Exception subclass that only passes its message to Exception.
 */
package com.lorlania.core.main.models

class InvalidMeetingEnginException constructor(message: String) : Exception(message)
