/*
 * Function type whose invoke operator takes two arguments, returning R.
 */
package functions

public interface TwoArgFunction<P1, P2, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2): R
}
