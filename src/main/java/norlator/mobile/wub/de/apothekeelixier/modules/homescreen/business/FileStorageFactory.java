/*
 * Turns a Context into a StyleDirectories object. Each get() call reads the context provider once
 * and returns a new instance, which HomeInteractorFactory then passes to the downloader.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileStorageFactory implements Factory<StyleDirectories> {
  private final Provider<Context> contextProvider;

  public FileStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StyleDirectories get() {
    // No caching happens here, so two get() calls yield two StyleDirectories objects even when
    // both receive the same Context.
    return newInstance(contextProvider.get());
  }

  public static FileStorageFactory create(Provider<Context> contextProvider) {
    return new FileStorageFactory(contextProvider);
  }

  public static StyleDirectories newInstance(Context context) {
    return new StyleDirectories(context);
  }
}
