/*
 * Maps a document id object to an integer score through one method.
 */
package unnamed;

public interface ScoreFunction {

    int score(Object docid);
}
