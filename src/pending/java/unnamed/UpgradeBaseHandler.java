/*
 * Declares an empty abstract subtype of BaseMessage with no members.
 */
package unnamed;

public abstract class UpgradeBaseHandler extends BaseMessage {
}
