/*
 * Flow collector that receives deserializer objects. For each one, it decodes the byte channel
 * with the given charset and type info, then emits the decoded value downstream.
 */
package transform

import fp.SuspendTransformer
import fp.Transformer
import io.ktor.utils.io.ByteReadChannel
import app.reflect2.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
public class TransformCallable(
    public val delegate: FlowCollector<Any?>,
    public val charset: Charset,
    public val context: TypeInfo,
    public val source: ByteReadChannel,
    public val kind: Int,
) : FlowCollector<Any?> {
    public override suspend fun emit(transformer: Any?) {
        // kind 0 treats the emitted value as a Transformer and any other kind treats it as a
        // SuspendTransformer; a mismatched object makes the cast throw ClassCastException.
        if (kind == 0) {
            val result = (transformer as Transformer).deserialize(charset, context, source)
            delegate.emit(result)
        } else {
            val result = (transformer as SuspendTransformer).deserialize(charset, context, source)
            delegate.emit(result)
        }
    }
}
