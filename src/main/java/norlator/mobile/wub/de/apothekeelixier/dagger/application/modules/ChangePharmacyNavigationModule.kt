/*
 * Provides the navigation for the change-pharmacy flow. It is built from the root fragment's child
 * fragment manager and a context.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyRootFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenNavigator

@Module
abstract class ChangePharmacyNavigationModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideChangePharmacyNavigation(
            changePharmacyRootFragment: ChangePharmacyRootFragment,
            context: Context
        ) : ChangePharmacyScreenNavigation {
            // The child manager keeps this flow's fragment transactions inside the root fragment
            // instead of the activity. The root fragment must therefore exist when this provider
            // runs.
            val manager = changePharmacyRootFragment.childFragmentManager

            return ChangePharmacyScreenNavigator(manager, context)
        }
    }
}
