package dashboard

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable

class MainActivityObservable : BaseObservable() {
    /**
     * Fields have no setters, so assigning them does not notify bound views. Zero means no
     * resource.
     */
    @JvmField
    var iconId: Int = 0
    @JvmField
    var icon: Drawable? = null

    // The same fields under the names the screen uses: the FAB's icon and the selected tab.
    var fabIcon: Drawable? by ::icon
    var actionIcon: Drawable? by ::icon
    var selectedTab: Int by ::iconId

}
