package inject

/** Provides one instance each time it is asked. */
interface InstanceProvider {
    fun provideHelper(): Any?
}
