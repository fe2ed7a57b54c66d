/*
 * Three expression kinds: emoji, the user's own, and official ones.
 */
package unnamed;

public enum ExpressionType {
    EMOJI,
    MY_EXPRESSION,
    OFFICIAL_EXPRESSION;
}
