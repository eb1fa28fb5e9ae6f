/*
 * Delivers an uncaught coroutine exception to the CoroutineExceptionHandler stored in the
 * coroutine context. It falls back to the library's default handling when the context has no such
 * handler or when that handler itself throws.
 */
package app.coroutines;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import kotlin.coroutines.CoroutineContext;

public class CoroutineExceptionHandling {
    public static final void handleCoroutineException(CoroutineContext context,
            Throwable exception) {
        /*
         * handleCoroutineException must never throw an exception,
         * so in case of a faulty CoroutineExceptionHandler implementation
         * we handle its exceptions and then handle the original exception.
         */
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // If the handler rethrew the very same exception, wrapping would add nothing.
            // Otherwise the handler's failure becomes the cause and the original is kept as a
            // suppressed exception, so both reach the fallback.
            if (exception != t) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
            return;
        }
        // Reached only when the context holds no CoroutineExceptionHandler.
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }
}
