package holders

/** Tags what a holder holds. */
class HolderTag
