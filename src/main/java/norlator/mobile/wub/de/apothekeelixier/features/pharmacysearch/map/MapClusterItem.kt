/*
 * Sealed base for map markers; as a ClusterItem, each subclass gives a position, title and
 * snippet.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map

import com.google.maps.android.clustering.ClusterItem

sealed class MapClusterItem : ClusterItem
