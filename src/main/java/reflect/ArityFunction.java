package reflect;

import X1.Function;

public interface ArityFunction extends Function {
    int getArity();
}
