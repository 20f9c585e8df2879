package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The four animation resources of a fragment transaction (0 for none). Its subclasses are fixed
 * singletons; they call the constructor in the form a sealed Kotlin class gives it, with a
 * trailing marker.
 */
public abstract class FragmentAnimations {
  private final int enter;
  private final int exit;
  private final int popEnter;
  private final int popExit;

  protected FragmentAnimations(int enter, int exit, int popEnter, int popExit, DefaultConstructorMarker marker) {
    this.enter = enter;
    this.exit = exit;
    this.popEnter = popEnter;
    this.popExit = popExit;
  }

  public final int getEnter() {
    return enter;
  }

  public final int getExit() {
    return exit;
  }

  public final int getPopEnter() {
    return popEnter;
  }

  public final int getPopExit() {
    return popExit;
  }
}
