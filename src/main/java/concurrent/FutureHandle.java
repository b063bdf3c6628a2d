/*
 * Marker interface that extends the raw Future type and declares no further methods.
 */
package concurrent;

import java.util.concurrent.Future;

public interface FutureHandle extends Future {
}
