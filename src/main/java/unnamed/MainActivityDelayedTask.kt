/*
 * Runnable posted on MainActivity: case 0 finishes the task's activities, 1 and 2 run
 * syncData(true), and any other value clears backPressedOnce.
 */
package unnamed

import dashboard.MainActivity

class MainActivityDelayedTask(private val activity: MainActivity, private val caseIndex: Int) : Runnable {

    override fun run() {
        when(caseIndex) {
            0 -> activity.finishAffinity()
            1 -> activity.syncData(true)
            2 -> activity.syncData(true)
            else -> activity.backPressedOnce = false
        }
    }
}
