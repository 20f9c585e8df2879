package norlator.mobile.wub.de.apothekeelixier.modules.voice.domain

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The speech recognizer's answer: each RecognitionResponse element holds one phrase heard, with
 * its confidence in the conf attribute.
 */
@Root(name = "RecognitionResponses", strict = false)
class RecognitionResponses {

    @field:ElementList(inline = true, entry = "RecognitionResponse", required = false)
    var responses: MutableList<RecognitionResponse> = mutableListOf()

    /** The phrases heard, in the order of the answer. */
    val keys: List<String>
        get() = responses.map { it.text }
}
