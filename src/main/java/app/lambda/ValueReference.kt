package app.lambda

/**
 * Property reference reading the current value of the state held as receiver.
 */
public class ValueReference(
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The value is read again on every call, and the receiver must be a z0.m3_2.
     */
    public override fun get(): Any? = (receiver as androidx.compose.runtime.State<*>).value
}
