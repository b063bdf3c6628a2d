/*
 * Keeps resume state for TableViewModel.loadTable across suspensions: a label, a cached model
 * slot, the competition and season ids, a second saved label and the latest resume result.
 */
package app.table;

import com.drametor.spl.table.screens.TableViewModel;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class SeasonLoadContinuation extends ContinuationImpl {
    public int label;
    public TableViewModel cachedModel;
    public final TableViewModel model;
    public Long competitionId;
    public Long seasonId;
    public int savedLabel;
    public Object result;

    public SeasonLoadContinuation(TableViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit and keeps its lower bits, then calls loadTable again with two nulls
        // and this continuation.
        this.label |= 0x80000000;
        return this.model.loadTable(null, null, this);
    }
}
