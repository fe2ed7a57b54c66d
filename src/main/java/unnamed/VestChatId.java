/*
 * Value object identifying a vest chat by team id; equality, hash code and text form all depend
 * only on teamId.
 */
package unnamed;

public final class VestChatId extends SoundHolder{
  public final String teamId;

  @Override
  public final boolean equals(Object object) {
    if(this == object) {
        return true;
    }
    if(!(object instanceof VestChatId)) {
        return false;
    }
    VestChatId object2 = (VestChatId)object;
    return KotlinIntrinsics.areEqual(this.teamId, object2.teamId);
  }

  @Override
  public final int hashCode() {
    return this.teamId.hashCode();
  }

  @Override
  public final String toString() {
    return MiscUtils.concatThreeStrings("VestChat(teamId=",this.teamId, ")");
  }

  public VestChatId(String teamId_p) {
    super();
    // getClass() throws NullPointerException for a null id, so teamId is never null and hashCode
    // can call it directly.
    teamId_p.getClass();
    this.teamId = teamId_p;
  }
}
