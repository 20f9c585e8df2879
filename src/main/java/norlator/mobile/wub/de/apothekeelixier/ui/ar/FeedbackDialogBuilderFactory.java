/*
 * Supplies FeedbackDialogBuilder instances to dagger. get() takes a Context from the provider on
 * each call and builds a new builder around it; create wraps the provider, and newInstance builds
 * one without dagger.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the dialog that offers feedback on a plan that could not be read.
 */
public final class FeedbackDialogBuilderFactory implements Factory<FeedbackDialogBuilder> {
  private final Provider<Context> contextProvider;

  public FeedbackDialogBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackDialogBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackDialogBuilderFactory create(Provider<Context> contextProvider) {
    return new FeedbackDialogBuilderFactory(contextProvider);
  }

  public static FeedbackDialogBuilder newInstance(Context context) {
    return new FeedbackDialogBuilder(context);
  }
}
