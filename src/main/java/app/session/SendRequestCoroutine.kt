/*
 * Runs one store update as a suspend lambda. Each invoke starts a fresh copy, which reads the
 * store value from the source's context and passes it a StoreUpdateCoroutine carrying newValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import k4.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import lambda.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.preferences.h_2

class SendRequestCoroutine(private val source : SessionSource, private val newValue : String, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label : Int = 0

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Any label other than 0 or 1 means resume reached an instance that was never started
        // through invoke.
        if (label != 0){
            // -- Resumed after the store update suspended
            if (label != 1){
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            input.throwOnFailure()
        } else {
            input.throwOnFailure()

            val scope = source.context
            val value = SessionSource.storeDelegate.getValue(scope, StoreProperties.properties[0]) as i_2

            // Set before the call so that a later resume takes the label 1 branch instead of
            // repeating the update.
            label = 1
            val result = value.a(
                h_2(StoreUpdateCoroutine(newValue, null), null), this)
            // On suspension the marker goes back to the caller; otherwise the call finished inline
            // and Unit is returned.
            if (result == suspended)
            {
                return suspended
            }
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>{
        val instance = SendRequestCoroutine(this.source, this.newValue, completion as Continuation<Any?>)
        return instance as Continuation<Unit>
    }
    override fun invoke(p1: Any?, p2: Any?): Any?{
        // p1 must be a CoroutineScope or the cast throws; the new instance starts at label 0 with
        // a successful Unit input.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SendRequestCoroutine).invokeSuspend(Result.success(Unit))
    }
}
