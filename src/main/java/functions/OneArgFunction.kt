/*
 * Function type whose invoke operator takes one argument, returning R.
 */
package functions

public interface OneArgFunction<P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
