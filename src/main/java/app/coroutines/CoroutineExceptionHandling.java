package app.coroutines;

import androidx.activity.l_2;

import e8.k_2;
import e8.m_2;

import r7.f_2;

public class CoroutineExceptionHandling {
    public static final void handleCoroutineException(f_2 context,
            Throwable exception) {
        /*
         * handleCoroutineException must never throw an exception,
         * so in case of a faulty CoroutineExceptionHandler implementation
         * we handle its exceptions and then handle the original exception.
         */
        try {
            int handlerKind = k_2.a;
            k_2 handler = context.get(k_2.a_2.d);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            if (exception != t) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                l_2.a(wrapped, exception);
                exception = wrapped;
            }
            m_2.a(context, exception);
            return;
        }
        m_2.a(context, exception);
    }
}
