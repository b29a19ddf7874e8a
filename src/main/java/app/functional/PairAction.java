/*
 * A single-method callback that takes two values, of types T and U, and returns nothing.
 */
package app.functional;

public interface PairAction <T,U>{
    void acceptPair(T a, U b);
}
