/*
 * Wires IndividualAppDialog into the Dagger graph from two providers: one for a Context and one
 * for ExternalIntents. get() reads both providers on every call and passes the results to
 * newInstance(), in the same order as the constructor. Callers that already hold both values can
 * call newInstance() directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di;

import android.content.Context;
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IndividualAppDialog. Each get() builds a new one from the current values of the providers.
 */
public final class IndividualAppDialogFactory implements Factory<IndividualAppDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<ExternalIntents> intentActionsProvider;

  public IndividualAppDialogFactory(Provider<Context> contextProvider, Provider<ExternalIntents> intentActionsProvider) {
    this.contextProvider = contextProvider;
    this.intentActionsProvider = intentActionsProvider;
  }

  public static IndividualAppDialogFactory create(Provider<Context> contextProvider, Provider<ExternalIntents> intentActionsProvider) {
    return new IndividualAppDialogFactory(contextProvider, intentActionsProvider);
  }

  public static IndividualAppDialog newInstance(Context context, ExternalIntents intentActions) {
    return new IndividualAppDialog(context, intentActions);
  }

  @Override
  public IndividualAppDialog get() {
    // The Context is fetched again on each call, so every dialog uses whatever Context the graph
    // provides at that moment.
    return newInstance(contextProvider.get(), intentActionsProvider.get());
  }
}
