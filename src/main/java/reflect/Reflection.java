/*
 * Holds the process-wide ReflectionFactory, chosen once in the static initializer. It is the full
 * kotlin-reflect implementation if that can be loaded and instantiated, and the basic
 * ReflectionFactory otherwise.
 */
package reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    public static ClassReference getOrCreateKotlinClass(Class javaClass) {
        // Touching factory only guarantees that the class is initialized; the ClassReference is
        // built directly, whichever factory was chosen.
        Reflection.factory.getClass();
        return new ClassReference(javaClass);
    }

    static {
        ReflectionFactory implementation = null;
        // If finding, instantiating or casting the implementation fails, implementation stays null
        // and the fallback is chosen, so class initialization does not fail.
        try {
            implementation = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch(ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused_ex) {
        }

        factory = implementation == null ? new ReflectionFactory() : implementation;
    }
}
