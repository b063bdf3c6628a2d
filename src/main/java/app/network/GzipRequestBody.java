/*
 * Wraps another OkHttp request body and writes its bytes gzip-compressed to the given sink,
 * reporting the delegate's content type.
 */
package app.network;

import app.checks.ObjectHelpers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import okio.GzipSink;
import okio.Okio;

import kotlin.io.CloseableKt;

public final class GzipRequestBody extends RequestBody {
    public final RequestBody delegate;

    public GzipRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    /**
     * contentLength is not overridden, so it keeps the default of unknown, since the compressed
     * size is not known in advance.
     */
    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink sink) throws IOException {
        ObjectHelpers.checkParameterNotNull("sink", sink);
        // Closing this buffer writes the gzip trailer and also closes the passed sink, so both
        // paths below close it exactly once.
        BufferedSink bufferedSink = Okio.buffer(new GzipSink(sink));
        try {
            this.delegate.writeTo(bufferedSink);
        } catch (Throwable th) {
            // Close the sink before rethrowing, passing along the failure
            CloseableKt.closeFinally(bufferedSink, th);
            throw th;
        }
        CloseableKt.closeFinally(bufferedSink, null);
    }
}
