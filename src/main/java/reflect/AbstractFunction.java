/*
 * Base class for Kotlin function objects that carry a fixed arity and describe themselves through
 * their first generic interface.
 */
package reflect;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractFunction<R> implements ArityFunction<R>, Serializable {
    public final int arity;

    public AbstractFunction(int arity) {
        super();
        this.arity = arity;
    }

    @Override  // reflect.ArityFunction
    public final int getArity() {
        return this.arity;
    }

    /**
     * Takes the text of the first generic interface and strips the 21-character prefix
     * "kotlin.jvm.functions.". For example, "kotlin.jvm.functions.Function1<java.lang.Integer,
     * java.lang.String>" becomes "Function1<java.lang.Integer, java.lang.String>".
     */
    @Override
    public final String toString() {
        // Touching factory makes sure Reflection's static initializer has run; the result of the
        // call is discarded.
        Reflection.factory.getClass();
        String s = this.getClass().getGenericInterfaces()[0].toString();
        if(s.startsWith("kotlin.jvm.functions.")) {
            s = s.substring(21);
        }

        Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        return s;
    }
}
