/*
 * Adds nothing to CoroutineExceptionHandling, so it exposes the same static handling method.
 */
package app.coroutines;

public class CoroutineExceptionDispatch extends CoroutineExceptionHandling {
}
