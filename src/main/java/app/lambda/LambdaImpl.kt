/*
 * Base for lambda objects with a fixed arity; toString uses Reflection.renderLambdaToString only
 * when completion is null, otherwise g's.
 */
package app.lambda

import kotlin.jvm.internal.Reflection

import kotlin.jvm.internal.FunctionBase

import xa.b_2

import app.lambda.g

abstract class LambdaImpl(
    override val arity: Int,
    completion: b_2<Any?>?
) : g(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
