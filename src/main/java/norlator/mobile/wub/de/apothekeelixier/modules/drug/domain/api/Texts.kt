package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import androidx.annotation.Keep

/** The publisher's legal texts, by key. */
@Keep
class Texts : HashMap<String, String>()
