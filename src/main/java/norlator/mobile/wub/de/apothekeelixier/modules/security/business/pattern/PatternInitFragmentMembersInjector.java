package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PatternInitFragmentMembersInjector implements MembersInjector<PatternInitFragment> {
  /**
   * Assigns the field directly, so gson must stay visible within this package.
   */
  public static void injectGson(PatternInitFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
