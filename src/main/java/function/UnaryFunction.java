/*
 * Marker interface that extends kotlin.Function and adds no members of its own.
 */
package function;

import kotlin.Function;

public interface UnaryFunction extends Function {
}
