/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * ResultTransformer, and reaches the wrapped connection only when that handler declines it.
 */
package app.input;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {

    /**
     * Must be a ResultTransformer built from a View, because commitContent casts it.
     */
    public final ContentCallback handler;

    public ContentInputConnection(InputConnection inputConnection, boolean z, ContentCallback contentCallback) {
        super(inputConnection, z);
        handler = contentCallback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentCallback handler2 = handler;
        ContentInfoHolder holder = inputContentInfo == null ? null : new ContentInfoHolder(new ContentInfoHolder.InfoSource(inputContentInfo));
        // A true result from insertContent ends the call; false lets the wrapped connection handle
        // the content.
        if (((ResultTransformer) handler2).insertContent(holder, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
