/*
 * Helpers that draw nothing and share no state. The first moves WorkManager's database files out
 * of the default database directory by renaming them. The second wraps a byte array as a Ktor byte
 * channel. The third passes an outgoing request body's bytes to a second channel and returns
 * content the request can still send.
 */
package ui.stats

import android.content.Context
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.writer
import java.io.File
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import kotlinx.coroutines.GlobalScope
import ui.stats.StatsUiUtils.Companion.mapCapacity
import ui.stats.StatsUiUtils.Companion.singletonMapOf

/**
 * Libraries' own helpers moved out of StatsUiUtils verbatim, so that the rest of it compiles:
 * WorkManager's move of its database to the no-backup directory (its logger and private tag and
 * file list, e8.t_2 and f8.a0_2), and Ktor 2's byte channel and logged request bodies
 * (ByteBufferChannel, the buffer pool, pc.f_2 and wo.f_2), which the served Ktor 3 doesn't have.
 * Nothing in the app calls them. Move a member back into StatsUiUtils when it compiles.
 */
object StatsUiUtilsLibrary {

        /**
         * Does nothing unless the database exists in the default database directory. Each file
         * that exists is renamed under the new directory, or stays where it was if the rename
         * fails.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")

            if (databasePath.exists()) {
                e8.t_2.d().a(f8.a0_2.a, "Migrating WorkDatabase to the no-backup directory")
                val originalDb = context.getDatabasePath("androidx.work.workdb")
                val androidxNoBackupDir = File(f8.a_2.a.a(context), "androidx.work.workdb")

                val extraFiles: Array<String> = f8.a0_2.b
                val capacity = mapCapacity(extraFiles.size)
                // The map is sized from mapCapacity's result, but never with fewer than 16 slots.
                val walFiles = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in extraFiles) {
                    walFiles[File(originalDb.path + suffix)] = File(androidxNoBackupDir.path + suffix)
                }

                val databaseMapping = Pair(originalDb, androidxNoBackupDir)
                val mappings: Map<*, *> = if (walFiles.isEmpty()) {
                    singletonMapOf(databaseMapping)
                } else {
                    // LinkedHashMap keeps insertion order, so the suffix files are renamed first
                    // and the main database file, put in last, is renamed last.
                    LinkedHashMap(walFiles).apply { put(originalDb, androidxNoBackupDir) }
                }

                for ((key, value) in mappings) {
                    val originalFile = key as File
                    val destinationFile = value as File
                    if (originalFile.exists()) {
                        if (destinationFile.exists()) {
                            e8.t_2.d().g(f8.a0_2.a, "Over-writing contents of $destinationFile")
                        }
                        // renameTo reports failure by returning false rather than throwing, so one
                        // failed file doesn't stop the loop.
                        val message = if (originalFile.renameTo(destinationFile)) {
                            "Migrated ${originalFile}to $destinationFile"
                        } else {
                            "Renaming $originalFile to $destinationFile failed"
                        }
                        e8.t_2.d().a(f8.a0_2.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun toByteReadChannel(content: ByteArray): ByteBufferChannel {
            // wrap shares the array instead of copying it, so later writes to content show through
            // the buffer.
            val buffer = ByteBuffer.wrap(content, 0, content.size)
            return ByteBufferChannel(buffer)
        }

        @JvmStatic
        suspend fun teeContent(content: OutgoingContent, channel: ByteBufferChannel): OutgoingContent {
            if (content !is OutgoingContent.ByteArrayContent) {
                if (content is OutgoingContent.ReadChannelContent) {
                    val copy = ByteBufferChannel(false, io.ktor.utils.io.internal.f_2.c, 8)
                    pc.f_2.p(content.readFrom(), channel, copy)
                    return wo.f_2(content, copy)
                }
                if (content is OutgoingContent.WriteChannelContent) {
                    val copy = ByteBufferChannel(false, io.ktor.utils.io.internal.f_2.c, 8)
                    // A write-channel body only writes into a channel it is handed. This writer
                    // coroutine, in GlobalScope on Unconfined, hands it one, so its bytes can be
                    // read as a source.
                    val source = GlobalScope.writer(kotlinx.coroutines.Dispatchers.Unconfined, false) { content.writeTo(this.channel) }.channel
                    pc.f_2.p(source, channel, copy)
                    return wo.f_2(content, copy)
                }
                // Any other kind of content adds no bytes here; closing channel lets its reader
                // see the end of input.
                channel.close()
                return content
            }
            // A byte-array body's bytes are written to channel whole and the channel is closed;
            // the content itself is returned unchanged.
            channel.writeFully(content.bytes())
            channel.close()
            return content
        }
}
