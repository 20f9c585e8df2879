/*
 * Turns a list of index/item pairs into an Observable that emits them one by one in list order. An
 * empty list yields an Observable that just completes.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import io.reactivex.ObservableSource
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ListToObservableFunction : Function<List<Pair<Int, MapClusterItem>>, ObservableSource<Pair<Int, MapClusterItem>>> {

    override fun apply(it: List<Pair<Int, MapClusterItem>>): ObservableSource<Pair<Int, MapClusterItem>> = Observable.fromIterable(it)

}
