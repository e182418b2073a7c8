/*
 * Function type for seven parameters returning R; declares no invoke.
 */
package functions

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, out R> : Function<R>
