/*
 * Contract for an object that reports a size and first and last characters, compares two pb1
 * values, and swaps between two ReturnNode positions.
 */
package unnamed;

public interface ArraySorter {
    void swap(ReturnNode state, ReturnNode location, int distance);

    char firstChar();

    int size();

    int compare(pb1 object1, pb1 object2);

    char lastChar();
}
