/*
 * Function type whose invoke operator takes four arguments, returning R.
 */
package functions

public interface FourArgFunction<P1, P2, P3, P4, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
