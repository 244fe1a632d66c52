package function;

import X1.Function;

public interface NullaryFunction extends Function {
}
