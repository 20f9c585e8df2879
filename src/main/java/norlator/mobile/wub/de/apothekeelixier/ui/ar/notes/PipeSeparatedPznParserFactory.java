/*
 * Dagger factory for PipeSeparatedPznParser, which has no dependencies; create() hands back a
 * single factory kept in a lazily loaded holder, and get() returns a new parser on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

public final class PipeSeparatedPznParserFactory implements Factory<PipeSeparatedPznParser> {
  private static final class InstanceHolder {
    private static final PipeSeparatedPznParserFactory INSTANCE =
        new PipeSeparatedPznParserFactory();
  }

  public static PipeSeparatedPznParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PipeSeparatedPznParser newInstance() {
    return new PipeSeparatedPznParser();
  }

  @Override
  public PipeSeparatedPznParser get() {
    return newInstance();
  }
}
