/*
 * Sends one screen-tracking event per user action in a medication flow. Each event has a fixed
 * screen name, the shared LEVEL_1 value and the caller's chapter. Every method asks ScreenTracker2
 * to build the screen and sends it only when createScreen returns non-null, so a null result drops
 * the event silently.
 */
package norlator.mobile.wub.de.apothekeelixier.tracking.screens

class ScreenTracker(private val trackingManager: ScreenTracker2) {

    fun scanSuccess(chapter: String) {
        // Each method here repeats this pattern; only the screen name differs.
        trackingManager.createScreen("Scan_erfolgreich", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun newMedication(chapter: String) {
        trackingManager.createScreen("Neues_Medikament", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun addText(chapter: String) {
        trackingManager.createScreen("Text_hinzufuegen", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun selectFromList(chapter: String) {
        trackingManager.createScreen("Von_Liste_auswaehlen", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun addPhoto(chapter: String) {
        trackingManager.createScreen("Foto_hinzufuegen", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun foundMedications(chapter: String) {
        trackingManager.createScreen("Medikamente_gefunden", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun scanner(chapter: String) {
        trackingManager.createScreen("Scanner", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun medicationSelected(chapter: String) {
        trackingManager.createScreen("Medikament_ausgewaehlt", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    fun searchText(chapter: String) {
        trackingManager.createScreen("Suche_Text", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    /**
     * A new screen needs only its own method with another name. Keep the ?.also guard, because
     * createScreen can return null.
     */
    fun speechInput(chapter: String) {
        trackingManager.createScreen("Spracheingabe", LEVEL_1, chapter)?.also {
            trackingManager.sendTrackingEvent(it)
        }
    }

    companion object {
        /**
         * Every screen in this class uses this same value, so changing it affects all ten methods.
         */
        private const val LEVEL_1 = 12
    }
}
