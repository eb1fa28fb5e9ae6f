/*
 * Hands out the Random held in storage; the Kotlin intrinsic throws if storage.get() returns null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends BaseRandomSource {
   public final Storage storage = new Storage();

   @Override
   public Random getRandom() {
      Object value = this.storage.get();
      Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
      return (Random)value;
   }
}
