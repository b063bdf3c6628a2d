/*
 * Keeps resume state for TableViewModel.reloadTable: a label, a cached view model slot and the
 * latest resume result.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import lambda.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadByIdContinuation extends ContinuationImpl {
    public int label;
    public TableViewModel cachedModel;
    public final TableViewModel viewModel;
    public Object result;

    public LoadByIdContinuation(TableViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit and keeps its lower bits, then calls reloadTable again with null,
        // 0L and this continuation.
        this.label |= 0x80000000;
        return this.viewModel.reloadTable(null, 0L, this);
    }
}
