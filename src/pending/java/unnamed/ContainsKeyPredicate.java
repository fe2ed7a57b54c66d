/*
 * Serves as a Callback6 test of KeyedEntry objects against one KeyedOwner. It reads the owner's
 * map at call time, so answers follow later changes to that map.
 */
package unnamed;

public final class ContainsKeyPredicate implements Callback6 {

    /**
     * Both kind values run the same lookup, so kind does not change the result.
     */
    public final byte kind;
    public final KeyedOwner owner;

    public ContainsKeyPredicate(KeyedOwner keyedOwner, byte b) {
        this.kind = b;
        this.owner = keyedOwner;
    }

    // Returns true when the entry's key is not yet present in the owner's map.
    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        boolean containsKey;
        switch (this.kind) {
            case 0:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                KeyedOwner keyedOwner = this.owner;
                containsKey = keyedOwner.map.containsKey(keyedEntry.holder.key);
                break;
            default:
                KeyedEntry keyedEntry2 = (KeyedEntry) obj;
                KeyedOwner keyedOwner2 = this.owner;
                containsKey = keyedOwner2.map.containsKey(keyedEntry2.holder.key);
                break;
        }
        return Boolean.valueOf(!containsKey);
    }
}
