package textlayout;

import app.typography.PendingFontCallback;

public final class TypefaceTarget implements PendingFontCallback.Host {
    public final TypefaceController controller;

    public TypefaceTarget(TypefaceController controller) {
        this.controller = controller;
    }
}
