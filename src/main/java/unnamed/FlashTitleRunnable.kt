/*
 * Sets the given TextView's text by kind: 0 shows the measuring string, 1 clears it, any other
 * kind shows the measurement string.
 */
package unnamed

import android.widget.TextView
import com.velnovel.R

class FlashTitleRunnable(val view : TextView,val kind :Int) :Runnable {

    override fun run() {
        when(kind) {
            0->view.setText(R.string.main_measuring)
            1->view.setText("")
            else->view.setText(R.string.main_measurement)
        }
    }
}
