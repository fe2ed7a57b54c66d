/*
 * Holds navigation options as immutable values: single-top launch, state restore, a pop-up-to
 * destination with its inclusive and save-state flags, and four animation resource ids. Equality
 * compares every field, and hashCode combines them in declaration order. toString prints only the
 * flags that are set and, when any animation differs from -1, all four animations in hex.
 */
package unnamed;

public final class NavOptionsData {
   public final boolean launchSingleTop;
   public final boolean restoreState;
   public final int popUpToId;
   public final boolean popUpToInclusive;
   public final boolean popUpToSaveState;
   public final int enterAnim;
   public final int exitAnim;
   public final int popEnterAnim;
   public final int popExitAnim;

   public NavOptionsData(boolean launchSingleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
      this.launchSingleTop = launchSingleTop;
      this.restoreState = restoreState;
      this.popUpToId = popUpToId;
      this.popUpToInclusive = popUpToInclusive;
      this.popUpToSaveState = popUpToSaveState;
      this.enterAnim = enterAnim;
      this.exitAnim = exitAnim;
      this.popEnterAnim = popEnterAnim;
      this.popExitAnim = popExitAnim;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise the other object must be a NavOptionsData
      // with all nine fields equal.
      if (this != other) {
         if (other != null && other instanceof NavOptionsData) {
            NavOptionsData options = (NavOptionsData)other;
            if (this.launchSingleTop != options.launchSingleTop
               || this.restoreState != options.restoreState
               || this.popUpToId != options.popUpToId
               || this.popUpToInclusive != options.popUpToInclusive
               || this.popUpToSaveState != options.popUpToSaveState
               || this.enterAnim != options.enterAnim
               || this.exitAnim != options.exitAnim
               || this.popEnterAnim != options.popEnterAnim
               || this.popExitAnim != options.popExitAnim) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Uses the usual multiply-by-31 scheme. 923521 is 31 to the fourth power, so popUpToId is
      // scaled by four extra factors of 31 before popUpToInclusive is added. Example: if only
      // popExitAnim is nonzero, say 5, the hash is 5.
      return ((((((((this.launchSingleTop ? 1 : 0) * 31 + (this.restoreState ? 1 : 0)) * 31 + this.popUpToId) * 923521
                  + (this.popUpToInclusive ? 1 : 0)) * 31 + (this.popUpToSaveState ? 1 : 0)) * 31 + this.enterAnim)
            * 31 + this.exitAnim) * 31 + this.popEnterAnim) * 31 + this.popExitAnim;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
      builder.append("(");
      // Flags appear as bare words, each followed by a space, and only when true.
      if (this.launchSingleTop) {
         builder.append("launchSingleTop ");
      }

      if (this.restoreState) {
         builder.append("restoreState ");
      }

      int popExit = this.popExitAnim;
      int popEnter = this.popEnterAnim;
      int exit = this.exitAnim;
      int enter = this.enterAnim;
      // -1 marks an unset animation. If even one animation is set, all four are printed, and an
      // unset one shows as ffffffff.
      if (enter != -1 || exit != -1 || popEnter != -1 || popExit != -1) {
         builder.append("anim(enterAnim=0x");
         builder.append(Integer.toHexString(enter));
         builder.append(" exitAnim=0x");
         builder.append(Integer.toHexString(exit));
         builder.append(" popEnterAnim=0x");
         builder.append(Integer.toHexString(popEnter));
         builder.append(" popExitAnim=0x");
         builder.append(Integer.toHexString(popExit));
         builder.append(")");
      }

      return builder.toString();
   }
}
