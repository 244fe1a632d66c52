/*
 * Kotlin function type that reports through getArity how many parameters it takes.
 */
package reflect;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {
    int getArity();
}
