package app.random;

import java.util.Random;

import t.Intrinsics;

public final class ThreadLocalRandomSource extends BaseRandomSource {
   public final Storage storage = new Storage();

   @Override
   public Random getRandom() {
      Object value = this.storage.get();
      Intrinsics.e(value, "implStorage.get()");
      return (Random)value;
   }
}
