/*
 * Holds a shared empty big-endian buffer and a copy between buffers at absolute offsets that
 * leaves both arguments' positions and limits unchanged.
 */
package io.bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBuffers {

    public static final ByteBuffer EMPTY =
        ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);

    public static final void copyBytes(ByteBuffer source, ByteBuffer destination, int srcOffset, int length, int dstOffset) {
        // The array path adds arrayOffset because a buffer's content may start partway into its
        // backing array.
        if (source.hasArray() && destination.hasArray() && !source.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(source.array(), source.arrayOffset() + srcOffset, destination.array(), destination.arrayOffset() + dstOffset, length);
        } else {
            // Otherwise duplicates bound the source to srcOffset through srcOffset+length and
            // write it at dstOffset.
            ByteBuffer sliceSource = source.duplicate();
            sliceSource.position(srcOffset);
            sliceSource.limit(srcOffset + length);
            ByteBuffer sliceDest = destination.duplicate();
            sliceDest.position(dstOffset);
            sliceDest.put(sliceSource);
        }
    }

}
