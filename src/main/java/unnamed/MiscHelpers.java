/*
 * Static one-call helpers for string building, Compose group handling, ExoPlayer formats, protobuf
 * field descriptors, encrypted preferences and SQLite statements. Most just chain library calls.
 * The Compose helpers share the private endGroup, which turns each boolean into ending either a
 * node or a replaceable group. Several StringBuilder helpers append into the caller's builder, not
 * a copy, so the caller sees the change.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.compose.animation.core.Animation;
import androidx.compose.material.AnchoredDragScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.TableInfo;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.functions.Function2;

public abstract class MiscHelpers {

    public static void writeFormat(Format.Builder builder, TrackOutput output) {
        output.format(builder.build());
    }

    /**
     * Both values are in nanoseconds; with a duration of 500000000, a time of 500000000 gives true
     * and 499999999 gives false.
     */
    public static boolean isAnimationFinished(Animation animation, long time) {
        return time >= animation.getDurationNanos();
    }

    /**
     * The second argument 0.0f is the last known velocity, so the drag is reported with zero
     * velocity.
     */
    public static void dragTo(AnchoredDragScope scope, float offset) {
        scope.dragTo(offset, 0.0f);
    }

    public static void dragMaterial3To(androidx.compose.material3.AnchoredDragScope scope, float offset) {
        scope.dragTo(offset, 0.0f);
    }

    /**
     * Adds the result of measure(constraints) to result and returns index advanced by width.
     */
    public static int measureInto(Measurable measurable, long constraints, ArrayList result, int index, int width) {
        result.add(MeasurableCompat.measure(measurable, constraints));
        return index + width;
    }

    public static FieldDescriptor buildFieldDescriptor(AtProtobuf annotation, FieldDescriptor.Builder builder) {
        // The annotation is built first and attached as a property, and only then is the
        // descriptor built.
        return builder.withProperty(annotation.build()).build();
    }

    /**
     * The suffix comes first among the parameters but last in the result: appendCharSuffix(')',
     * "f(", "x") returns "f(x)".
     */
    public static String appendCharSuffix(char suffix, String prefix, String value) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .toString();
    }

    public static String formatIntChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .toString();
    }

    /**
     * Each TableInfo is appended through its toString, in the order mid, info1, mid2, info2.
     */
    public static String concatTableInfos(String mid, TableInfo info1, String mid2, TableInfo info2) {
        return new StringBuilder(mid)
                .append(info1)
                .append(mid2)
                .append(info2)
                .toString();
    }

    public static String concatStrings(String first, String second) {
        // A null operand becomes the text "null", so concatStrings(null, "a") gives "nulla".
        return first + second;
    }

    public static String prependToBuilder(String prefix, StringBuilder builder) {
        // The builder's current contents are copied after prefix, and the builder itself is left
        // unchanged.
        return new StringBuilder(prefix)
                .append(builder)
                .toString();
    }

    public static String appendListAndSuffix(String suffix, StringBuilder builder, ArrayList list) {
        // This appends into the caller's builder, which keeps the list and suffix after return;
        // the list is rendered by ArrayList.toString, for example "[a, b]".
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Like its neighbours this mutates the passed builder: a builder holding "n=" with 5 and ';'
     * returns "n=5;" and keeps that text.
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concatThreeStrings(String first, String second, String third) {
        // It returns the builder, not a String, so the caller can keep appending.
        return new StringBuilder(first).append(second).append(third);
    }

    public static HashSet putColumnAndNewSet(HashMap map, String key, TableInfo.Column column, int size) {
        // put replaces any column already stored under key; the returned set is new and empty, and
        // size only sets its initial capacity.
        map.put(key, column);
        return new HashSet(size);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    public static void startGroupAndContent(int group, ComposerImpl composer, int key, Function2 block) {
        composer.updateRememberedValue(group);
        composer.apply(key, block);
    }

    public static void invokeAndEndTwoGroups(int arg, ComposableLambdaImpl lambda, ComposerImpl composer, boolean flag1, boolean flag2) {
        // The lambda runs before any group is closed; flag1's group closes first, then flag2's.
        lambda.invoke(composer, arg);
        endGroup(composer, flag1);
        endGroup(composer, flag2);
    }

    public static void invokeComposable(int arg, ComposableLambdaImpl lambda, SkippableUpdater updater, Composer composer, int endRestartGroup) {
        // The lambda runs first, then a replaceable group is started with the key endRestartGroup;
        // invokeComposableImpl does the same through a ComposerImpl.
        lambda.invoke(updater, composer, arg);
        composer.startReplaceableGroup(endRestartGroup);
    }

    public static void invokeComposableImpl(int arg, ComposableLambdaImpl lambda, SkippableUpdater updater, ComposerImpl composer, int endRestartGroup) {
        lambda.invoke(updater, composer, arg);
        composer.startReplaceableGroup(endRestartGroup);
    }

    public static void setHtmlStringResource(TextView textView, int resId, TextView source) {
        // The string is looked up through textView's resources, but the parsed HTML is set on
        // source; the two views may be the same one.
        Spanned html = Html.fromHtml(textView.getResources().getString(resId));
        TextViewBindingAdapter.setText(source, html);
    }

    public static void endFourGroups(ComposerImpl composer, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        // Groups are closed in argument order, flag1 through flag4.
        endGroup(composer, flag1);
        endGroup(composer, flag2);
        endGroup(composer, flag3);
        endGroup(composer, flag4);
    }

    /**
     * Ends the current node (true) or replaceable group (false).
     */
    private static void endGroup(ComposerImpl composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static void putStringPreference(EncryptedSharedPreferences prefs, String key, String value) {
        // apply() commits in memory and writes to disk in the background without reporting
        // failure; EncryptedSharedPreferences encrypts both key and value.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void execFourSql(SupportSQLiteDatabase db, String sql1, String sql2, String sql3, String sql4) {
        // The statements run in order, and if one throws the later ones do not run; the method
        // opens no transaction, so earlier statements stay applied unless the caller has one open.
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
    }
}
