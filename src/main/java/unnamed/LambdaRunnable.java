/*
 * Wraps a Kotlin Function0 as a Runnable so it can be posted where Java expects one.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

/**
 * Every variant just invokes action.
 */
public final class LambdaRunnable implements Runnable {
   public final int variant;
   public final Function0 action;

   public LambdaRunnable(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final void run() {
      Function0 action = this.action;
      switch(this.variant) {
      case 0:
         // action is invoked once per run and its return value is ignored; a null action throws
         // NullPointerException.
         action.invoke();
         break;
      case 1:
         action.invoke();
         break;
      case 2:
         action.invoke();
         break;
      default:
         action.invoke();
      }

   }
}
