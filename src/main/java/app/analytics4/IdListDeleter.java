/*
 * Abstract contract for deleting every row whose id appears in the given list; DoNotTrackDao
 * implements it.
 */
package app.analytics4;

import java.util.ArrayList;
import java.util.List;

public abstract class IdListDeleter {
    public abstract void deleteAllWithGivenIds(List ids);
}
