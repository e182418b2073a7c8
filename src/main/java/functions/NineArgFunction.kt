/*
 * Function type for nine parameters returning R; declares no invoke.
 */
package functions

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, out R> : Function<R>
