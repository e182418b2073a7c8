/*
 * Function type for five parameters returning R; declares no invoke.
 */
package functions

public interface FiveArgFunction<P1, P2, P3, P4, P5, out R> : Function<R>
