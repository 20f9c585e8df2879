/*
 * An immutable pair of counts, to do and done, with value equality.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

public final class SyncProgress {
  private final int toDo;

  private final int done;

  public SyncProgress(int toDo, int done) {
    this.toDo = toDo;
    this.done = done;
  }

  public final int getDone() {
    return done;
  }

  public final int getToDo() {
    return toDo;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check returns true at once. Otherwise both counts must match for another
    // SyncProgress.
    if (this != other) {
      if (other instanceof SyncProgress) {
        SyncProgress it = (SyncProgress) other;
        if (toDo == it.toDo && done == it.done) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return (((int) toDo) * 31 + (done));
  }

  @Override
  public String toString() {
    return "SyncProgress(toDo=" + toDo + ", done=" + done + ")";
  }
}
