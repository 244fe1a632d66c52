/*
 * Static check of whether an object is a Kotlin function that takes a given number of parameters.
 */
package reflect;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class FunctionTypes {
    /**
     * An ArityFunction reports its own arity; otherwise Function0, Function1 and Function2 map to
     * 0, 1 and 2, and anything else maps to -1. For example, a Function1 lambda gives true for
     * arity 1, and any object other than an ArityFunction gives false for arity 3. Objects that
     * are not Functions always give false.
     */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return obj instanceof Function && (obj instanceof ArityFunction ? ((ArityFunction)obj).getArity() : (obj instanceof Function0 ? 0 : (obj instanceof Function1 ? 1 : (obj instanceof Function2 ? 2 : -1)))) == arity;
    }
}
