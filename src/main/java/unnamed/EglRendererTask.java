/*
 * Defers a red, green, blue, alpha color call to one of two EglRenderer classes, picked by
 * variant, so it can be posted as a Runnable.
 */
package unnamed;

import org.webrtc.EglRenderer;

public final class EglRendererTask implements Runnable {
   public final Object renderer;
   public final float red;
   public final float green;
   public final float blue;
   public final float alpha;
   public final int variant;

   public EglRendererTask(Object renderer, float red, float green, float blue, float alpha, int variant) {
      this.variant = variant;
      this.renderer = renderer;
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         // renderer is stored as Object and cast here, so variant 0 needs an org.webrtc
         // EglRenderer and any other variant an org.otwebrtc one, or run throws
         // ClassCastException.
         EglRenderer.a((EglRenderer)this.renderer, this.red, this.green, this.blue, this.alpha);
         break;
      default:
         org.otwebrtc.EglRenderer.g((org.otwebrtc.EglRenderer)this.renderer, this.red, this.green, this.blue, this.alpha);
      }

   }
}
