package reflect;

import X1.Function;

import function.Function0;
import function.Function1;
import function.Function2;

public abstract class FunctionTypes {
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return obj instanceof Function && (obj instanceof ArityFunction ? ((ArityFunction)obj).getArity() : (obj instanceof Function0 ? 0 : (obj instanceof Function1 ? 1 : (obj instanceof Function2 ? 2 : -1)))) == arity;
    }
}
