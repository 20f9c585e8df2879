/*
 * Static helpers: string and null utilities, plus accessors for the Parcelable creators of
 * InteractionItem and Order.
 */
package norlator.mobile.wub.de.apothekeelixier.utils;

import android.os.Parcelable;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order;

public class ParcelableCreators {
    /**
     * Prepends expected, then drops as many leading characters as the shorter string has: original
     * abc with expected xy gives xyabc, then abc.
     */
    public static String removePrefixOverlap(String original, String expected) {
        return (expected + original).substring(Math.min(original.length(), expected.length()));
    }

    public static <T> T firstNonNull(T left, T right) {
        return left != null ? left : right;
    }

    public static Parcelable.Creator<InteractionItem> interactionItemCreator() {
        return InteractionItem.CREATOR;
    }

    public static Parcelable.Creator<Order> orderCreator() {
        return Order.CREATOR;
    }
}
