/*
 * Options for JMMediaEngine.Create; the user type defaults to UserType.OTT.
 */
package com.galsavik.jmmediasdk

class JMMediaOptions(var user: UserType = UserType.OTT)
