package dagger.android;

import dagger.MembersInjector;

/** Sets the injected members of {@link DaggerApplication}. */
public final class b
    implements MembersInjector<DaggerApplication> {

  /**
   * This is a plain field write with no check, so a second call replaces the first value.
   */
  public static void a(
      DaggerApplication instance, d_2<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
