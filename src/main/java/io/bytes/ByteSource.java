package io.bytes;

/**
 * A source of bytes. EmptyByteSource is the one that holds none.
 */
public interface ByteSource {
}
