/*
 * Function type with a plain, non-operator invoke taking no arguments, returning R.
 */
package functions

public interface ZeroArgFunction<out R> : Function<R> {
    public fun invoke(): R
}
