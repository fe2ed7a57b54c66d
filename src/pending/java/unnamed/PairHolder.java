/*
 * Mutable pair of PairEntry references, both null until set.
 */
package unnamed;

public final class PairHolder {
    public PairEntry first;
    public PairEntry second;
}
