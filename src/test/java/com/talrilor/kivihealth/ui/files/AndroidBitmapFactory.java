package com.talrilor.kivihealth.ui.files;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * BitmapFactory.decodeResource as Android has it: an id that names no image gives null (Android catches the failed
 * open), where Robolectric's legacy shadow throws Resources.NotFoundException. The note card decodes such an id.
 */
@Implements(BitmapFactory.class)
public class AndroidBitmapFactory extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
        try {
            return ShadowBitmapFactory.decodeResource(res, id, options);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
