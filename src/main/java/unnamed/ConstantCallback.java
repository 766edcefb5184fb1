/*
 * Serves as one small callback for many library interfaces, holding only an int mode that several
 * methods branch on. The mode-dependent methods load extractor constructors by reflection, compute
 * an easing curve, report an app or device attribute as text, resolve a Firebase component or map
 * a task to a fixed number. The remaining methods ignore mode and either turn one argument into a
 * library object or forward a single call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.EglThread;

public final class ConstantCallback
implements Consumer,
DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
HlsPlaylistTracker.Factory,
Bundleable.Creator,
DrmSessionManager.DrmSessionReference,
Easing,
EglThread.ReleaseMonitor,
ComponentFactory,
Function,
ListenerSet.Event,
Continuation,
LibraryVersionComponent.VersionExtractor,
OnFailureListener,
FirebaseAppLifecycleListener {
    /**
     * Fixed at construction; a value that a switching method does not list falls to that method's
     * default branch.
     */
    public final int mode;

    public ConstantCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.mode) {
            default: {
                int[] extractorOrder = DefaultExtractorsFactory.b;
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
            }
            // Mode 1 leaves the switch for the FLAC lookup below; every other mode returns the
            // MIDI extractor's no-argument constructor, and ClassNotFoundException reaches the
            // caller if that class is absent.
            case 1: 
        }
        int[] extractorOrder = DefaultExtractorsFactory.b;
        Constructor constructor = null;
        // isAvailable is invoked statically by reflection; Boolean.TRUE.equals counts a null or
        // non-Boolean result as unavailable, leaving the constructor null.
        boolean available = Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]));
        if (available) {
            constructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return constructor;
    }

    @Override
    public final Object apply(Object object) {
        // Each call wraps the argument, which must be a Clock, in a new DefaultAnalyticsCollector.
        return new DefaultAnalyticsCollector((Clock)object);
    }

    @Override
    public final float b(float fraction) {
        switch (this.mode) {
            default: {
                CubicBezierEasing cubicBezierEasing = EasingKt.a;
                return fraction;
            }
            // Mode 6 takes the bounce curve below; every other mode is linear and returns the
            // fraction unchanged.
            case 6: 
        }
        int easingValue = EasingFunctionsKt.a;
        // Bounce-out curve built from four parabolic segments
        if (fraction < 0.36363637f) {
            // The first arc rises from 0 to 1: at fraction 0.36363637 it gives 7.5625 × 0.1322 ≈
            // 1.0.
            return 7.5625f * fraction * fraction;
        }
        float shifted;
        float offset;
        if (fraction < 0.72727275f) {
            // Example: fraction 0.5 gives shifted −0.04545456, squared 0.002066, times 7.5625 is
            // 0.015625, plus 0.75 is 0.765625, near this arc's 0.75 floor at 0.54545456.
            shifted = fraction - 0.54545456f;
            offset = 0.75f;
        } else if (fraction < 0.90909094f) {
            shifted = fraction - 0.8181818f;
            offset = 0.9375f;
        } else {
            shifted = fraction - 0.95454544f;
            offset = 0.984375f;
        }
        return 7.5625f * shifted * shifted + offset;
    }

    @Override
    public final String c(Context context) {
        int mode = this.mode;
        // Mode 17 reports targetSdkVersion as decimal text, or an empty string when
        // ApplicationInfo is null.
        if (mode == 17) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
        }
        // Modes 18 and 19 follow below; any other mode reports the installer package through
        // FirebaseCommonRegistrar.a, or an empty string when no installer is recorded.
        if (mode != 18) {
            if (mode != 19) {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Features are checked in order, so a device reporting several gets the first match:
            // tv, then watch, auto, embedded, else an empty string.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                return "tv";
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                return "watch";
            }
            // The automotive check runs only from API 23 and the embedded check only from API 26;
            // older devices skip them.
            if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                return "auto";
            }
            if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                return "embedded";
            }
            return "";
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            // ApplicationInfo.minSdkVersion exists only from API 24, so earlier releases report an
            // empty string, as does a null ApplicationInfo.
            if (Build.VERSION.SDK_INT >= 24) {
                return String.valueOf(applicationInfo.minSdkVersion);
            }
            return "";
        }
        return "";
    }

    @Override
    public final Object d(ComponentContainer container) {
        // Modes 22 and 24–28 call registrar helpers, 9–12 return executors, and any unlisted mode
        // falls to FirebaseSessionsRegistrar.b.
        switch (this.mode) {
            default: {
                return FirebaseSessionsRegistrar.b(container);
            }
            case 28: {
                return FirebaseSessionsRegistrar.a(container);
            }
            case 27: {
                return FirebaseSessionsRegistrar.c(container);
            }
            case 26: {
                return FirebaseSessionsRegistrar.d(container);
            }
            case 25: {
                return FirebaseSessionsRegistrar.e(container);
            }
            case 24: {
                return FirebaseSessionsRegistrar.f(container);
            }
            case 22: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 12: {
                Lazy lazy = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
            case 11: {
                return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            }
            case 10: {
                return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            }
            // Mode 9 falls through to the executor from the ExecutorsRegistrar.a holder.
            case 9: 
        }
        return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
    }

    @Override
    public final Bundleable e(Bundle bundle) {
        // A missing group index or type reads as -1, making valid false.
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.s, -1);
        int[] tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.t);
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.u, -1);
        boolean valid = groupIndex >= 0 && type >= 0;
        // valid requires both values non-negative and is passed to Assertions.b before the
        // override is constructed.
        Assertions.b(valid);
        // getClass throws NullPointerException when the bundle holds no track array, so a null
        // array never reaches the constructor.
        tracks.getClass();
        return new DefaultTrackSelector.SelectionOverride(groupIndex, type, tracks);
    }

    @Override
    public final void f(Exception exception) {
        Logger.a.b();
    }

    @Override
    public final Object g(Task task) {
        switch (this.mode) {
            default: {
                return -1;
            }
            // Mode 15 yields 403 and every other mode −1; the task argument is never read, so its
            // outcome does not matter.
            case 15: 
        }
        return 403;
    }

    /**
     * Casts the event target to Player.Listener and calls its V; a non-listener argument throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object object) {
        ((Player.Listener)object).V();
    }

    @Override
    public final boolean onRelease(EglThread eglThread) {
        return EglThread.b(eglThread);
    }

    @Override
    public final void release() {
    }
}
