/*
 * Single class that implements several unrelated callback interfaces, with an int kind fixed at
 * construction choosing the branch inside the methods that switch. a() checks 0, d() checks 11 and
 * 12, and e() checks 3 through 8; every method has a default branch, so each instance answers
 * every call. The remaining methods act the same for every kind. e() rebuilds ExoPlayer Bundleable
 * objects from Bundles, falling back to defaults for most absent keys but requiring some nested
 * bundles and arrays.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;

import androidx.camera.core.internal.utils.RingBuffer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiPurposeAdapter implements TextInclusionStrategy, TextInputLayout.LengthCounter, Bundleable.Creator, TransportScheduleCallback, ComponentFactory, Function, VisualTransformation, RingBuffer.OnRemoveCallback {
    /**
     * Read only by a(), d() and e(); values not matched there fall into each method's default
     * branch.
     */
    public final int kind;

    public MultiPurposeAdapter(int i) {
       this.kind = i;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean a(Rect rect, Rect rect2) {
       switch (this.kind) {
          case 0:
             return rect.j(rect2);
          default:
             return rect2.a(rect.c());
       }
    }

    @Override // com.google.common.base.Function
    public Object apply(Object map) {
       return ((Map) map).keySet().iterator();
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int b(Editable editable) {
       int[][] stateSets = TextInputLayout.N0;
       // A null Editable counts as length 0.
       return editable != null ? editable.length() : 0;
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void c(Exception exception) {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object d(ComponentContainer componentContainer) {
       // Kind 11 uses TransportRegistrar.c, kind 12 uses b, and every other kind uses a. The
       // container is passed through untouched.
       switch (this.kind) {
          case 11:
             return TransportRegistrar.c(componentContainer);
          case 12:
             return TransportRegistrar.b(componentContainer);
          default:
             return TransportRegistrar.a(componentContainer);
       }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable e(Bundle bundle) {
       switch (this.kind) {
          case 3:
             String ratingKey = ThumbRating.t;
             // The int under Rating.p must equal 3; a missing key reads as -1 and fails the
             // assertion. The result is unrated when the first boolean is absent or false.
             Assertions.b(bundle.getInt(Rating.p, -1) == 3);
             boolean rated = bundle.getBoolean(ThumbRating.t, false);
             return rated ? new ThumbRating(bundle.getBoolean(ThumbRating.u, false)) : new ThumbRating();
          case 4:
             // Absent keys fall back to index 0, position 0, not placeholder, and duration
             // -9223372036854775807L, which is Long.MIN_VALUE + 1.
             int index = bundle.getInt(Timeline.Period.w, 0);
             long duration = bundle.getLong(Timeline.Period.x, -9223372036854775807L);
             long position = bundle.getLong(Timeline.Period.y, 0L);
             boolean placeholder = bundle.getBoolean(Timeline.Period.z, false);
             Bundle adStateBundle = bundle.getBundle(Timeline.Period.A);
             // A missing ad-state bundle uses AdPlaybackState.u instead of decoding one.
             AdPlaybackState adPlaybackState = adStateBundle != null ? (AdPlaybackState) AdPlaybackState.A.e(adStateBundle) : AdPlaybackState.u;
             Timeline.Period period = new Timeline.Period();
             // The first two arguments are null because nothing is read from the bundle for them.
             period.j(null, null, index, duration, position, adPlaybackState, placeholder);
             return period;
          case 5:
             Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.J);
             // A missing media-item bundle falls back to MediaItem.v, and a missing live bundle
             // leaves liveConfiguration null.
             MediaItem mediaItem = mediaItemBundle != null ? (MediaItem) MediaItem.C.e(mediaItemBundle) : MediaItem.v;
             long startTime = bundle.getLong(Timeline.Window.K, -9223372036854775807L);
             long windowStartTime = bundle.getLong(Timeline.Window.L, -9223372036854775807L);
             long epochOffset = bundle.getLong(Timeline.Window.M, -9223372036854775807L);
             boolean seekable = bundle.getBoolean(Timeline.Window.N, false);
             boolean dynamic = bundle.getBoolean(Timeline.Window.O, false);
             Bundle liveBundle = bundle.getBundle(Timeline.Window.P);
             MediaItem.LiveConfiguration liveConfiguration = liveBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.A.e(liveBundle) : null;
             boolean placeholderWindow = bundle.getBoolean(Timeline.Window.Q, false);
             long defaultPosition = bundle.getLong(Timeline.Window.R, 0L);
             long windowDuration = bundle.getLong(Timeline.Window.S, -9223372036854775807L);
             int firstIndex = bundle.getInt(Timeline.Window.T, 0);
             int lastIndex = bundle.getInt(Timeline.Window.U, 0);
             long positionInFirst = bundle.getLong(Timeline.Window.V, 0L);
             Timeline.Window window = new Timeline.Window();
             window.b(Timeline.Window.H, mediaItem, null, startTime, windowStartTime, epochOffset, seekable, dynamic, liveConfiguration, defaultPosition, windowDuration, firstIndex, lastIndex, positionInFirst);
             // The placeholder flag is set on field A after b(), not through b()'s arguments.
             window.A = placeholderWindow;
             return window;
          case 6:
             ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.u);
             // A missing format list gives an empty ImmutableList, so the group holds zero
             // formats; a missing id takes the default passed to getString.
             List formats = formatBundles == null ? ImmutableList.w() : BundleableUtil.a(Format.E0, formatBundles);
             String id = bundle.getString(TrackGroup.v, "");
             return new TrackGroup(id, (Format[]) formats.toArray(new Format[0]));
          case 7:
             ArrayList groupBundles = bundle.getParcelableArrayList(TrackGroupArray.t);
             // Without the list key an empty TrackGroupArray is returned; otherwise each element
             // bundle is rebuilt through TrackGroup.w.
             return groupBundles == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[]) BundleableUtil.a(TrackGroup.w, groupBundles).toArray(new TrackGroup[0]));
          case 8:
             Bundle groupBundle = bundle.getBundle(TrackSelectionOverride.r);
             // getClass() on the bundle here and on the array below throws NullPointerException
             // when either key is missing, so both are required.
             groupBundle.getClass();
             Object group = TrackGroup.w.e(groupBundle);
             int[] trackIndices = bundle.getIntArray(TrackSelectionOverride.s);
             trackIndices.getClass();
             return new TrackSelectionOverride((TrackGroup) group, Ints.a(trackIndices));
          default:
             String groupKey = Tracks.Group.u;
             Bundle trackGroupBundle = bundle.getBundle(Tracks.Group.u);
             // The group bundle is required as in case 8. The two arrays are optional and default
             // to arrays of length p. For example, p = 3 with neither array present gives supports
             // {0, 0, 0} and three false values.
             trackGroupBundle.getClass();
             Object trackGroup = TrackGroup.w.e(trackGroupBundle);
             int[] supportArray = bundle.getIntArray(Tracks.Group.v);
             int length = ((TrackGroup) trackGroup).p;
             int[] supports = (int[]) MoreObjects.a(supportArray, new int[length]);
             return new Tracks.Group((TrackGroup) trackGroup, bundle.getBoolean(Tracks.Group.x, false), supports, (boolean[]) MoreObjects.a(bundle.getBooleanArray(Tracks.Group.w), new boolean[length]));
       }
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText f(AnnotatedString annotatedString) {
       // Returns the same text paired with OffsetMapping.Companion.a, for every kind.
       return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }
}
