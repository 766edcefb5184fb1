/*
 * Runs VideoRecordActivity's one-time injection step when its a callback fires. The first call
 * sets the activity's injected flag and casts its component to
 * VideoRecordActivity_GeneratedInjector, and later calls return at once.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VideoRecordActivity$1 implements OnContextAvailableListener {
        public final VideoRecordActivity activity;

        public Hilt_VideoRecordActivity$1(VideoRecordActivity arg1) {
            super();
            this.activity = arg1;
        }

        @Override
        public final void a(ComponentActivity componentActivity) {
            Hilt_VideoRecordActivity hilt_VideoRecordActivity = this.activity;
            // Repeated callbacks do nothing because only the first one sets the flag and touches
            // the component.
            if(hilt_VideoRecordActivity.injected) {
                return;
            }

            hilt_VideoRecordActivity.injected = true;
            ((VideoRecordActivity_GeneratedInjector)hilt_VideoRecordActivity.generatedComponent()).getClass();
        }
    }
