/*
 * Models a timeline with no entries. h and o return 0, and a uid lookup returns -1. Asking for a
 * period or its uid by index throws IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

/**
 * A Timeline that has no media or windows in it.
 */
public final class EmptyTimeline extends Timeline {

  @Override
  public final int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public final int h() {
    return 0;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int o() {
    return 0;
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }
}
