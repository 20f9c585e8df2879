package dagger.android;

import android.app.Service;

/**
 * Abstract {@link Service} that passes itself to {@code AndroidInjection.inject} before the super {@link #onCreate}
 * runs.
 */
public abstract class c extends Service  {

  /**
   * A subclass that overrides onCreate must call super.onCreate(), or AndroidInjection.inject(this) never runs.
   */
  @Override
  public void onCreate() {
    AndroidInjection.inject(this);
    super.onCreate();
  }
}
