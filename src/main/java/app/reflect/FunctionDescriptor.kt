/*
 * Describes a function through its suspend, inline, operator, external and infix flags.
 */
package app.reflect

import app.callable.Invocable

interface FunctionDescriptor<out R> : Callable<R>, Invocable<R> {
	override val isSuspend: Boolean
	val isInline: Boolean
	val isOperator: Boolean
	val isExternal: Boolean
	val isInfix: Boolean
}
