/*
 * Derives a LatLng for an EmergencyPharmacy, using 0.0 for each coordinate when
 * location.geoLocation is null.
 */
@file:JvmName("EmergencyPharmacyKt")

package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency

import com.google.android.gms.maps.model.LatLng

val EmergencyPharmacy.latLngLocation
    get() = LatLng(location.geoLocation?.latitude ?: 0.0, location.geoLocation?.longitude ?: 0.0)
