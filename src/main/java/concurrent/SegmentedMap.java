/*
 * Abstract concurrent map split into segments. A key maps to an index through segmentIndexOf, and
 * segmentAt turns that index into its Segment.
 */
package concurrent;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public abstract class SegmentedMap extends AbstractMap implements ConcurrentMap {

    public static final Logger logger =
            Logger.getLogger(SegmentedMap.class.getName());

    public abstract int segmentIndexOf(final Object key);

    public abstract Segment segmentAt(final int index);

    static {
        new SegmentedMapSupport();
    }
}
