/*
 * A String callback whose accept body is empty, so every instance ignores the text whatever its
 * kind; the companion holds instances for kinds 0 to 5.
 */
package app.table

public class TextLambda(private val kind: Int) : Function1<String, Unit> {
    public fun accept(text: String) {
    }

    public override fun invoke(text: String) {
        accept(text);
    }

    public companion object {
        @JvmField
        public val FIRST = TextLambda(0)

        @JvmField
        public val SECOND = TextLambda(1)

        @JvmField
        public val THIRD = TextLambda(2)

        @JvmField
        public val FOURTH = TextLambda(3)

        @JvmField
        public val FIFTH = TextLambda(4)

        @JvmField
        public val SIXTH = TextLambda(5)
    }
}
