/*
 * Stores the given MIME type array on the EditorInfo as its accepted content types, by reference.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtils {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }
}
