/*
 * Random source that takes each int from the java.util.Random that its subclass returns from
 * getRandom.
 */
package app.random;

import java.util.Random;

public abstract class BaseRandomSource extends RandomSource {
   @Override
   public int nextInt() {
      return this.getRandom().nextInt();
   }

   public abstract Random getRandom();
}
