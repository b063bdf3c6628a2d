/*
 * A ByteSource with no members of its own, exposed through one shared INSTANCE.
 */
package io.bytes;

public final class EmptyByteSource implements ByteSource {
    public static final EmptyByteSource INSTANCE = new EmptyByteSource();
}
