// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.nio.charset.Charset;

public final class ProtoInternal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
