/*
 * Maps an index and a captured value to what a factory should produce. Each branch casts captured
 * to the type its index expects and builds from it a web view opener, a coroutine context,
 * headers, an iterator, a serializer, a type hash, the class loader's resource roots as file
 * systems, or a skeleton adapter. The cast is the only check, so a wrong type fails with
 * ClassCastException. Indexes without a branch, 5 and 12 included, take the else path, which needs
 * a FeedFragment and returns Unit.
 */
package app.checks

import app.table.GoToCustomTabsWebView
import app.table.OnTeamClicked
import buffers.Assert
import builders.DateUtils
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList
import contexts.ContextHolder
import descriptors.ClassDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.TypedSerializer
import feed.FeedFragment
import files.JarFileSystem
import filters.EntryFilter
import handlers.DispatcherStub
import headers.HeaderProvider
import app.ui.common.UiHelpers
import kotlinx.coroutines.CoroutineName
import lambdas.DescriptorLambdas
import lists.ListUtils
import kotlin.Pair as AltIdPair
import paths.PathUtils
import plugins.PluginConfig
import polymorphism.PolymorphicScope
import records.ZipEndRecord
import repository.PageRepository
import blaze.skeleton.SkeletonGridAdapter
import blaze.skeleton.SkeletonRowAdapter
import ui.stats.StatsUiUtils
import zip.ZipEntryInfo
import zip.ZipSearch
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/*
 * LambdaFactory's kinds 0-11, 13, 14 and its FeedFragment fallback (`else`), moved here verbatim and in
 * their order from LambdaFactory.kt so that kind 12, the one the stories
 * player uses (StoriesFragment), compiles. They wait for classes of features nothing reaches yet:
 * 0/1 the stats-hub web links (GoToCustomTabsWebView2, LambdaWrapper), 2-4 Ktor client internals
 * (ContextHolder, DispatcherStub, HeaderProvider, PluginConfig, StatsUiUtils.combineContext),
 * 6/7 UiHelpers.arrayIterator, 9/10 kotlinx.serialization internals (PolymorphicScope,
 * DateUtils.buildSerialDescriptor, DescriptorLambdas, TypedSerializer, ClassDescriptor,
 * StatsUiUtils.computeTypeHash), 11 okio's resource zip file system (ZipSearch, JarFileSystem,
 * ZipEndRecord, ZipEntryInfo, PageRepository, EntryFilter, PathUtils, ListUtils, buffers.Assert),
 * 13/14 the SDK's stories grid/row widget lists and their skeleton adapters, else feed.FeedFragment.
 * When they compile, LambdaFactory.invoke's `else` hands them back here.
 */
internal fun lambdaFactoryKind(captured: Any?, index: Int): Any? = when (index) {
        0 -> GoToCustomTabsWebView2((captured as LambdaWrapper).pageUrl)
        1 -> GoToCustomTabsWebView((captured as OnTeamClicked).pageUrl)
        // In a plus, later elements replace earlier ones with the same key, so a Job or dispatcher
        // in the captured context wins over the supervisor job and DispatcherStub. A captured name
        // "client" gives the coroutine name "client-context".
        2 -> StatsUiUtils.combineContext(kotlinx.coroutines.SupervisorJob(null), DispatcherStub(5)).plus((captured as ContextHolder).context)
            .plus(CoroutineName("${(captured as ContextHolder).name}-context"))
        3 -> (captured as HeaderProvider).provideHeaders()
        4 -> (captured as PluginConfig).config
        // The inner when splits the two iterator kinds: 6 takes an array, and 7 takes any
        // Iterable.
        6, 7 -> when (index) {
            6 -> UiHelpers.arrayIterator(captured as Array<*>)
            else -> (captured as Iterable<*>).iterator()
        }
        8 -> captured
        9 -> run {
            val scope = captured as PolymorphicScope
            // Builds an open polymorphic descriptor with no element descriptors, whose builder
            // block comes from DescriptorLambdas over the scope. The serializer then pairs it with
            // the scope's base class.
            val descriptor = DateUtils.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                emptyArray<SerialDescriptor>(),
                DescriptorLambdas(scope, 28),
            )
            TypedSerializer(descriptor, scope.baseClass)
        }
        10 -> run {
            val descriptor = captured as ClassDescriptor
            StatsUiUtils.computeTypeHash(descriptor, descriptor.typeParameters)
        }
        11 -> run {
            val search = captured as ZipSearch
            val loader = search.classLoader
            // Resource roots given as file: URLs become pairs of the search's own file system and
            // the directory path; other protocols are dropped. A malformed URL makes toURI throw.
            val byFile = Collections.list(loader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") return@mapNotNull null
                AltIdPair(search.fileSystem, PathUtils.fromFile(File(url.toURI())))
            }
            // Each manifest found marks one jar, and only jar:file: URLs are opened. The file URI
            // is the text between "jar:" and the first "!", so
            // jar:file:/libs/x.jar!/META-INF/MANIFEST.MF gives file:/libs/x.jar.
            val byJar = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val s = url.toString()
                if (!s.startsWith("jar:file:")) return@mapNotNull null
                val separator = s.indexOf("!")
                if (separator == -1) return@mapNotNull null
                val jarPath = PathUtils.fromFile(File(URI.create(s.substring("jar:".length, separator))))
                // Finds the end of central directory record (zip64 aware), then reads the
                // central directory, keeping only the entries accepted by EntryFilter.
                val jarFileSystem = search.fileSystem.openReadOnly(jarPath).use { handle ->
                    var scanOffset = handle.size() - 22
                    // The fixed part of the end record takes 22 bytes, so the scan starts at the
                    // last offset where a whole record fits. A shorter file cannot hold one.
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + handle.size())
                    }
                    // The scan goes back at most 65536 bytes and never before offset 0. A
                    // 1,000-byte file scans from 978 down to 0; a 100,000-byte file scans from
                    // 99,978 down to 34,442.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: ZipEndRecord
                    while (true) {
                        val source = Assert.buffer(handle.source(scanOffset))
                        try {
                            if (source.readIntLe() == 101010256) {
                                // Shorts are masked with 0xffff so that counts above 32767 stay
                                // positive; the offset below is masked to 32 bits for the same
                                // reason.
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                // Entry counts that differ, or a disk number other than 0, mean a
                                // multi-disk archive, which is rejected.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                source.skip(4L)
                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                val commentByteCount = source.readShortLe().toInt() and 0xffff
                                record = ZipEndRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                source.readUtf8(commentByteCount.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        // No match at this offset: step back one byte and try again, until
                        // stopOffset is passed.
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    // scanOffset now holds the end record's offset. A 64-bit locator, when
                    // present, sits 20 bytes before it, and its data replaces the 16-bit counts
                    // and 32-bit offset read above.
                    val zip64LocatorOffset = scanOffset - 20
                    if (zip64LocatorOffset > 0L) {
                        Assert.buffer(handle.source(zip64LocatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val diskWithZip64Record = locator.readIntLe()
                                val zip64RecordOffset = locator.readLongLe()
                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Assert.buffer(handle.source(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    // A locator that points at anything but the expected record
                                    // means a bad archive; the message shows both values in hex.
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected ${PageRepository.hex(101075792)} but was ${PageRepository.hex(signature)}"
                                        )
                                    }
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val diskWithCentralDir = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zip64.skip(8L)
                                    val centralDirectoryOffset = zip64.readLongLe()
                                    // Keeps the comment length from the end record but takes the
                                    // 64-bit entry count and central directory offset.
                                    record = ZipEndRecord(record.commentByteCount, entryCount, centralDirectoryOffset)
                                }
                            }
                        }
                    }
                    val entries = ArrayList<ZipEntryInfo>()
                    Assert.buffer(handle.source(record.centralDirectoryOffset)).use { source ->
                        for (entryIndex in 0L until record.entryCount) {
                            // Entries are read one after another from the start of the central
                            // directory, as many as the record counts.
                            val entry = PageRepository.readEntry(source)
                            // A local header at or past the central directory cannot be valid, so
                            // the whole jar fails.
                            if (entry.offset >= record.centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Rejected entries are still read, so the next entry starts at the
                            // right place.
                            if (EntryFilter.accepts(entry.path)) {
                                entries.add(entry)
                            }
                        }
                    }
                    // The handle closes when use returns, after the index is built. The jar file
                    // system is made from the jar path, the outer file system and that index.
                    JarFileSystem(jarPath, search.fileSystem, PageRepository.buildIndex(entries))
                }
                AltIdPair(jarFileSystem, ZipSearch.root)
            }
            // Jar roots are passed ahead of directory roots.
            ListUtils.concat(byJar, byFile)
        }
        13 -> run {
            val list = captured as StoriesWidgetsGridList
            // StoriesWidgetsGridList.k runs on the list before the adapter is built from
            // StoriesWidgetsGridList.i. Kind 14 does the same with the row list.
            StoriesWidgetsGridList.k(list)
            SkeletonGridAdapter(StoriesWidgetsGridList.i(list))
        }
        14 -> run {
            val list = captured as StoriesWidgetsRowList
            StoriesWidgetsRowList.k(list)
            SkeletonRowAdapter(StoriesWidgetsRowList.i(list))
        }
        else -> { (captured as FeedFragment).viewModel().isEnabled = false }
}
