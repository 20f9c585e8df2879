/*
 * Tablet variant with no behaviour of its own; createIntent selects it on tablets.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.onboarding

class OnboardingActivityL : OnboardingActivity()
