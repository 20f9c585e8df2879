/*
 * Builds a new LastOpenedIssueViewModel each time get is called. The LatestIssueSource is taken
 * from the stored provider at that moment, not when the factory is constructed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.LatestIssueSource;

import javax.inject.Provider;

public final class KioskViewModelFactory implements Factory<LastOpenedIssueViewModel> {
    private final Provider<LatestIssueSource> latestIssueSourceProvider;

    public KioskViewModelFactory(Provider<LatestIssueSource> latestIssueSourceProvider) {
        this.latestIssueSourceProvider = latestIssueSourceProvider;
    }

    public static KioskViewModelFactory create(
            Provider<LatestIssueSource> latestIssueSourceProvider) {
        return new KioskViewModelFactory(latestIssueSourceProvider);
    }

    /**
     * get delegates here, so the view model is constructed in one place for both the static path
     * and the provider path.
     */
    public static LastOpenedIssueViewModel newInstance(LatestIssueSource latestIssueSource) {
        return new LastOpenedIssueViewModel(latestIssueSource);
    }

    @Override
    public LastOpenedIssueViewModel get() {
        return newInstance(latestIssueSourceProvider.get());
    }
}
