/*
 * Builds XmlMedicationPlanParser objects for Dagger from three providers: a
 * DeserializeMedicationPlan, a ScheduleItemsUseCase and a MergeFoundMedicationPlanItems. Each of
 * those types has its own factory in this package, and OnlinePlanParserFactory takes a provider of
 * the resulting parser, so among the dependency types this class sits between the plan helpers and
 * the online parser. get() reads all three providers on each call and passes the values to
 * newInstance, which builds a new parser.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XmlMedicationPlanParserFactory implements Factory<XmlMedicationPlanParser> {
  private final Provider<DeserializeMedicationPlan> deserializeMedicationPlanProvider;

  private final Provider<ScheduleItemsUseCase> scheduleItemsUseCaseProvider;

  private final Provider<MergeFoundMedicationPlanItems> mergeFoundItemsProvider;

  public XmlMedicationPlanParserFactory(
      Provider<DeserializeMedicationPlan> deserializeMedicationPlanProvider,
      Provider<ScheduleItemsUseCase> scheduleItemsUseCaseProvider,
      Provider<MergeFoundMedicationPlanItems> mergeFoundItemsProvider) {
    this.deserializeMedicationPlanProvider = deserializeMedicationPlanProvider;
    this.scheduleItemsUseCaseProvider = scheduleItemsUseCaseProvider;
    this.mergeFoundItemsProvider = mergeFoundItemsProvider;
  }

  public static XmlMedicationPlanParserFactory create(
      Provider<DeserializeMedicationPlan> deserializeMedicationPlanProvider,
      Provider<ScheduleItemsUseCase> scheduleItemsUseCaseProvider,
      Provider<MergeFoundMedicationPlanItems> mergeFoundItemsProvider) {
    return new XmlMedicationPlanParserFactory(deserializeMedicationPlanProvider,
        scheduleItemsUseCaseProvider, mergeFoundItemsProvider);
  }

  public static XmlMedicationPlanParser newInstance(
      DeserializeMedicationPlan deserializeMedicationPlan,
      ScheduleItemsUseCase scheduleItemsUseCase, MergeFoundMedicationPlanItems mergeFoundItems) {
    return new XmlMedicationPlanParser(deserializeMedicationPlan, scheduleItemsUseCase,
        mergeFoundItems);
  }

  @Override
  public XmlMedicationPlanParser get() {
    // The read order is deserializer, scheduler, merger; if a provider throws, the call stops
    // before the parser is built.
    return newInstance(deserializeMedicationPlanProvider.get(), scheduleItemsUseCaseProvider.get(),
        mergeFoundItemsProvider.get());
  }
}
