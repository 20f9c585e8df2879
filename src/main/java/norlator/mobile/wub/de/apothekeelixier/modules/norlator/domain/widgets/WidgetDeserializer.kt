/*
 * Builds one widget object from a JSON object by reading its "kind" string and sending the object
 * to a builder for that kind. Gson calls deserialize, which passes the JSON together with the
 * three mutable fields articleDir, articlePosition and pagePosition to createWidget. Every widget
 * parsed in between therefore shares those values, so the caller must set them before each parse.
 * createWidget returns a bare UNKNOWN widget for kinds it does not recognise, and sends content
 * kinds to builders that stamp position, directory and frame. The master kind and every other
 * recognised kind go to the two home screen builders. Each builder reads keys named in the
 * companion object: required keys are dereferenced directly, while optional keys either fall back
 * to a default or count as true merely by being present.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.graphics.Color
import android.graphics.Rect

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenMasterWidget
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.utils.ColorParser
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

import java.lang.reflect.Type

/**
 * Gson deserializer for the Widget type. It is stateful: the three fields below are read on every
 * deserialize call instead of coming from the JSON, so one instance produces widgets for only one
 * article directory and page at a time.
 */
class WidgetDeserializer : JsonDeserializer<Widget> {
    /**
     * Passed unchanged as directoryPath to every content widget built while it is set; it may stay
     * null, because the builders store it without checking.
     */
    var articleDir: String? = null

    /**
     * Copied, together with pagePosition, into a new NorlatorPosition for each widget; both
     * default to 0 until the caller assigns them.
     */
    var articlePosition: Int = 0

    var pagePosition: Int = 0

    /**
     * Create Animation element from Json Object
     *
     * @param obj Json Object.
     * @param directoryPath directory path.
     * @return Animation element.
     */
    private fun createAnimation(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Animation {
        // "path", "frame", "animationTime" and "mode" are required. Each is dereferenced without a
        // null check, so a missing key throws and the whole parse fails.
        val animation = Animation()
        animation.position = position
        animation.path = obj.get(PATH).asString
        animation.kind = WidgetKind.ANIMATION
        animation.directoryPath = directoryPath
        animation.frame = ColorParser.parseFrame(obj.get(FRAME).asString)
        // The number is taken as-is, read as a Long and narrowed to Int, with no unit scaling; the
        // gallery builder, by contrast, multiplies its seconds by 1000.
        animation.animationTime = obj.get(ANIMATION_TIME).asLong.toInt()
        // Only the exact string "ping-pong" selects PING_PONG; any other value, including a
        // misspelling, gives LOOPING.
        animation.mode = if (obj.get(MODE).asString == PING_PONG) Animation.AnimationMode.PING_PONG else Animation.AnimationMode.LOOPING

        // "direction" is required, because asString is called before the let. A string that
        // matches none of the four cases leaves direction at whatever default Animation itself
        // holds.
        obj.get(DIRECTION).asString?.let {
            when (it) {
                LEFT_RIGHT -> animation.direction = Animation.AnimationDirection.LEFT_RIGHT
                TOP_BOTTOM -> animation.direction = Animation.AnimationDirection.TOP_BOTTOM
                RIGHT_LEFT -> animation.direction = Animation.AnimationDirection.RIGHT_LEFT
                BOTTOM_TOP -> animation.direction = Animation.AnimationDirection.BOTTOM_TOP
            }
        }
        Logger.logVerbose("Factory creating Animation: $animation")
        return animation
    }

    /**
     * Create Audio element from Json Object
     *
     * @param obj Json Object.
     * @param directoryPath directory path.
     * @return Audio element.
     */
    private fun createAudio(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Audio {
        val audio = Audio()
        audio.position = position
        audio.path = obj.get(PATH).asString
        audio.kind = WidgetKind.AUDIOPLAYER

        audio.directoryPath = directoryPath
        audio.frame = ColorParser.parseFrame(obj.get(FRAME).asString)
        // Only the presence of "color" is tested, so any value, even false or an empty string,
        // gives a WHITE button; the button is BLACK only when the key is absent.
        audio.color = if (obj.get(COLOR) != null) Audio.PlayBtnColor.WHITE else Audio.PlayBtnColor.BLACK
        // Autoplay is true whenever the key exists, whatever its value; the video builder, in
        // contrast, reads the boolean value.
        audio.isAutoplay = obj.get(AUTOPLAY) != null
        Logger.logVerbose("Factory creating Audio: $audio")
        return audio
    }

    /**
     * Create HomeScreenMasterWidget from Json Object
     *
     * @param obj Json Object.
     * @return HomeScreenMasterWidget.
     */
    private fun createHomeScreenMasterWidget(obj: JsonObject, kind: String): HomeScreenMasterWidget {

        val widget = HomeScreenMasterWidget()

        // The master widget takes no frame from the JSON and always gets an empty zero rectangle,
        // so it has no size or position of its own.
        widget.frame = Rect(0, 0, 0, 0)
        // The kind is resolved again from the raw string, so the result carries whatever
        // WidgetKind.get maps that string to.
        widget.kind = WidgetKind.get(kind)

        // Each of the three section flags is false when its key is absent and otherwise takes the
        // JSON boolean.
        widget.news = obj.get(NEWS)?.asBoolean ?: false
        widget.offers = obj.get(OFFERS)?.asBoolean ?: false
        widget.services = obj.get(SERVICES)?.asBoolean ?: false
        return widget
    }

    /**
     * Create HomeScreenWidget from Json Object
     *
     * @param obj Json Object.
     * @return HomeScreenWidget.
     */
    private fun createHomeScreenWidget(obj: JsonObject, kind: String): HomeScreenWidget {
        // Only "frame" is required here; every other key has a fallback. Those fallbacks are white
        // for the three colours, -1 for font sizes, "anchorNone" for the anchor, and null for the
        // remaining fields.
        val widget = HomeScreenWidget()
        widget.kind = WidgetKind.get(kind)

        // mandatory (currently)
        widget.frame = ColorParser.parseFrame(obj.get(FRAME).asString)

        // not mandatory - default should be white
        widget.bodyColor = if (obj.get(BODY_COLOR) != null) ColorParser.parseColor(obj.get(BODY_COLOR).asString) else Color.WHITE

        // needs to be set otherwise its -1 (not assigned)
        widget.headingFontSize = if (obj.get(HEADING_FONT_SIZE) != null) obj.get(HEADING_FONT_SIZE).asInt else -1

        // The typeface is looked up from the font name read under the "headingFontAndroid" key;
        // when the key is absent the field stays null.
        widget.headingFont = if (obj.get(HEADING_FONT) != null) HomeScreenWidget.RobotoTypeface.getTypefaceFromFontName(obj.get(HEADING_FONT).asString) else null

        // The alignment arrives as an integer code and is converted by FontAlignment.fromInt; the
        // field is null when the key is absent.
        widget.fontAlignment = if (obj.get(FONT_ALIGNMENT) != null) HomeScreenWidget.FontAlignment.fromInt(obj.get(FONT_ALIGNMENT).asInt) else null

        widget.bodyFont = if (obj.get(BODY_FONT) != null) HomeScreenWidget.RobotoTypeface.getTypefaceFromFontName(obj.get(BODY_FONT).asString) else null

        widget.bodyFontSize = if (obj.get(BODY_FONT_SIZE) != null) obj.get(BODY_FONT_SIZE).asInt else -1

        // The heading colour defaults to white, the same default as bodyColor and highlightColor.
        widget.headingColor = if (obj.get(HEADING_COLOR) != null) ColorParser.parseColor(obj.get(HEADING_COLOR).asString) else Color.WHITE

        // The image and badge frames use the same frame-string format as "frame", but unlike it
        // they may be omitted, giving null.
        widget.imageFrame = if (obj.get(IMAGE_FRAME) != null) ColorParser.parseFrame(obj.get(IMAGE_FRAME).asString) else null

        widget.badgeFrame = if (obj.get(BADGE_FRAME) != null) ColorParser.parseFrame(obj.get(BADGE_FRAME).asString) else null

        widget.highlightColor = if (obj.get(HIGHLIGHT_COLOR) != null) ColorParser.parseColor(obj.get(HIGHLIGHT_COLOR).asString) else Color.WHITE

        // imageRounded and rounded are nullable Booleans: null means the key was absent, which a
        // consumer can tell apart from an explicit false.
        widget.imageRounded = if (obj.get(IMAGE_ROUNDED) != null) obj.get(IMAGE_ROUNDED).asBoolean else null

        widget.backgroundImage = if (obj.get(BACKGROUND_IMAGE) != null) obj.get(BACKGROUND_IMAGE).asString else null

        widget.rounded = if (obj.get(ROUNDED) != null) obj.get(ROUNDED).asBoolean else null

        // When the key is absent the anchor name falls back to the literal "anchorNone" rather
        // than to null.
        widget.anchorTypeName = if (obj.get(ANCHOR_TYPE) != null) obj.get(ANCHOR_TYPE).asString else "anchorNone"

        // The safe call makes a missing "link" key produce null instead of throwing.
        widget.link = obj.get(LINK)?.asString

        // compact stays null when the key is absent, not false.
        widget.compact = obj.get(COMPACT)?.asBoolean

        return widget
    }

    /**
     * Create HTMLPage element from json object
     * @param obj Json Object.
     * @param directoryPath directory path.
     * @return HTMLPage element.
     */
    private fun createHtmlPage(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): HtmlPage {
        // The HTML page requires "path" and "frame", and both flags default to false.
        val page = HtmlPage()
        page.kind = WidgetKind.HTMLPAGE
        page.position = position

        page.directoryPath = directoryPath
        page.path = obj.get(PATH).asString
        page.frame = ColorParser.parseFrame(obj.get(FRAME).asString)

        // Unlike the presence-only flags elsewhere, these two take the JSON boolean value when the
        // key exists.
        page.isReloadOnEveryShow = if (obj.get(RELOAD_ON_EVERY_SHOW) != null) obj.get(RELOAD_ON_EVERY_SHOW).asBoolean else false
        page.isDisableUserInteraction = if (obj.get(DISABLE_USER_INTERACTION) != null) obj.get(DISABLE_USER_INTERACTION).asBoolean else false
        Logger.logVerbose("Factory creating HtmlPage: $page")

        return page
    }

    /**
     * Create Image element from json object.
     * @param obj json Object.
     * @param directoryPath directory path.
     * @return Image element.
     */
    private fun createImage(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Image {
        // "path" and "frame" are required; the scroll and zoom flags default to false and the
        // offset defaults to 0.
        val image = Image()
        image.position = position
        image.kind = WidgetKind.IMAGE
        image.directoryPath = directoryPath
        image.path = obj.get(PATH).asString
        image.isScrollable = if (obj.get(SCROLLABLE) != null) obj.get(SCROLLABLE).asBoolean else false
        image.isZoomable = if (obj.get(ZOOMABLE) != null) obj.get(ZOOMABLE).asBoolean else false
        image.offset = if (obj.get(OFFSET) != null) obj.get(OFFSET).asInt else 0
        image.frame = ColorParser.parseFrame(obj.get(FRAME).asString)
        // The centre point is parsed by ColorParser.parsePoint only when given; otherwise it is
        // null.
        image.centerPoint = if (obj.get(CENTER_POINT) != null) ColorParser.parsePoint(obj.get(CENTER_POINT).asString) else null
        // A missing key becomes the string "default", which matches no case below and so leaves
        // pinImage null.
        val pinImageVal = if (obj.get(PIN_IMAGE) != null) obj.get(PIN_IMAGE).asString else DEFAULT

        // Only "left", "right" and "both" pin the image; any other string, such as "top", also
        // ends up as null.
        when (pinImageVal) {
            LEFT -> image.pinImage = Image.ImageScrollPin.LEFT
            RIGHT -> image.pinImage = Image.ImageScrollPin.RIGHT
            BOTH -> image.pinImage = Image.ImageScrollPin.BOTH
            else -> image.pinImage = null
        }
        Logger.logVerbose("Factory creating Image: $image")
        return image
    }

    /**
     * Create gallery element from json object.
     * @param obj json Object.
     * @param directoryPath directory path.
     * @return Gallery element.
     */
    private fun createImageGallery(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Gallery {
        // "frame" and the "paths" array are required; every other setting has a default.
        val gallery = Gallery()
        gallery.position = position
        gallery.kind = WidgetKind.IMAGEGALLERY
        gallery.directoryPath = directoryPath
        gallery.frame = ColorParser.parseFrame(obj.get(FRAME).asString)

        // A missing "type" becomes "default"; that value, or any string other than "fade" or
        // "flip", selects SWIPE.
        val typeVal = if (obj.get(TYPE) != null) obj.get(TYPE).asString else DEFAULT
        gallery.type = when (typeVal) {
            FADE -> Gallery.GalleryAnimType.FADE
            FLIP -> Gallery.GalleryAnimType.FLIP
            else -> Gallery.GalleryAnimType.SWIPE
        }

        // The page indicator is shown whenever the key exists, even if its value is false.
        gallery.isDisplayPageIndicator = if (obj.get(DISPLAY_PAGE_INDICATOR) != null) true else false
        // Both times are given in seconds as decimals and stored as integer milliseconds. For
        // example, an animationTime of 0.35 becomes 0.35 × 1000 = 350, and a missing key gives 0.
        gallery.animationTime = if (obj.get(ANIMATION_TIME) != null) (obj.get(ANIMATION_TIME).asDouble * 1000).toInt() else 0
        gallery.showTime = if (obj.get(SHOW_TIME) != null) (obj.get(SHOW_TIME).asDouble * 1000).toInt() else 0

        // Looping defaults to true, the only flag in this class whose default is true.
        gallery.isLooping = if (obj.get(LOOPING) != null) obj.get(LOOPING).asBoolean else true

        // The tap area is optional and uses the same frame-string format; it is null when absent.
        gallery.tapArea = if (obj.get(TAP_AREA) != null) ColorParser.parseFrame(obj.get(TAP_AREA).asString) else null

        // "paths" must be a JSON array of strings; a missing key or a non-array value throws here.
        val jarray = obj.get(PATHS).asJsonArray
        gallery.paths = mutableListOf<String>()
        // Each element is appended by building a new list, which keeps the JSON order; an empty
        // array leaves an empty list.
        jarray.forEach { ei -> gallery.paths = gallery.paths!! + ei.asString }

        Logger.logVerbose("Factory creating imageGallery: $gallery ${position.articlePosition}/${position.pagePosition}")

        return gallery
    }

    /**
     * Create Link element from json object.
     * @param obj json Object.
     * @param directoryPath directory path.
     * @return link element.
     */
    private fun createLink(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Link {
        // A link needs only "path" and "frame"; both are required.
        val link = Link()
        link.position = position
        link.path = obj.get(PATH).asString
        link.kind = WidgetKind.LINK
        link.directoryPath = directoryPath
        link.frame = ColorParser.parseFrame(obj.get(FRAME).asString)
        Logger.logVerbose("Factory creating Link: $link")
        return link
    }

    /**
     * Create Popover element form json object.
     * @param obj json Object.
     * @param directoryPath directory path.
     * @return Popover element.
     */
    private fun createPopover(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Popover {
        // "path", "frame" and "popoverFrame" are all required, so a popover without its own popup
        // frame fails to parse.
        val popover = Popover()
        popover.position = position
        popover.kind = WidgetKind.POPOVER
        popover.path = obj.get(PATH).asString
        popover.directoryPath = directoryPath
        popover.frame = ColorParser.parseFrame(obj.get(FRAME).asString)
        popover.popoverFrame = ColorParser.parseFrame(obj.get(POPOVER_FRAME).asString)
        // This and the next three settings test only whether the key exists. For example, any
        // "hitTestColor" value gives CLEAR, and an absent key gives BLACK.
        popover.hitTestColor = if (obj.get(HIT_TEST_COLOR) != null) Popover.HitTestColor.CLEAR else Popover.HitTestColor.BLACK
        popover.isDisplaysCloseButton = if (obj.get(DISPLAYS_CLOSE_BUTTON) != null) true else false
        popover.isZoomable = if (obj.get(ZOOMABLE) != null) true else false
        popover.closeButtonColor = if (obj.get(CLOSE_BUTTON_COLOR) != null) Popover.CloseButtonColor.WHITE else Popover.CloseButtonColor.BLACK
        Logger.logVerbose("Factory creating Popover: $popover")
        return popover
    }

    /**
     * Create Video element from json object.
     * @param obj json Object.
     * @param directoryPath directory path.
     * @return video element.
     */
    private fun createVideo(obj: JsonObject, directoryPath: String?, position: NorlatorPosition): Video {
        // "path" and "frame" are required; the two image paths are optional and become null when
        // absent.
        val video = Video()

        video.position = position
        video.path = obj.get(PATH).asString
        video.kind = WidgetKind.VIDEO
        video.directoryPath = directoryPath
        video.frame = ColorParser.parseFrame(obj.get(FRAME).asString)
        video.previewImagePath = if (obj.get(PREVIEW_IMAGE_PATH) != null) obj.get(PREVIEW_IMAGE_PATH).asString else null
        video.playButtonImagePath = if (obj.get(PLAY_BUTTON_IMAGE_PATH) != null) obj.get(PLAY_BUTTON_IMAGE_PATH).asString else null

        // hideControls is true whenever the key exists, even with a false value, while the three
        // flags below read their boolean value and default to false.
        video.isHideControls = if (obj.get(HIDE_CONTROLS) != null) true else false
        video.isAutoplay = if (obj.get(AUTOPLAY) != null) obj.get(AUTOPLAY).asBoolean else false
        video.isFullscreen = if (obj.get(FULLSCREEN) != null) obj.get(FULLSCREEN).asBoolean else false
        video.isHideAfterPlay = if (obj.get(HIDE_AFTER_PLAY) != null) obj.get(HIDE_AFTER_PLAY).asBoolean else false

        Logger.logVerbose("Factory creating Video: $video")
        return video
    }

    /**
     * Create generic widget basing on string name.
     * @param kind type name.
     * @param json object data in json.
     * @param directoryPath json directory path.
     * @param articlePosition widget`s article page position.
     * @param pagePosition widget`s page position.
     * @return Widget.
     */
    private fun createWidget(kind: String, json: JsonElement, directoryPath: String?, articlePosition: Int, pagePosition: Int): Widget {
        // One position object is built per widget from the values deserialize passed in, so the
        // caller can tell which article and page each widget came from.
        val position = NorlatorPosition(articlePosition, pagePosition)
        // An unrecognised kind is logged and returned as a bare Widget marked UNKNOWN instead of
        // throwing. That lets the caller skip it and keep parsing the rest of the layout.
        if (WidgetKind.get(kind) == WidgetKind.UNKNOWN) {
            Logger.logInfo("Unknown widget of type $kind wont be added to layout!")
            val widget = Widget()
            widget.kind = WidgetKind.UNKNOWN
            return widget
        } else {
            // Branches compare the raw kind string with each kind's text, in order; the first
            // match wins.
            return when {
                kind == WidgetKind.IMAGE.kindText ->
                    this.createImage(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.POPOVER.kindText ->
                    this.createPopover(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.HTMLPAGE.kindText ->
                    this.createHtmlPage(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.LINK.kindText ->
                    this.createLink(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.VIDEO.kindText ->
                    this.createVideo(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.ANIMATION.kindText ->
                    this.createAnimation(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.AUDIOPLAYER.kindText ->
                    this.createAudio(json.asJsonObject, directoryPath, position)
                kind == WidgetKind.IMAGEGALLERY.kindText ->
                    this.createImageGallery(json.asJsonObject, directoryPath, position)
                // Only the master kind uses the master builder, which ignores frame and reads the
                // three section flags.
                kind == WidgetKind.MASTER.kindText ->
                    createHomeScreenMasterWidget(json.asJsonObject, kind)
                else ->
                    createHomeScreenWidget(json.asJsonObject, kind)
            }
        }
    }

    /**
     * Entry point called by Gson for each Widget in the parsed data. It needs the JSON to be an
     * object with a "kind" string; anything else throws.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Widget {
        // "kind" is required; without it the parse throws before any builder runs.
        val kind = json.asJsonObject.get(KIND).asString
        return this.createWidget(kind, json, articleDir, articlePosition, pagePosition)
    }

    /**
     * Holds the JSON key names and the fixed string values the builders compare against. The font
     * keys carry an Android suffix in the JSON (for example "bodyFontAndroidSize"), unlike their
     * constant names.
     */
    companion object {
        const val POPOVER_FRAME = "popoverFrame"
        const val PREVIEW_IMAGE_PATH = "previewImagePath"
        const val PLAY_BUTTON_IMAGE_PATH = "playButtonImagePath"
        const val HIDE_CONTROLS = "hideControls"
        const val AUTOPLAY = "autoplay"
        const val COLOR = "color"
        const val DEFAULT = "default"
        const val DIRECTION = "direction"
        const val MODE = "mode"
        const val LEFT = "left"
        const val RIGHT = "right"
        const val BOTH = "both"
        const val DISABLE_USER_INTERACTION = "disableUserInteraction"
        const val RELOAD_ON_EVERY_SHOW = "reloadOnEveryShow"
        const val CENTER_POINT = "centerPoint"
        const val PIN_IMAGE = "pinImage"
        const val SCROLLABLE = "scrollable"
        const val ZOOMABLE = "zoomable"
        const val OFFSET = "offset"
        const val ANIMATION_TIME = "animationTime"
        const val PATH = "path"
        const val FRAME = "frame"
        const val KIND = "kind"
        const val FADE = "fade"
        const val FLIP = "flip"
        const val DISPLAY_PAGE_INDICATOR = "displayPageIndicator"
        const val SHOW_TIME = "showTime"
        const val LOOPING = "looping"
        const val TAP_AREA = "tapArea"
        const val PATHS = "paths"
        const val FULLSCREEN = "fullscreen"
        const val HIDE_AFTER_PLAY = "hideAfterPlay"
        const val CLOSE_BUTTON_COLOR = "closeButtonColor"
        const val DISPLAYS_CLOSE_BUTTON = "displaysCloseButton"
        const val HIT_TEST_COLOR = "hitTestColor"
        const val TYPE = "type"
        const val TOP_BOTTOM = "top-bottom"
        const val BOTTOM_TOP = "bottom-top"
        const val RIGHT_LEFT = "right-left"
        const val LEFT_RIGHT = "left-right"
        const val PING_PONG = "ping-pong"
        const val NEWS = "news"
        const val OFFERS = "offers"
        const val SERVICES = "services"
        const val BADGE_FRAME = "badgeFrame"
        const val IMAGE_ROUNDED = "imageRounded"
        const val HIGHLIGHT_COLOR = "highlightColor"
        const val IMAGE_FRAME = "imageFrame"
        const val HEADING_COLOR = "headingColor"
        const val BODY_FONT_SIZE = "bodyFontAndroidSize"
        const val BODY_FONT = "bodyFontAndroid"
        const val FONT_ALIGNMENT = "fontAlignment"
        const val HEADING_FONT_SIZE = "headingFontAndroidSize"
        const val HEADING_FONT = "headingFontAndroid"
        const val BODY_COLOR = "bodyColor"
        const val BACKGROUND_IMAGE = "backgroundImage"
        const val ROUNDED = "rounded"
        const val ANCHOR_TYPE = "anchorType"
        const val LINK = "link"
        const val COMPACT = "compact"
    }
}
