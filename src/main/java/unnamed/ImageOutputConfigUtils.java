/*
 * Static readers over a CameraX ImageOutputConfig, each fetching one option with or without a
 * fallback, plus a check that rejects conflicting target settings.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageOutputConfigUtils {
   public static final int DEFAULT_VALUE = 0;

   static {
      // touches ImageOutputConfig so its options are initialized
      Config.Option option = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
   }

   public static int getMirrorMode(ImageOutputConfig config) {
      // Falls back to 0 when the option is unset; the Integer cast throws if another type is
      // stored.
      return (Integer)config.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE, 0);
   }

   public static int getRequiredRotation(ImageOutputConfig config) {
      // No default is given here, so this relies on OPTION_TARGET_ASPECT_RATIO being set in the
      // config.
      return (Integer)config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
   }

   public static int getResolutionMode(ImageOutputConfig config) {
      return (Integer)config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, 0);
   }

   public static int getTargetRotation(ImageOutputConfig config) {
      // Falls back to -1 when OPTION_APP_TARGET_ROTATION is unset, unlike the readers above that
      // fall back to 0.
      return (Integer)config.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, -1);
   }

   public static ArrayList getSupportedResolutions(ImageOutputConfig config) {
      // Returns a shallow copy in a new ArrayList, or null rather than an empty list when the
      // option is unset.
      List list = (List)config.retrieveOption(ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS, null);
      ArrayList result;
      if (list != null) {
         result = new ArrayList(list);
      } else {
         result = null;
      }

      return result;
   }

   public static void validateTargetSettings(ImageOutputConfig config) {
      // hasResolution is taken from hasTargetAspectRatio and hasAspectRatio from
      // getTargetResolution; both checks below combine the two symmetrically.
      boolean hasResolution = config.hasTargetAspectRatio();
      boolean hasAspectRatio;
      if (config.getTargetResolution(null) != null) {
         hasAspectRatio = true;
      } else {
         hasAspectRatio = false;
      }

      // Both set throws first; otherwise a resolution selector with either one throws. Example:
      // selector plus aspect ratio only gives false here, then true below, so the second message
      // is thrown.
      if (hasResolution && hasAspectRatio) {
         throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
      } else if (config.getResolutionSelector(null) != null && (hasResolution || hasAspectRatio)) {
         throw new IllegalArgumentException("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
      }
   }
}
