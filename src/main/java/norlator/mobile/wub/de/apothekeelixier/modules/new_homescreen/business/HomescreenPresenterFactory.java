/*
 * Supplies CompositeWidgetRules objects by combining a TextWidgetRules and a ButtonWidgetRules,
 * each taken from its provider on every get() and passed to the constructor text rules first.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomescreenPresenterFactory implements Factory<CompositeWidgetRules> {
    private final Provider<TextWidgetRules> dataSourceProvider;

  private final Provider<ButtonWidgetRules> businessProvider;

  /**
   * Stores the providers only, so neither rules object, nor anything behind them, is built until
   * get() runs.
   */
  public HomescreenPresenterFactory(Provider<TextWidgetRules> dataSourceProvider,
                                    Provider<ButtonWidgetRules> businessProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.businessProvider = businessProvider;
  }

  public static HomescreenPresenterFactory create(Provider<TextWidgetRules> dataSourceProvider,
                                                  Provider<ButtonWidgetRules> businessProvider) {
    return new HomescreenPresenterFactory(dataSourceProvider, businessProvider);
  }

  public static CompositeWidgetRules newInstance(TextWidgetRules dataSource, ButtonWidgetRules business) {
    return new CompositeWidgetRules(dataSource, business);
  }

  /**
   * Two calls yield two composites, each wrapping whatever its providers return at that time.
   */
  @Override
  public CompositeWidgetRules get() {
    return newInstance(dataSourceProvider.get(), businessProvider.get());
  }
}
