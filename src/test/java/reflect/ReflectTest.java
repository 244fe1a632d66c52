/*
 * Checks three helpers of the reflect package: the test for whether a value is a function of a
 * given arity, the mapping of Java classes to Kotlin class references, and how an AbstractFunction
 * reports its arity and renders itself. The two fixtures differ in one way: Length's declared
 * arity matches its Function1 interface, while Triple declares 3 but implements only Supplier.
 */
package reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class ReflectTest {
    static class Length extends AbstractFunction<Integer> implements Function1<String, Integer> {
        Length() { super(1); }
        public Integer invoke(String s) { return s.length(); }
    }

    /**
     * Supplier.get takes no arguments, so Triple's arity-3 match can only come from the 3 passed
     * to super.
     */
    static class Triple extends AbstractFunction<String> implements Supplier<String> {
        Triple() { super(3); }
        public String get() { return "x"; }
    }

    @Test
    public void isFunctionOfArityUsesDeclaredArityOrFunctionInterface() {
        Function0<String> f0 = () -> "";
        Function2<String, String, String> f2 = (a, b) -> a + b;
        assertTrue(FunctionTypes.isFunctionOfArity(0, f0));
        assertTrue(FunctionTypes.isFunctionOfArity(2, f2));
        // f2 is a Function2, so asking for arity 1 fails even though it is a function.
        assertFalse(FunctionTypes.isFunctionOfArity(1, f2));
        assertTrue(FunctionTypes.isFunctionOfArity(3, new Triple()));
        assertFalse(FunctionTypes.isFunctionOfArity(1, new Triple()));
        assertFalse(FunctionTypes.isFunctionOfArity(-1, "not a function"));
    }

    @Test
    public void getOrCreateKotlinClassReferencesTheJavaClass() {
        assertEquals(String.class, Reflection.getOrCreateKotlinClass(String.class).getJClass());
        // The Java String class is reported under its Kotlin name, not java.lang.String.
        assertEquals("kotlin.String", Reflection.getOrCreateKotlinClass(String.class).getQualifiedName());
        assertEquals(Reflection.getOrCreateKotlinClass(Length.class), Reflection.getOrCreateKotlinClass(Length.class));
    }

    @Test
    public void abstractFunctionHasArityAndRendersItsInterface() {
        assertEquals(1, new Length().getArity());
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new Length().toString());
        assertEquals("java.util.function.Supplier<java.lang.String>", new Triple().toString());
    }
}
