/*
 * Builds MakeReservationViewModel instances from fifteen dependencies. A factory object keeps one
 * provider per constructor argument; each call to get asks every provider for a value and passes
 * them, in fixed order, to newInstance, which calls the view model constructor. create builds the
 * factory from providers, and newInstance can also be called on its own with ready values. No
 * instance is kept between calls, so every get yields a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FreeOfChargeUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchCountChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CommentProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.EmailValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.FirstErrorWithCount;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.NoFieldErrorsCheck;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PhoneValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchObservable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.RequiredNameValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.OrderDueDateProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationSubmitter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserDetailsUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the view model, so the container calls get whenever it needs
 * one.
 */
public final class MakeReservationPresenter_Factory implements Factory<MakeReservationViewModel> {
    /**
     * Each field holds the provider for the constructor argument at the same position; the field's
     * type parameter, not its name, shows which dependency it supplies.
     */
    private final Provider<UserProvider> dataSourceProvider;

    private final Provider<OrderDueDateProvider> repositoryProvider;

    private final Provider<CommentProvider> validatorProvider;

    private final Provider<BranchProvider> mapperProvider;

    private final Provider<BranchCountChecker> formatterProvider;

    private final Provider<PreorderBranchObservable> clockProvider;

    private final Provider<ReservationSubmitter> notifierProvider;

    private final Provider<ScreenTracker2> trackerProvider;

    private final Provider<RequiredNameValidator> dialogsProvider;

    private final Provider<EmailValidator> navigatorProvider;

    private final Provider<PhoneValidator> errorHandlerProvider;

    private final Provider<NoFieldErrorsCheck> loggerProvider;

    private final Provider<FirstErrorWithCount> stateStoreProvider;

    private final Provider<UserDetailsUpdater> analyticsProvider;

    private final Provider<FreeOfChargeUseCase> useCaseProvider;

    /**
     * Stores the fifteen providers without calling any of them, so building the factory costs
     * nothing and fails on nothing beyond what the caller passes.
     */
    public MakeReservationPresenter_Factory(
            Provider<UserProvider> dataSourceProvider,
            Provider<OrderDueDateProvider> repositoryProvider,
            Provider<CommentProvider> validatorProvider,
            Provider<BranchProvider> mapperProvider,
            Provider<BranchCountChecker> formatterProvider,
            Provider<PreorderBranchObservable> clockProvider,
            Provider<ReservationSubmitter> notifierProvider,
            Provider<ScreenTracker2> trackerProvider,
            Provider<RequiredNameValidator> dialogsProvider,
            Provider<EmailValidator> navigatorProvider,
            Provider<PhoneValidator> errorHandlerProvider,
            Provider<NoFieldErrorsCheck> loggerProvider,
            Provider<FirstErrorWithCount> stateStoreProvider,
            Provider<UserDetailsUpdater> analyticsProvider,
            Provider<FreeOfChargeUseCase> useCaseProvider
    ) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.validatorProvider = validatorProvider;
        this.mapperProvider = mapperProvider;
        this.formatterProvider = formatterProvider;
        this.clockProvider = clockProvider;
        this.notifierProvider = notifierProvider;
        this.trackerProvider = trackerProvider;
        this.dialogsProvider = dialogsProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Static entry point that simply forwards all fifteen providers to the constructor in the same
     * order; it adds no caching or checks.
     */
    public static MakeReservationPresenter_Factory create(
            Provider<UserProvider> dataSourceProvider,
            Provider<OrderDueDateProvider> repositoryProvider,
            Provider<CommentProvider> validatorProvider,
            Provider<BranchProvider> mapperProvider,
            Provider<BranchCountChecker> formatterProvider,
            Provider<PreorderBranchObservable> clockProvider,
            Provider<ReservationSubmitter> notifierProvider,
            Provider<ScreenTracker2> trackerProvider,
            Provider<RequiredNameValidator> dialogsProvider,
            Provider<EmailValidator> navigatorProvider,
            Provider<PhoneValidator> errorHandlerProvider,
            Provider<NoFieldErrorsCheck> loggerProvider,
            Provider<FirstErrorWithCount> stateStoreProvider,
            Provider<UserDetailsUpdater> analyticsProvider,
            Provider<FreeOfChargeUseCase> useCaseProvider
    ) {
        return new MakeReservationPresenter_Factory(dataSourceProvider, repositoryProvider, validatorProvider, mapperProvider, formatterProvider, clockProvider, notifierProvider, trackerProvider, dialogsProvider, navigatorProvider, errorHandlerProvider, loggerProvider, stateStoreProvider, analyticsProvider, useCaseProvider);
    }

    /**
     * Argument positions map one to one onto the MakeReservationViewModel constructor: user
     * provider first, free-of-charge use case last. Because the fifteen parameter types differ,
     * the compiler catches most reorderings, but anyone changing the constructor must change this
     * call, the providers, create and get together.
     */
    public static MakeReservationViewModel newInstance(
            UserProvider dataSource,
            OrderDueDateProvider repository,
            CommentProvider validator,
            BranchProvider mapper,
            BranchCountChecker formatter,
            PreorderBranchObservable clock,
            ReservationSubmitter notifier,
            ScreenTracker2 tracker,
            RequiredNameValidator dialogs,
            EmailValidator navigator,
            PhoneValidator errorHandler,
            NoFieldErrorsCheck logger,
            FirstErrorWithCount stateStore,
            UserDetailsUpdater analytics,
            FreeOfChargeUseCase useCase
    ) {
        return new MakeReservationViewModel(dataSource, repository, validator, mapper, formatter, clock, notifier, tracker, dialogs, navigator, errorHandler, logger, stateStore, analytics, useCase);
    }

    /**
     * Calls all fifteen providers on every invocation and returns a new view model, so two calls
     * never share a view model instance through this factory.
     */
    @Override
    public MakeReservationViewModel get() {
        // Java evaluates these arguments from left to right, so the providers are asked in field
        // order; if one of them throws, the remaining providers are not called and no view model
        // is built.
        return newInstance(dataSourceProvider.get(),
                repositoryProvider.get(),
                validatorProvider.get(),
                mapperProvider.get(),
                formatterProvider.get(),
                clockProvider.get(),
                notifierProvider.get(),
                trackerProvider.get(),
                dialogsProvider.get(),
                navigatorProvider.get(),
                errorHandlerProvider.get(),
                loggerProvider.get(),
                stateStoreProvider.get(),
                analyticsProvider.get(),
                useCaseProvider.get()
        );
    }
}
