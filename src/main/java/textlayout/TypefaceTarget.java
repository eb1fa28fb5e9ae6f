// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package textlayout;

import app.typography.PendingFontCallback;

public final class TypefaceTarget implements PendingFontCallback.Host {
    public final TypefaceController controller;

    public TypefaceTarget(TypefaceController controller) {
        this.controller = controller;
    }
}
