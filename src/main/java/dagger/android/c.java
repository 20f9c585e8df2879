package dagger.android;

import android.app.Service;

/**
 * Abstract {@link Service} that passes itself to {@code a.b} before the super {@link #onCreate}
 * runs.
 */
public abstract class c extends Service  {

  /**
   * A subclass that overrides onCreate must call super.onCreate(), or a.b(this) never runs.
   */
  @Override
  public void onCreate() {
    a.b(this);
    super.onCreate();
  }
}
