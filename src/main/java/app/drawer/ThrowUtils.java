/*
 * Always throws a new SneakyException without declaring it. The cast to T is erased and T is
 * inferred as unchecked, so the Void result is never returned.
 */
package app.drawer;

public final class ThrowUtils {

  public static final Void throwSneakyException() {
    try {
      throw new SneakyException();
    } catch (Throwable t) {
      throw sneakyRethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
    throw (T) t;
  }

}
