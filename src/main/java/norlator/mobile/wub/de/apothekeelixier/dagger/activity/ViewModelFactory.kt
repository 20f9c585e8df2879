/*
 * Creates ViewModels from a Dagger multibound map keyed by exact class: create looks up the
 * requested class and casts what its Provider supplies to T.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory
@Inject
constructor(
    private val viewModels: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T
}
