/*
 * Function type for six parameters returning R; declares no invoke.
 */
package functions

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, out R> : Function<R>
