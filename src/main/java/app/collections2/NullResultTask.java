/*
 * Gives fixed answers to the e8.a_2 and s7.a_2 contracts: b returns null and s returns true. C and
 * e pass their argument to q7.a_2.d with a null second argument.
 */
package app.collections2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class NullResultTask<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
     public NullResultTask(CoroutineContext context) {
          super(context, true, true);
     }

     @Override
     public final CoroutineStackFrame getCallerFrame() {
          return null;
     }

     @Override
     public final StackTraceElement getStackTraceElement() {
          return null;
     }

     @Override
     public final boolean isScopedCoroutine() {
          return true;
     }

     @Override
     public void afterResume(Object result) {
          CompletionStateKt.recoverResult(result, null);
          throw null;
     }

     @Override
     public void afterCompletion(Object exception) {
          DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(null), CompletionStateKt.recoverResult(exception, null), null);
     }
}
