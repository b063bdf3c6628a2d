package crash

/** The crash reporter: when it started, and the controller that does its work. */
class CrashCore(val controller: CrashController) {
    val startTime: Long = System.currentTimeMillis()
}
