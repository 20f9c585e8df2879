/*
 * Supplies OnlinePlanParser objects for Dagger from three providers: an IsOnlineUseCase, an
 * XmlMedicationPlanParser and a ParseCsvToFoundItemsUseCase. Both parser types have their own
 * factories in this package, and those need further use cases in turn, so a single get() here can
 * set off a chain of provider calls. Every call builds a new OnlinePlanParser through newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IsOnlineUseCase;

import javax.inject.Provider;

public final class OnlinePlanParserFactory implements Factory<OnlinePlanParser> {
  private final Provider<IsOnlineUseCase> isOnlineUseCaseProvider;

  private final Provider<XmlMedicationPlanParser> xmlParserProvider;

  private final Provider<ParseCsvToFoundItemsUseCase> csvParserProvider;

  public OnlinePlanParserFactory(Provider<IsOnlineUseCase> isOnlineUseCaseProvider,
      Provider<XmlMedicationPlanParser> xmlParserProvider,
      Provider<ParseCsvToFoundItemsUseCase> csvParserProvider) {
    this.isOnlineUseCaseProvider = isOnlineUseCaseProvider;
    this.xmlParserProvider = xmlParserProvider;
    this.csvParserProvider = csvParserProvider;
  }

  public static OnlinePlanParserFactory create(Provider<IsOnlineUseCase> isOnlineUseCaseProvider,
      Provider<XmlMedicationPlanParser> xmlParserProvider,
      Provider<ParseCsvToFoundItemsUseCase> csvParserProvider) {
    return new OnlinePlanParserFactory(isOnlineUseCaseProvider, xmlParserProvider,
        csvParserProvider);
  }

  public static OnlinePlanParser newInstance(IsOnlineUseCase isOnlineUseCase,
      XmlMedicationPlanParser xmlParser, ParseCsvToFoundItemsUseCase csvParser) {
    return new OnlinePlanParser(isOnlineUseCase, xmlParser, csvParser);
  }

  @Override
  public OnlinePlanParser get() {
    // Providers are read in constructor order: online check, then XML parser, then CSV parser.
    return newInstance(isOnlineUseCaseProvider.get(), xmlParserProvider.get(),
        csvParserProvider.get());
  }
}
