/*
 * A FunctionDescriptor whose return type is fixed to Unit.
 */
package app.reflect

interface UnitFunctionDescriptor<V> : FunctionDescriptor<Unit>
