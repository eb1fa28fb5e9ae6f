/*
 * Abstract main coroutine dispatcher that also implements Delay, with two empty constructors; its
 * behaviour comes from subclasses.
 */
package f8;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Delay;

public abstract class b_2 extends MainCoroutineDispatcher implements Delay {
    public b_2(DefaultConstructorMarker marker) {}

    public b_2() {}
}
