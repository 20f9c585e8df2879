/*
 * Offers a static helper that writes a given Gson into a PatternEnterDialogFragment's mGson field.
 * The class is abstract, so without a subclass only this helper can be used.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class PatternInitFragmentMembersInjector implements MembersInjector<PatternEnterDialogFragment> {
  public static void injectGson(PatternEnterDialogFragment instance, Gson gson) {
    instance.mGson = gson;
  }
}
