package interactions

/** The interactions' store the stories repository writes answers to: app.storage.dao.InitDataCache. */
typealias InitDataCacheImpl = app.storage.dao.InitDataCache
