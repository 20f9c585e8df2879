/*
 * Kotlin extensions for RxJava 2: each ioMain or computationMain helper subscribes on the io or
 * computation scheduler and delivers results on the Android main thread, and two helpers add a
 * Disposable to a CompositeDisposable. Operators chained after these helpers run on the main
 * thread, so put them at the end of a chain.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> io.reactivex.Single<T>.ioMain(): io.reactivex.Single<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * For CPU-bound work; the computation pool is bounded by the number of cores, unlike the growing
 * io pool.
 */
fun <T> io.reactivex.Single<T>.computationMain(): io.reactivex.Single<T> =
    this.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

fun Completable.ioMain(): Completable =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> io.reactivex.Flowable<T>.ioMain() =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> io.reactivex.Maybe<T>.ioMain(): io.reactivex.Maybe<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


/**
 * Subscribes on the scheduler from Schedulers.io() and delivers every result on the Android main
 * thread.
 */
fun <T> io.reactivex.Observable<T>.ioMain() =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Enables compositeDisposable += disposable syntax.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * Returns the same Disposable after adding it, so registration can be chained straight onto a
 * subscribe call.
 */
fun Disposable.register(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
