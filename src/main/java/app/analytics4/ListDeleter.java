/*
 * The same delete-by-id-list contract as IdListDeleter, declared as a separate type; TrackDao
 * implements it.
 */
package app.analytics4;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDeleter {
    public abstract void deleteAllWithGivenIds(List ids);
}
