package sync

/** A stored item that the background sync sends once and then marks as sent. */
interface Syncable {
    var isSynced: Boolean
}
