/*
 * Receives content that an input method commits, as ContentInputConnection hands it on (the role
 * of androidx.core's InputConnectionCompat.OnCommitContentListener, over ContentInfoHolder).
 */
package app.input;

import android.os.Bundle;

public interface ContentCallback {
    boolean insertContent(ContentInfoHolder holder, int flags, Bundle bundle);
}
