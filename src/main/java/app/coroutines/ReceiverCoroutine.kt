/*
 * Runs block once with receiver and this object as its continuation; the next resume checks the
 * result with ResultChecks.throwIfFailure and returns it, and any later resume errors.
 */
package app.coroutines

import kotlin.jvm.functions.Function2

import nb.ResultChecks

import xa.b_2

import app.lambda.g

class ReceiverCoroutine(
    completion: b_2<Any?>?,
    val block: Function2<Any?, b_2<Any?>, Any?>,
    val receiver: Any?
) : g(completion) {
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Set before the call, so a resume lands in state 1.
                label = 1
                ResultChecks.throwIfFailure(result)
                return block(receiver, this)
            }
            1 -> {
                label = 2
                ResultChecks.throwIfFailure(result)
                return result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
