/*
 * Callback for ZIP extra-field records that acts only on header id 1, the zip64 extended
 * information record, and fills in sizes and offset from it. The shared Ref holders carry the
 * results back to the caller.
 */
package zip

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

public class Zip64ExtraParser(
    public val seenZip64: Ref.BooleanRef,
    public val extraEnd: Long,
    public val uncompressedSize: Ref.LongRef,
    public val source: BufferedSource,
    public val compressedSize: Ref.LongRef,
    public val localHeaderOffset: Ref.LongRef,
) : Lambda<Unit>(2), (Int, Long) -> Unit {
    public override operator fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 1) {
            // seenZip64 persists across calls, so a second zip64 record in the same extra field is
            // rejected.
            if (seenZip64.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }

            seenZip64.element = true
            // A record whose dataSize is below extraEnd is rejected before any value is read.
            if (dataSize < extraEnd) {
                throw IOException("bad zip: zip64 extra too short")
            }

            // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
            uncompressedSize.element =
                if (uncompressedSize.element == 4294967295L) source.readLongLe() else uncompressedSize.element

            // Each readLongLe consumes eight little-endian bytes, so the reads must stay in this
            // order: uncompressed size, compressed size, then local header offset.
            compressedSize.element =
                if (compressedSize.element == 4294967295L) source.readLongLe() else 0L

            localHeaderOffset.element =
                if (localHeaderOffset.element == 4294967295L) source.readLongLe() else 0L
        }
    }
}
