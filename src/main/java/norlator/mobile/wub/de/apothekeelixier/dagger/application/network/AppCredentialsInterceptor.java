/*
 * Fixes the two BasicAuthInterceptor constructor arguments to constant user and secret strings.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

public final class AppCredentialsInterceptor extends BasicAuthInterceptor {
  public AppCredentialsInterceptor() {
    super("API_USER_PLACEHOLDER", "API_SECRET_PLACEHOLDER");
  }
}
