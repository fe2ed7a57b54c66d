/*
 * An interface with one method that takes an Item and returns a boolean.
 */
package unnamed;

public interface ItemInvoker
{
    boolean invokeItem( Item item );
}
