/*
 * Produces ParseCsvToFoundItemsUseCase objects for Dagger from a PipeSeparatedPznParser provider
 * and a GetDrugByPznAsItemUseCase provider. get() takes one value from each, parser first, and
 * passes them to newInstance, which returns a new use case. OnlinePlanParserFactory takes a
 * provider of this use case type as its third dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseCsvToFoundItemsUseCaseFactory
    implements Factory<ParseCsvToFoundItemsUseCase> {
  private final Provider<PipeSeparatedPznParser> pznParserProvider;

  private final Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider;

  public ParseCsvToFoundItemsUseCaseFactory(Provider<PipeSeparatedPznParser> pznParserProvider,
      Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider) {
    this.pznParserProvider = pznParserProvider;
    this.getDrugByPznAsItemUseCaseProvider = getDrugByPznAsItemUseCaseProvider;
  }

  public static ParseCsvToFoundItemsUseCaseFactory create(
      Provider<PipeSeparatedPznParser> pznParserProvider,
      Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider) {
    return new ParseCsvToFoundItemsUseCaseFactory(pznParserProvider,
        getDrugByPznAsItemUseCaseProvider);
  }

  public static ParseCsvToFoundItemsUseCase newInstance(PipeSeparatedPznParser pznParser,
      GetDrugByPznAsItemUseCase getDrugByPznAsItemUseCase) {
    return new ParseCsvToFoundItemsUseCase(pznParser, getDrugByPznAsItemUseCase);
  }

  @Override
  public ParseCsvToFoundItemsUseCase get() {
    // If either provider throws, the exception leaves get() and no use case is built.
    return newInstance(pznParserProvider.get(), getDrugByPznAsItemUseCaseProvider.get());
  }
}
