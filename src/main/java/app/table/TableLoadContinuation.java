/*
 * Keeps resume state for the static TableViewModel.loadTableState: a label, a cached model slot
 * and the latest resume result.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import lambda.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TableLoadContinuation extends ContinuationImpl {
    public int label;
    public TableViewModel cachedModel;
    public final TableViewModel viewModel;
    public Object result;

    public TableLoadContinuation(TableViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Sets label's top bit and keeps its lower bits, then calls loadTableState again with this
        // view model, two nulls and this continuation.
        return TableViewModel.loadTableState(this.viewModel, null, null, this);
    }
}
