/*
 * Holds the paused state of TableViewModel.handleEvent between resumptions (a label, a saved view
 * model slot and the latest resume result) and calls handleEvent again with itself when resumed.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import lambda.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DataLoadContinuation extends ContinuationImpl {
    public int label;
    public TableViewModel viewModel;
    public final TableViewModel outerViewModel;
    public Object result;

    public DataLoadContinuation(TableViewModel viewModel, Continuation completion) {
        super(completion);
        this.outerViewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits, then calls handleEvent again with a
        // null first argument and this object.
        this.label |= 0x80000000;
        return this.outerViewModel.handleEvent(null, this);
    }
}
