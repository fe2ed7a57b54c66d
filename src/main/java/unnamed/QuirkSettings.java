/*
 * Decides for each quirk class whether its workaround is turned on. The force-enabled set wins
 * outright, and the force-disabled set vetoes. Otherwise the device's own report counts only when
 * the global flag allows it. Both sets are fixed when the object is built. Equality, hashing and
 * the string form all come from the three fields, so two settings objects with the same contents
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Settings to customize quirk enablement.
 */
public final class QuirkSettings {

  public final boolean enabledWhenDeviceHasQuirk;

  public final Set forceEnabledQuirks;

  public final Set forceDisabledQuirks;

  public QuirkSettings(boolean enabledWhenDeviceHasQuirk,
                       HashSet forceEnabledQuirks,
                       HashSet forceDisabledQuirks) {
    this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
    // A null argument becomes the shared empty set, and a non-null one is copied, so later changes
    // to the caller's HashSet do not reach this object.
    this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.EMPTY_SET : new HashSet<>(forceEnabledQuirks);
    this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.EMPTY_SET : new HashSet<>(forceDisabledQuirks);
  }

  /**
   * Returns whether the given quirk should be enabled.
   *
   * @param quirkClass the {@link Class} of the quirk to test.
   * @param hasQuirk   whether the device has the quirk.
   * @return whether the quirk is enabled.
   */
  public final boolean shouldEnableQuirk(Class quirkClass, boolean hasQuirk) {
    // Example: a class in both sets is enabled, because the force-enabled check runs first. A
    // class in neither set, with the flag true and hasQuirk false, gives false.
    return ((this.forceEnabledQuirks.contains(quirkClass)) || (
        !this.forceDisabledQuirks.contains(quirkClass) && this.enabledWhenDeviceHasQuirk && hasQuirk)
    );
  }

  @Override
  public final boolean equals(Object o) {

    if (!(o instanceof QuirkSettings)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    QuirkSettings other = (QuirkSettings) o;

    return enabledWhenDeviceHasQuirk == other.enabledWhenDeviceHasQuirk
        && Objects.equals(forceEnabledQuirks, other.forceEnabledQuirks)
        && Objects.equals(forceDisabledQuirks, other.forceDisabledQuirks);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
  }

  @Override
  public final String toString() {
    return "QuirkSettings{"
        + "enabledWhenDeviceHasQuirk=" + enabledWhenDeviceHasQuirk
        + ", forceEnabledQuirks=" + forceEnabledQuirks
        + ", forceDisabledQuirks=" + forceDisabledQuirks + '}';
  }
}
