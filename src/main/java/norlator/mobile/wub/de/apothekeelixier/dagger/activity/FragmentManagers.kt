/*
 * Provides the activity's support FragmentManager; the static companion method lets Dagger call it
 * without instantiating this abstract module.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
abstract class FragmentManagers : ActivityModuleBase(){
    companion object {
        @Provides
        @JvmStatic
        fun fragmentManagerOf(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager
    }
}
