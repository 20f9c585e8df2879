package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.persistence.NoteContent;

/**
 * Creates an item that only holds free text built from the given values
 */
public final class FreetextItemBuilder {

    public FreetextItemBuilder() {
    }

    /**
     * Returns a fresh Item on each call; title, dose and comment end up joined in its single
     * freetext storage string.
     */
    public final Item buildItem(final String title,
                                final String dose,
                                final String comment) {
        Item item = new Item();
        item.setFreetext(new NoteContent(title, dose, comment).toStorageString());
        return item;
    }
}
