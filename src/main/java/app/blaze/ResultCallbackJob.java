/*
 * Coroutine block that looks up a stream by page id through PageRepository, turns the returned
 * BlazeError into a public BlazeResult and hands it to a callback supplied by the caller. Both the
 * page id and the callback are copied by create into a fresh instance for each invocation, and
 * invoke then runs the body once with Unit.
 */
package app.blaze;

import api.result.BlazeInternalError;

import api.result.BlazeError;

import api.result.InternalSuccess;

import com.ixsafen.blazesdk.core.models.BlazeResult;

import app.player.compose.ComponentsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import errors.ExceptionFactory;

import kotlin.jvm.functions.Function1;

import lambda.SuspendLambda;

import repository.PageRepository;

public final class ResultCallbackJob extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final Function1<? super BlazeResult<?>, Unit> $callback;
    public final String $pageId;

    public ResultCallbackJob(String pageId, Continuation<?> continuation, Function1<? super BlazeResult<?>, Unit> callback) {
        super(1, continuation);
        this.$callback = callback;
        this.$pageId = pageId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return new ResultCallbackJob(this.$pageId, continuation, this.$callback);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ResultCallbackJob) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BlazeResult<?> blazeResult;
        ComponentsKt.throwIfFailure(obj);
        BlazeError streamById = PageRepository.getStreamById(this.$pageId);
        // Converts the internal result into the public SDK result handed to the callback
        if (!(streamById instanceof InternalSuccess)) {
            if (streamById instanceof BlazeInternalError) {
                BlazeInternalError blazeInternalError = (BlazeInternalError) streamById;
                // Domain, reason and message are copied across unchanged, and the fourth argument
                // is passed as null.
                blazeResult = new BlazeResult.Error(blazeInternalError.domain, blazeInternalError.reason, blazeInternalError.message, null);
            } else {
                // Any result that is neither InternalSuccess nor BlazeInternalError ends the job
                // with an exception, and the callback is then not called.
                throw new ExceptionFactory();
            }
        } else {
            blazeResult = new BlazeResult.Success<>(((InternalSuccess) streamById).value);
        }
        // Both the success branch and the error branch reach this line, so the callback receives
        // exactly one result per run.
        this.$callback.invoke(blazeResult);
        return Unit.INSTANCE;
    }
}
