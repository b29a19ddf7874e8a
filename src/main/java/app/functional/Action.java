/*
 * A single-method callback that takes one value of type T and returns nothing.
 */
package app.functional;

public interface Action<T> {

    void accept(T t);

}
