package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PatternFragmentMembersInjector implements MembersInjector<PatternEnterDialogFragment> {
  /**
   * Assigns the field directly, so mGson must stay visible within this package.
   */
  public static void injectMGson(PatternEnterDialogFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
