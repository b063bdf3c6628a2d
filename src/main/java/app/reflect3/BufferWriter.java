/*
 * Writes into a chain of chunks borrowed from a BufferPool, caching the tail chunk's buffer,
 * start, position and limit in fields. prepareForWrite keeps the tail while it has room and
 * otherwise links in a fresh chunk. detachHead gives the chain away and resets all fields, and
 * close detaches the chain and releases it.
 */
package app.reflect3;

import app.checks.ObjectHelpers;

import io.bytes.ByteBuffers;

import qp.BufferPool;

import java.io.Closeable;
import java.nio.ByteBuffer;

public abstract class BufferWriter implements Appendable, Closeable {
    public ByteBuffer buffer;
    /**
     * Bytes held in chunks before the tail, summed as tailPosition - tailStart of each tail that
     * was replaced.
     */
    public int committedSize;
    public final BufferPool pool;
    public pp.d_2 headChunk;
    public pp.d_2 tailChunk;
    public int tailLimit;
    public int tailPosition;
    public int tailStart;

    public BufferWriter(BufferPool bufferPool) {
        this.pool = bufferPool;
        this.buffer = ByteBuffers.EMPTY;
    }

    public final void syncTailPosition() {
        pp.d_2 chunkBuffer = this.tailChunk;
        if (chunkBuffer != null) {
            this.tailPosition = chunkBuffer.c;
        }
    }

    public final pp.d_2 prepareForWrite(int i) {
        pp.d_2 chunkBuffer;
        // Needs at least i free bytes in the tail. With no tail, position and limit are 0, and the
        // null test also covers i <= 0. E.g. position 4000, limit 4096 and i = 200 leave only 96
        // bytes, so a new chunk is borrowed.
        if (this.tailLimit - this.tailPosition < i || (chunkBuffer = this.tailChunk) == null) {
            pp.d_2 chunkBuffer2 = (pp.d_2) this.pool.borrow();
            chunkBuffer2.e();
            // A borrowed chunk whose h() is non-null after e() is refused before any writer field
            // changes.
            if (chunkBuffer2.h() != null) {
                throw new IllegalStateException("It should be a single buffer chunk.".toString());
            }
            pp.d_2 chunkBuffer3 = this.tailChunk;
            if (chunkBuffer3 == null) {
                this.headChunk = chunkBuffer2;
                this.committedSize = 0;
            } else {
                chunkBuffer3.l(chunkBuffer2);
                int i2 = this.tailPosition;
                chunkBuffer3.b(i2);
                // Adds the outgoing tail's written span, e.g. 4000 - 0 = 4000 bytes.
                this.committedSize = (i2 - this.tailStart) + this.committedSize;
            }
            this.tailChunk = chunkBuffer2;
            this.committedSize = this.committedSize;
            this.buffer = chunkBuffer2.a_3;
            this.tailPosition = chunkBuffer2.c;
            this.tailStart = chunkBuffer2.b;
            this.tailLimit = chunkBuffer2.e;
            return chunkBuffer2;
        }
        chunkBuffer.b(this.tailPosition);
        return chunkBuffer;
    }

    public final pp.d_2 detachHead() {
        pp.d_2 chunkBufferF = this.headChunk;
        if (chunkBufferF == null) {
            return null;
        }
        pp.d_2 chunkBuffer = this.tailChunk;
        if (chunkBuffer != null) {
            chunkBuffer.b(this.tailPosition);
        }
        this.headChunk = null;
        this.tailChunk = null;
        this.tailPosition = 0;
        this.tailLimit = 0;
        this.tailStart = 0;
        this.committedSize = 0;
        this.buffer = ByteBuffers.EMPTY;
        return chunkBufferF;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        BufferPool bufferPool = this.pool;
        // Detaching first means a second close finds no head and does nothing.
        pp.d_2 headChunk = detachHead();
        if (headChunk != null) {
            pp.d_2 chunkBuffer = headChunk;
            try {
                do {
                    // Each chunk's a_3 must be non-null; the finally below still releases the
                    // chain if this check throws.
                    ObjectHelpers.checkParameterNotNull("source", chunkBuffer.a_3);
                    chunkBuffer = chunkBuffer.h();
                } while (chunkBuffer != null);
            } finally {
                // hand every chunk of the chain back to the pool
                ObjectHelpers.checkParameterNotNull("pool", bufferPool);
                pp.d_2 next;
                for (; headChunk != null; headChunk = next) {
                    next = headChunk.f();
                    headChunk.j(bufferPool);
                }
            }
        }
    }
}
