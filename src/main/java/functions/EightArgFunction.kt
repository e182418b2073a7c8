/*
 * Function type for eight parameters returning R; declares no invoke.
 */
package functions

public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, out R> : Function<R>
