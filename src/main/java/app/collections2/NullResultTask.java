/*
 * Gives fixed answers to the e8.a_2 and s7.a_2 contracts: b returns null and s returns true. C and
 * e pass their argument to q7.a_2.d with a null second argument.
 */
package app.collections2;

public class NullResultTask<T> extends e8.a_2<T> implements s7.a_2 {
     @Override
     public final s7.a_2 b() {
          return null;
     }

     @Override
     public final boolean s() {
          return true;
     }

     @Override
     public void C(Object result) {
          q7.a_2.d(result, null);
          throw null;
     }

     @Override
     public void e(Object exception) {
          h8.b_2.a(androidx.activity.m_2.v(null), q7.a_2.d(exception, null), null, 2);
     }
}
