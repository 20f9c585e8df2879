/*
 * Holds one shared, boxed Long zero as a static constant.
 */
package norlator.mobile.wub.de.apothekeelixier;

public final class AppConstants {
    public static final Long ZERO = 0L;
}
