/*
 * Gathers HTTP client helpers: parameter decoding and header copying, response logging into a text
 * buffer, reading bytes and text out of packets, and writing text into an output. It also runs a
 * call in its own coroutine context and launches a byte-writing coroutine with its channel.
 * writeChannelFor builds on createByteWriterChannel, appendResponseHeaders on appendHeaders, and
 * appendResponseBody on readText.
 */
package app.checks

import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import app.checks.ObjectHelpers.Companion.installOnJob
import app.checks.ObjectHelpers.Companion.appendLogLine

/**
 * HTTP client helpers moved out of ObjectHelpers, so that its checks compile without them: packet
 * reads and writes, header logging and decoding, call contexts and writer channels.
 */
object ObjectHelpersKtor {

    @JvmStatic
    fun decodeParameters(parameters: cp.a0_2): cp.z_2 {
        val builder: hp.s_2 = gc.n_2.e()
        // Each name goes through cp.b_2.e with false and 15, and each of its values with true and
        // 11. A name with no values is added with an empty list.
        for (name in parameters.names()) {
            val values: List<String> = parameters.c(name) ?: emptyList()
            val decodedName = cp.b_2.e(name, 0, 0, false, 15)
            val decodedValues = values.map { cp.b_2.e(it, 0, 0, true, 11) }
            builder.d(decodedName, decodedValues)
        }
        return cp.c0_2(builder.b)
    }

    @JvmStatic
    fun appendHeaders(output: Appendable, headers: Set<*>, sanitizedHeaders: List<*>) {
        // Entries are sorted with the e0.c_2(16) comparator before logging, so the output order
        // does not depend on the set's order.
        val sortedEntries = headers.toList().sortedWith(e0.c_2(16)) as List<*>
        for (item in sortedEntries) {
            val entry = item as Map.Entry<*, *>
            val key = entry.key as String
            val values = entry.value as List<*>
            val iterator = sanitizedHeaders.iterator()
            // Any sanitized header entry fails here.
            if (iterator.hasNext()) {
                a.h_2.x(iterator.next())
                throw NullPointerException()
            }
            appendLogLine(output, key, values.joinToString("; "))
        }
    }

    @JvmStatic
    suspend fun appendResponseBody(output: StringBuilder, contentType: io.ktor.http.ContentType?, channel: io.ktor.utils.io.ByteReadChannel) {
        output.append("BODY Content-Type: $contentType")
        output.append('\n')
        output.append("BODY START")
        output.append('\n')
        // UTF-8 is used when there is no content type, or when no charset comes back for it.
        val charset: Charset = contentType?.let { yg.k1_2.S(it) } ?: Charsets.UTF_8
        // Any failure while reading, not only a decoding failure, logs the placeholder text
        // instead of failing the whole log.
        val body: String? = try {
            readText(yg.k1_2.f0(channel) as op.h_2, charset)
        } catch (cause: Throwable) {
            null
        }
        output.append(body ?: "[response body omitted]").append("\nBODY END")
    }

    @JvmStatic
    fun appendResponseHeaders(output: StringBuilder, response: ap.c_2, level: Int, sanitizedHeaders: List<*>) {
        ObjectHelpers.checkParameterNotNull("level", level)
        // The level gates each section separately: s0.f_2.e decides the RESPONSE, METHOD and FROM
        // lines, and s0.f_2.c decides the common headers.
        if (s0.f_2.e(level)) {
            output.append("RESPONSE: " + response.e())
            output.append('\n')
            output.append("METHOD: " + response.b0().c().L())
            output.append('\n')
            output.append("FROM: " + response.b0().c().C())
            output.append('\n')
        }
        if (s0.f_2.c(level)) {
            output.append("COMMON HEADERS")
            output.append('\n')
            appendHeaders(output, response.a().a(), sanitizedHeaders)
        }
    }

    @JvmStatic
    fun writeChannelFor(
        channel: io.ktor.utils.io.ByteReadChannel,
        context: kotlin.coroutines.CoroutineContext,
        contentLength: Long?,
        listener: Function3<Any?, Any?, Any?, Any?>,
    ): io.ktor.utils.io.p_2 {
        return createByteWriterChannel(
            kotlinx.coroutines.GlobalScope,
            context,
            true,
            bp.a_2(contentLength, channel, listener, null),
        ).c
    }

    @JvmStatic
    fun readAllBytes(packet: op.d_2): ByteArray {
        val bytesRemaining = packet.k()
        // Sizes above Int.MAX_VALUE cannot fit one array. Size 0 returns pp.e_2.a without
        // allocating.
        if (bytesRemaining > Int.MAX_VALUE) {
            throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
        }
        var remaining = bytesRemaining.toInt()
        if (remaining == 0) {
            return pp.e_2.a
        }
        val array = ByteArray(remaining)
        val first = pp.e_2.b(packet, 1)
        if (first != null) {
            var current: pp.d_2 = first
            var offset = 0
            // release is false only while the next chunk is being fetched. So the finally block
            // calls pp.e_2.a with current unless that fetch threw.
            var release = true
            try {
                while (true) {
                    // Copies the smaller of what remains and current.c - current.b. For 10 bytes
                    // in chunks of 6 and 4, the loop copies 6 at offset 0, then 4 at offset 6, and
                    // stops at 0 remaining.
                    val size = minOf(remaining, current.c - current.b)
                    mc.l_2.j0(current, array, offset, size)
                    remaining -= size
                    offset += size
                    if (remaining <= 0) {
                        break
                    }
                    release = false
                    current = pp.e_2.c(packet, current) ?: break
                    release = true
                }
            } finally {
                if (release) {
                    pp.e_2.a(packet, current)
                }
            }
        }
        if (remaining > 0) {
            throw EOFException(i3.c_2.e("Premature end of stream: expected ", remaining, " bytes"))
        }
        return array
    }

    @JvmStatic
    fun readBuffer(packet: op.a_2, buffer: ByteBuffer, size: Int) {
        val memory = packet.a_3
        val position = packet.b
        // This check runs before any copy, so a short packet leaves both the packet and the buffer
        // unchanged.
        if (packet.c - position < size) {
            throw EOFException("Not enough bytes to read a buffer content of size $size.")
        }
        val prevLimit = buffer.limit()
        try {
            (buffer as Buffer).limit(buffer.position() + size)
            gc.n_2.D(memory, buffer, position)
        } finally {
            (buffer as Buffer).limit(prevLimit)
        }
        packet.c(size)
    }

    @JvmStatic
    fun readText(packet: op.h_2, charset: Charset): String {
        val decoder = charset.newDecoder()
        return yg.k1_2.U(decoder, packet, Int.MAX_VALUE)
    }

    @JvmStatic
    suspend fun executeInCallContext(engine: po.d_2, requestData: zo.e_2): Any? {
        // The call's job is a child of requestData.e, so cancelling that job cancels the call.
        val callJob: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job(requestData.e)
        val callContext = engine.coroutineContext.plus(callJob).plus(po.j_2.a)
        val parentJob = coroutineContext.get(kotlinx.coroutines.Job) as kotlinx.coroutines.Job?
        if (parentJob != null) {
            val handle = installOnJob(parentJob, true, po.m_2(callJob, 0), 2)
            callJob.invokeOnCompletion(po.l_2(handle, 0))
        }
        val deferred: kotlinx.coroutines.Deferred<Any?> = engine.async(
            callContext.plus(po.k_2(callContext)),
            block = po.b_2(engine, requestData, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        )
        return deferred.await()
    }

    @JvmStatic
    fun rethrowOriginal(exception: Throwable) {
        // Anything thrown by a0_2.b is dropped, and the original is thrown when no copy comes
        // back, so this function always ends by throwing.
        val copy: Throwable? = try {
            io.ktor.utils.io.a0_2.b(exception, exception)
        } catch (ignored: Throwable) {
            null
        }
        throw copy ?: exception
    }

    @JvmStatic
    fun copyHeaders(target: cp.a0_2, source: cp.z_2) {
        for (name in source.names()) {
            val values: List<String> = source.c(name) ?: emptyList()
            val decodedName = cp.b_2.f(name, false)
            val decodedValues = values.map { cp.b_2.f(it, true) }
            target.d(decodedName, decodedValues)
        }
    }

    @JvmStatic
    fun writeText(
        output: op.i_2,
        text: CharSequence,
        fromIndex: Int,
        toIndex: Int,
        charset: Charset,
    ) {
        // Other charsets go through an encoder below. The UTF-8 loop leaves only by return or by
        // an exception, so it never reaches that path.
        if (charset === Charsets.UTF_8) {
            var charsInProgress = fromIndex
            var head: pp.d_2 = pp.e_2.d(output, 1, null)
            try {
                while (true) {
                    val result = gc.n_2.I(head.a_3, text, charsInProgress, toIndex, head.c, head.e)
                    // The upper half holds the characters read, the lower half the bytes written.
                    val charsRead = (result ushr 16).toShort().toInt() and 0xffff
                    charsInProgress += charsRead
                    head.a((result and 0xffff).toShort().toInt() and 0xffff)
                    // Yields 8 when nothing was consumed yet text remains, 1 when text remains,
                    // and 0 when done. For fromIndex 0 and toIndex 100, a first pass of 60
                    // characters gives 1, and the loop takes another head from pp.e_2.d.
                    val shouldContinue = when {
                        charsRead == 0 && charsInProgress < toIndex -> 8
                        charsInProgress < toIndex -> 1
                        else -> 0
                    }
                    if (shouldContinue <= 0) {
                        return
                    }
                    head = pp.e_2.d(output, shouldContinue, head)
                }
            } finally {
                output.a()
            }
        }
        val encoder = charset.newEncoder()
        yg.k1_2.a0(encoder, output, text, fromIndex, toIndex)
    }

    @JvmStatic
    fun createByteWriterChannel(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext,
        autoFlush: Boolean,
        block: Function2<Any?, Any?, Any?>,
    ): io.ktor.utils.io.v_2 {
        val byteChannel = io.ktor.utils.io.o_2(autoFlush, io.ktor.utils.io.internal.f_2.c, 8)
        val dispatcher = scope.coroutineContext.get(kotlin.coroutines.ContinuationInterceptor.Key) as kotlinx.coroutines.CoroutineDispatcher?
        val job: kotlinx.coroutines.Job = scope.launch(
            context,
            block = io.ktor.utils.io.x_2(true, byteChannel, block, dispatcher, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )
        job.invokeOnCompletion(gl.r0_2(byteChannel, 18))
        return io.ktor.utils.io.v_2(job, byteChannel)
    }

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun toTypeToken(typeInfo: lp.a_2): lp.a_2 {
        // Throws when typeInfo.c is null, when the first type argument is missing or a star
        // projection, or when its classifier is not a KClass, such as a type parameter.
        val listType = typeInfo.c!!
        val argument = listType.arguments[0].type!!
        val kClass = argument.classifier as KClass<*>
        return lp.a_2(argument.javaType, kClass, argument)
    }
}
