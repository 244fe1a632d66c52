package function;

import X1.Function;

public interface UnaryFunction extends Function {
}
