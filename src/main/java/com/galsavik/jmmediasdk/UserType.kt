package com.galsavik.jmmediasdk

/**
 * OTT users send two simulcast layers, PRO users three.
 */
enum class UserType {
    OTT,
    PRO
}
