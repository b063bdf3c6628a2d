/*
 * Lets OkHttp send a body read from a ByteReadChannel that contentProvider yields each time
 * writeTo runs, with an optional length, no media type and one-shot delivery. writeTo turns the
 * read channel into a write channel through Assert.createWriteChannel, passes it to the sink's V
 * method and closes it. It rethrows an IOException unchanged and wraps any other failure in
 * StreamWriteException.
 */
package qo;

import app.io.Assert;

import app.network3.StreamWriteException;

import app.checks.ObjectHelpers;

import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import ui.stats.StatsUiUtils;

public final class q_2 extends RequestBody {
    public final Function0 contentProvider;
    public final Long length;

    public q_2(Long length, Function0 contentProvider) {
        this.length = length;
        this.contentProvider = contentProvider;
    }

    @Override
    public final long contentLength() {
        Long length = this.length;
        // A null length becomes -1, which OkHttp reads as an unknown content length.
        return length != null ? length.longValue() : -1;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final boolean isOneShot() {
        // One-shot tells OkHttp not to transmit this body a second time, for instance on a retry.
        return true;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        ObjectHelpers.checkParameterNotNull("sink", sink);
        try {
            ByteReadChannel readChannel = (ByteReadChannel) contentProvider.invoke();
            kotlin.Lazy javaioState = io.ktor.utils.io.jvm.javaio.e_2.a;
            ObjectHelpers.checkParameterNotNull("<this>", readChannel);
            Throwable t = null;
            ds.c_2 writeChannel = Assert.createWriteChannel(new io.ktor.utils.io.jvm.javaio.i_2(readChannel, null));
            Long pullAllSuccess;
            // Copy everything, then close; a failure while closing is reported only if the copy succeeded.
            write: {
                try {
                    pullAllSuccess = sink.V(writeChannel);
                } catch (Throwable th) {
                    try {
                        writeChannel.close();
                    } catch (Throwable th2) {
                        // When V fails and closing fails too, the close failure goes to
                        // StatsUiUtils.addSuppressedCompat with the first one, and the first is
                        // what gets thrown.
                        StatsUiUtils.addSuppressedCompat(th, th2);
                    }
                    t = th;
                    pullAllSuccess = null;
                    break write;
                }
                try {
                    writeChannel.close();
                } catch (Throwable closeException) {
                    t = closeException;
                }
            }
            if (t != null) {
                throw t;
            }
            ObjectHelpers.checkNotNull(pullAllSuccess);
        } catch (IOException t2) {
            throw t2;
        } catch (Throwable t3) {
            throw new StreamWriteException(t3);
        }
    }
}
