/*
 * Holds one static helper that obtains a SimpleItemAnimator from ActivityProvidersModule for the
 * given activity and DeviceType, and fails with a NullPointerException if the module returns null.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

/**
 * Declared abstract and leaves get() unimplemented, so it is used only through the static method.
 */
public abstract class ItemAnimatorFactory implements Factory<androidx.recyclerview.widget.SimpleItemAnimator> {
    public static androidx.recyclerview.widget.SimpleItemAnimator provideItemAnimator(ActivityProvidersModule instance, AppCompatActivity activity,
        DeviceType deviceType) {
        return Preconditions.checkNotNull(instance.provideItemAnimator(activity, deviceType), "Cannot return null from a non-@Nullable @Provides method");
    }
}
