package reflect;

import java.io.Serializable;

public abstract class AbstractFunction implements ArityFunction, Serializable {
    public final int arity;

    public AbstractFunction(int arity) {
        super();
        this.arity = arity;
    }

    @Override  // reflect.ArityFunction
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        String s = this.getClass().getGenericInterfaces()[0].toString();
        if(s.startsWith("kotlin.jvm.functions.")) {
            s = s.substring(21);
        }

        NullChecks.checkExpressionNotNull(s, "renderLambdaToString(this)");
        return s;
    }
}
