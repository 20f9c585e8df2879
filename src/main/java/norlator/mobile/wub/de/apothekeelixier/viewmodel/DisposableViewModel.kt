/*
 * Collects subscriptions in one CompositeDisposable and disposes all of them when the ViewModel is
 * cleared. addLazyDisposable runs its factory at once, and addDisposable returns its argument so
 * calls can be chained.
 */
package norlator.mobile.wub.de.apothekeelixier.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableViewModel(private val compositeDisposable: CompositeDisposable = CompositeDisposable()) : ViewModel() {
  protected override fun onCleared() {
    super.onCleared()
    compositeDisposable.clear()
  }

  fun addLazyDisposable(source:  ()-> Disposable) {
    addDisposable(source())
  }
  fun addDisposable(disposable: Disposable) = disposable.also { compositeDisposable.add(it) }

}
