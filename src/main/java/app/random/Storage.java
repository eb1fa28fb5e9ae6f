package app.random;

import java.util.Random;

public final class Storage extends ThreadLocal<Random> {
   @Override
   protected Random initialValue() {
      return new Random();
   }
}
