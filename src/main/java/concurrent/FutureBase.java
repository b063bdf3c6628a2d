/*
 * Abstract base class that implements FutureHandle and adds no members of its own.
 */
package concurrent;

public abstract class FutureBase implements FutureHandle {
}
