/*
 * Function type whose invoke operator takes three arguments, returning R.
 */
package functions

public interface ThreeArgFunction<P1, P2, P3, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
