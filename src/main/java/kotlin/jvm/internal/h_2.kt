/*
 * A Function returning R that also reports an arity value.
 */
package kotlin.jvm.internal

interface h_2<out R> : Function<R> {
    val arity: Int
}
