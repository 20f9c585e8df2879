/*
 * Static provider that gets an activity's FragmentManager through
 * FragmentManagers.fragmentManagerOf and throws a NullPointerException when that lookup yields
 * null; the class is abstract, so the method is called without an instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentManagerFactory implements Factory<FragmentManager> {
  public static FragmentManager provideFragmentManager(AppCompatActivity activity) {
    return Preconditions.checkNotNull(FragmentManagers.fragmentManagerOf(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
