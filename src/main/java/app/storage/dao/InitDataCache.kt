package app.storage.dao

import java.util.concurrent.ConcurrentHashMap

/** The latest init data of each interaction, by interaction id, kept for the process's life. */
object InitDataCache {
    @JvmField
    val initDataById = ConcurrentHashMap<String, String>()
}
