/*
 * Wraps a detected Pattern as the item type the vision Detector emits.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import norlator.mobile.wub.de.apothekeelixier.features.ar.detection.Pattern

data class MagazineDetection(val data: Pattern) {
}
