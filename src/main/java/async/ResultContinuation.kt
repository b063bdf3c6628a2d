package async

/** Runs after an asynchronous request completes and gives the value that follows from it. */
interface ResultContinuation {
    fun getNullValue(request: AsyncResult): Any?
}
