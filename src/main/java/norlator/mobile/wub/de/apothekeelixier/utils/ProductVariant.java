/*
 * Two product variants, each holding a lowercase code string returned by getValue.
 */
package norlator.mobile.wub.de.apothekeelixier.utils;

public enum ProductVariant {
    AVO("avo"),
    IAVO("iavo");

    private final String value;

    private ProductVariant(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
