/*
 * Producers push NorlatorFile values, an error or completion into src, and consumers read from
 * dst, which is src passed through ioMain. Each doOn method returns a copy whose dst adds one
 * side-effect step over the same src, so hooks go on before subscribing.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscription

data class FetchSession(
    val src: PublishProcessor<NorlatorFile> = PublishProcessor.create(),
    private val dst: Flowable<NorlatorFile> = src.ioMain()
)
{
    fun getStream(): Flowable<NorlatorFile> = dst

    /**
     * A PublishProcessor passes values only to current subscribers, so values sent before
     * subscribe are lost.
     */
    fun onNext(t: NorlatorFile) {
        src.onNext(t)
    }

    fun onError(e: Exception) {
        src.onError(e)
    }

    fun onComplete() = src.onComplete()

    fun subscribe(valueConsumer: Consumer<NorlatorFile>, errorConsumer: Consumer<Throwable>): Disposable =
        dst.subscribe(valueConsumer, errorConsumer)

    fun doOnNext(consumer: Consumer<NorlatorFile>): FetchSession = copy(dst = dst.doOnNext(consumer))

    fun doOnSubscribe(consumer: Consumer<Subscription>): FetchSession = copy(dst = dst.doOnSubscribe(consumer))

    fun doOnTerminate(function: () -> Unit): FetchSession = copy(dst = dst.doOnTerminate(function))
}
