// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.random;

import java.util.Random;

public final class Storage extends ThreadLocal<Random> {
   @Override
   protected Random initialValue() {
      return new Random();
   }
}
