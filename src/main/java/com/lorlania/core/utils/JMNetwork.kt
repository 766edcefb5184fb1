/*
 * Smooths a stream of numeric link-quality readings into a settled state. checkConnection sorts
 * each reading from 0 to 5 into one of four counters. getCurrentQuality promotes a state once its
 * counter reaches a threshold and then clears all counters. Otherwise it returns the last settled
 * state, which is null until some threshold is first met.
 */
package com.lorlania.core.utils

data class JMNetwork(
    var stableQuality: Int = 0,
    var unstableQuality: Int = 0,
    var poorQuality: Int = 0,
    var detecting: Int = 0
) {
    private var realTimeQuality: JMNetworkQuality? = null
    /**
     * Last settled state. Only getCurrentQuality changes it, and it survives resetQuality.
     */
    private var currentNetworkState: JMNetworkQuality? = null


    companion object {
        const val QUALITY_DETECTING = 0
        const val QUALITY_EXCELLENT = 1
        const val QUALITY_GOOD = 2
        const val QUALITY_POOR = 3
        const val QUALITY_BAD = 4
        const val QUALITY_VBAD = 5
    }

    private fun recordQuality(realTimeQuality: JMNetworkQuality?) {
        this.realTimeQuality = realTimeQuality

        realTimeQuality?.let {
            when (it) {
                JMNetworkQuality.GOOD -> stableQuality++
                JMNetworkQuality.POOR -> poorQuality++
                JMNetworkQuality.BAD -> unstableQuality++
                JMNetworkQuality.DETECTING -> detecting++
                else -> {/*not doing anything*/}
            }
        }
    }

    private fun resetQuality() {
        stableQuality = 0
        unstableQuality = 0
        poorQuality = 0
        detecting = 0
    }

    /**
     * Readings 1 and 2 both count as GOOD, and 4 and 5 both count as BAD. A reading outside 0 to 5
     * matches no branch and is not counted.
     */
    fun checkConnection(quality: Int) {
        when (quality) {
            QUALITY_DETECTING -> {
                recordQuality(JMNetworkQuality.DETECTING)
            }

            QUALITY_EXCELLENT, QUALITY_GOOD -> {
                recordQuality(JMNetworkQuality.GOOD)
            }

            QUALITY_POOR -> {
                recordQuality(JMNetworkQuality.POOR)
            }

            QUALITY_BAD, QUALITY_VBAD -> {
                recordQuality(JMNetworkQuality.BAD)
            }
        }
    }

    /**
     * Checks run in the order GOOD (10), BAD (5), POOR (5), DETECTING (2). Each hit zeroes every
     * counter, so at most one check fires per call. For example, stable 10 with detecting 3 gives
     * GOOD, and all counters end at 0.
     */
    fun getCurrentQuality(): JMNetworkQuality? {
        if (stableQuality >= 10) {
            currentNetworkState = JMNetworkQuality.GOOD
            resetQuality()
        }
        if (unstableQuality >= 5) {
            currentNetworkState = JMNetworkQuality.BAD
            resetQuality()
        }
        if (poorQuality >= 5) {
            currentNetworkState = JMNetworkQuality.POOR
            resetQuality()
        }

        if (detecting >= 2) {
            currentNetworkState = JMNetworkQuality.DETECTING
            resetQuality()
        }

        return currentNetworkState
    }

    // Override hashCode and equals
    override fun toString(): String {
        return "JMNetwork(stableQuality=$stableQuality, unstableQuality=$unstableQuality, poorQuality=$poorQuality, detecting=$detecting)"
    }

    /**
     * Only the four counters are compared, so two instances with equal counts but different
     * settled states are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JMNetwork) return false

        if (stableQuality != other.stableQuality) return false
        if (unstableQuality != other.unstableQuality) return false
        if (poorQuality != other.poorQuality) return false
        return detecting == other.detecting
    }

    /**
     * Folds the counters with multiplier 31. For example, counts (1, 0, 0, 0) give 31³ = 29791.
     */
    override fun hashCode(): Int {
        var result = stableQuality
        result = 31 * result + unstableQuality
        result = 31 * result + poorQuality
        result = 31 * result + detecting
        return result
    }
}
