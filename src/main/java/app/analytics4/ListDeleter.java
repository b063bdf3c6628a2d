package app.analytics4;

import java.util.ArrayList;

/**
 * Base for TrackDao; the list holds row ids as Long.
 */
public abstract class ListDeleter {
    public abstract void deleteByIds(ArrayList ids);
}
