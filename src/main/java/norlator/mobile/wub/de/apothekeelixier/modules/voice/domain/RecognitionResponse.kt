package norlator.mobile.wub.de.apothekeelixier.modules.voice.domain

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/** One phrase the recognizer heard; conf 0 means it heard nothing. */
@Root(name = "RecognitionResponse", strict = false)
class RecognitionResponse {

    @field:Attribute(name = "conf", required = false)
    var conf: Int = 0

    @field:Text(required = false)
    var text: String = ""
}
