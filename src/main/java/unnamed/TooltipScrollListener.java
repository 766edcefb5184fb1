/*
 * Scroll listener that keeps a ViewTooltip's view moving with scrolled content by subtracting each
 * vertical scroll delta from its translationY. Both kind branches apply the same adjustment, and
 * horizontal scroll values are ignored.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import com.talrilor.kivihealth.view.ViewTooltip;

public final class TooltipScrollListener implements NestedScrollView.OnScrollChangeListener {
   public final int kind;
   public final ViewTooltip tooltip;

   @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
   public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      ViewTooltip viewTooltip;
      switch (this.kind) {
         case 0:
            viewTooltip = this.tooltip;
            // Moves the tooltip opposite to the scroll delta. For example, scrollY = 120 and oldScrollY = 100
            // lower its translationY by 20.
            viewTooltip.getTooltipView().setTranslationY(viewTooltip.getTooltipView().getTranslationY() - (scrollY - oldScrollY));
            return;
         default:
            viewTooltip = this.tooltip;
            // Changes build on the current translation, so scrolling 100 to 120 and then 120 to
            // 100 moves the tooltip down 20 and back up 20, netting zero.
            viewTooltip.getTooltipView().setTranslationY(viewTooltip.getTooltipView().getTranslationY() - (scrollY - oldScrollY));
            return;
      }
   }

   public TooltipScrollListener(ViewTooltip viewTooltip, int i) {
      this.kind = i;
      this.tooltip = viewTooltip;
   }
}
