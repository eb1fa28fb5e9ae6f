/*
 * Abstract int generator with two shared instances. Every nextInt on defaultSource is passed to
 * secureSource, which is a ThreadLocalRandomSource. When serialized, DefaultRandomSource is
 * written as the SerializedForm singleton. Its readResolve returns defaultSource, so deserializing
 * gives back the shared instance instead of a fresh object.
 */
package app.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomSource {
   public static final DefaultRandomSource defaultSource = new DefaultRandomSource((DefaultConstructorMarker)null);
   public static final RandomSource secureSource = new ThreadLocalRandomSource();


   public abstract int nextInt();

   public static final class DefaultRandomSource extends RandomSource implements Serializable {
      public DefaultRandomSource(DefaultConstructorMarker marker) {
      }

      public DefaultRandomSource() {
      }

      private final Object writeReplace() {
         return RandomSource.DefaultRandomSource.SerializedForm.INSTANCE;
      }

      @Override
      public int nextInt() {
         // secureSource is read at call time, so it does not matter that defaultSource is created
         // before secureSource during class initialization.
         return RandomSource.secureSource.nextInt();
      }

      public static final class SerializedForm implements Serializable {
         public static final SerializedForm INSTANCE = new SerializedForm();

         private final Object readResolve() {
            return RandomSource.defaultSource;
         }
      }
   }
}
