package app.table

/**
 * `$this$setScreenState` lambda that replaces the current screen state with [state].
 */
class ScreenStateUpdater(private val state: TableState, private val variant: Int) :
    Function1<TableState, TableState> {
    /**
     * Every variant returns the captured state; the incoming tableState is discarded.
     */
    override fun invoke(tableState: TableState): TableState = when (variant) {
        0 -> state
        1 -> state
        else -> state
    }
}
