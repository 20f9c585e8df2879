/*
 * Sets the onboardingManager field of an OnboardingActivity. Each injectMembers call takes a new
 * value from the provider, so the provider's binding decides whether activities share one manager.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
    private final Provider<OnboardingManager> onboardingManagerProvider;

    public OnboardingActivityMembersInjector(Provider<OnboardingManager> onboardingManagerProvider) {
        this.onboardingManagerProvider = onboardingManagerProvider;
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        injectOnboardingManager(instance, onboardingManagerProvider.get());
    }

    /**
     * Static, so generated components can assign the field directly without building an injector.
     */
    public static void injectOnboardingManager(OnboardingActivity instance, OnboardingManager onboardingManager) {
        instance.onboardingManager = onboardingManager;
    }
}
