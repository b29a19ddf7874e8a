/*
 * A single-method predicate that answers true or false for one value of type T.
 */
package app.functional;

public interface Condition<T> {

    boolean test(T t);

}
