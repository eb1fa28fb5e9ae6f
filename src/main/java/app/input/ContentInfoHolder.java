/*
 * Holds an InputContentInfo behind the InfoSourceApi interface, so that
 * ResultTransformer.insertContent can request permission and read the description, the URIs and
 * the info itself.
 */
package app.input;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder {
    public final InfoSourceApi source;

    public ContentInfoHolder(InfoSourceApi source) {
        this.source = source;
    }

    public static final class InfoSource implements InfoSourceApi {
        public final InputContentInfo info;

        /**
         * The cast happens right away, so an argument that is not an InputContentInfo fails here
         * with ClassCastException.
         */
        public InfoSource(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public Object getInfo() {
            return this.info;
        }

        public void requestPermission() {
            this.info.requestPermission();
        }
    }

    public interface InfoSourceApi {}
}
