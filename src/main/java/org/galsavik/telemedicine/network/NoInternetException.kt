/*
 * One shared exception instance with no message, marking absent internet.
 */
package org.galsavik.telemedicine.network

object NoInternetException : Exception()
