/*
 * TabLayoutMediator strategy that sets each tab's text to the title at the tab's position in a
 * stored list. Both mode branches do the same thing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;
    public final ArrayList tabTitles;

    public TabTitleStrategy(ArrayList arrayList, int i) {
        this.mode = i;
        this.tabTitles = arrayList;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.mode) {
            case 0:
                // The list must have an entry for every tab position. A position past the end
                // throws IndexOutOfBoundsException, and a non-CharSequence entry throws
                // ClassCastException.
                tab.setText((CharSequence) this.tabTitles.get(i));
                return;
            default:
                tab.setText((CharSequence) this.tabTitles.get(i));
                return;
        }
    }
}
