/*
 * Unchecked wrapper that keeps the startup failure as its cause.
 */
package startup;

/** Thrown when a startup component cannot be discovered or initialized. */
public final class ComponentException extends RuntimeException {
    public ComponentException(Throwable cause) {
        super(cause);
    }
}
