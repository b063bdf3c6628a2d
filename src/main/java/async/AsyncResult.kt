package async

/** The result of an asynchronous request, handed to a ResultContinuation. */
interface AsyncResult
