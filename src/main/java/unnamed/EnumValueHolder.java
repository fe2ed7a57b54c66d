/*
 * Holds a Kotlin EnumEntries list, built once, of every BeautyFilterType constant.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class EnumValueHolder {
   public static final EnumEntries values = EnumEntriesKt.enumEntries(BeautyFilterType.values());
}
