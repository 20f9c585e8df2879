package norlator.mobile.wub.de.apothekeelixier.commons

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> io.reactivex.h_2<T>.ioMain(): io.reactivex.h_2<T> =
    this.B(Schedulers.c()).t(AndroidSchedulers.mainThread())

fun <T> io.reactivex.h_2<T>.computationMain(): io.reactivex.h_2<T> =
    this.B(Schedulers.a()).t(AndroidSchedulers.mainThread())

fun Completable.ioMain(): Completable =
    this.A(Schedulers.c()).s(AndroidSchedulers.mainThread())

fun <T> io.reactivex.c<T>.ioMain() =
    this.I(Schedulers.c()).u(AndroidSchedulers.mainThread())

fun <T> io.reactivex.d_2<T>.ioMain(): io.reactivex.d_2<T> =
    this.v(Schedulers.c()).n(AndroidSchedulers.mainThread())


/**
 * Subscribes on the scheduler from Schedulers.c() and delivers every result on the Android main
 * thread.
 */
fun <T> io.reactivex.f_2<T>.ioMain() =
    this.subscribeOn(Schedulers.c()).observeOn(AndroidSchedulers.mainThread())

/**
 * Allows `composite += disposable` as shorthand for add.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * Returns the same disposable, so registering can be chained after subscribe.
 */
fun Disposable.register(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
