/*
 * Three energy grades, each with an integer level from 0 for Low up to 2 for High.
 */
package com.galsavik.jmmediasdk.core.stats.model

enum class EnergyLevel(val level : Int) {
    Low(0),
    Medium(1),
    High(2),
}
