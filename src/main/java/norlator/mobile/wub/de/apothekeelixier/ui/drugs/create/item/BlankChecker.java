/*
 * Tells whether a string holds at least one non-whitespace character; null counts as blank, so ""
 * and "  " give false and " a " gives true.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import kotlin.text.StringsKt;

public final class BlankChecker {
    public BlankChecker() {
    }

    public final boolean isNotBlank(String text) {
        return !((text == null) || (StringsKt.isBlank(text)));
    }
}
