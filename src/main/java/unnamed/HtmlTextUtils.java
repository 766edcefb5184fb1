/*
 * Gathers static wrappers over Android text, locale, EXIF and media APIs, plus helpers that
 * complete a CompletableFuture normally or exceptionally, including with Retrofit responses and
 * errors. The class is abstract and stateless, so each method stands alone.
 */
package unnamed;

import android.media.ExifInterface;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LocaleSpan;
import android.view.inputmethod.EditorInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class HtmlTextUtils {
    public static void setHintLocales(EditorInfo receiver, LocaleList hintLocales) {
        receiver.hintLocales = hintLocales;
    }

    public static Spanned htmlToSpanned(String source) {
        return Html.fromHtml(source, 0);
    }

    /**
     * Reading happens from the stream's current position, and an unreadable stream raises
     * IOException.
     */
    public static ExifInterface createExifInterface(InputStream stream) throws IOException {
        return new ExifInterface(stream);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Both block counts are zero.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Setting the field to null removes any hint locales set earlier, for example by
     * setHintLocales.
     */
    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static Locale getFirstLocale(LocaleList list) {
        // Index 0 is the list's first, highest-priority locale.
        return list.get(0);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static LocaleList createLocaleList(Locale[] localeArray) {
        return new LocaleList(localeArray);
    }

    /**
     * Identical to htmlToSpanned except that it passes flag 1 instead of 0.
     */
    public static Spanned htmlToSpannedCompact(String source) {
        return Html.fromHtml(source, 1);
    }

    /**
     * If the future has already completed, it keeps its first result.
     */
    public static void failFuture(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    /**
     * Same effect as failFuture, typed for Retrofit HTTP errors.
     */
    public static void failFutureWithHttpError(CompletableFuture future, HttpException throwable) {
        future.completeExceptionally(throwable);
    }

    /**
     * Completes with the whole Retrofit Response object, not its body, and has no effect on a
     * future that is already done.
     */
    public static void completeFutureWithResponse(CompletableFuture future, Response response) {
        future.complete(response);
    }

    public static void completeFuture(CompletableFuture future, Object result) {
        future.complete(result);
    }
}
