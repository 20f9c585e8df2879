/*
 * Puts a Gson instance into a PatternEnterDialogFragment. injectMembers takes one Gson from the
 * held provider and passes it to the static injectMGson, which writes the fragment's mGson field
 * directly.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternFragmentMembersInjector implements MembersInjector<PatternEnterDialogFragment> {
  private final Provider<Gson> mGsonProvider;

  public PatternFragmentMembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(PatternEnterDialogFragment instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(PatternEnterDialogFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
