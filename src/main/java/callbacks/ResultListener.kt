package callbacks

/** Listens for results. */
interface ResultListener
