/*
 * Null-safe equality and varargs hashing helpers that delegate to java.util.Objects.
 */
package app.util2;

import java.util.Objects;

public class ObjectUtils {

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int hash(Object... objects) {
    return Objects.hash(objects);
  }

}
