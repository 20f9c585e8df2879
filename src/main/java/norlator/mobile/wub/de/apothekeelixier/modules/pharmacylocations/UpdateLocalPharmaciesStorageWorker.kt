/*
 * Runs the pharmacy-save use case as a WorkManager job and turns its boolean outcome into a work
 * result. True succeeds, while false or any error asks WorkManager to retry later under its
 * backoff policy, so this worker never reports failure. WorkerFactory supplies the use case
 * through the constructor when an instance is requested.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SavePharmaciesSingle
import io.reactivex.Single
import io.reactivex.functions.Function

class UpdateLocalPharmaciesStorageWorker(
    private val updateLocalStoragePharmaciesUseCase: SavePharmaciesSingle,
    context: Context,
    params: WorkerParameters
): RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        return updateLocalStoragePharmaciesUseCase
            .start()
            .onErrorReturn(ErrorToFalseMapper)
            .map(BooleanToResultMapper)
    }

    /**
     * Swallows the error so the chain still emits a Boolean for the result mapper.
     */
    private object ErrorToFalseMapper: Function<Throwable, Boolean> {
        override fun apply(it: Throwable): Boolean = false
    }

    private object BooleanToResultMapper: Function<Boolean, Result> {
        override fun apply(it: Boolean): Result {
            return if (it) Result.success() else Result.retry()
        }
    }

    class WorkerFactory(private val updateLocalStoragePharmaciesUseCase: SavePharmaciesSingle): ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return UpdateLocalPharmaciesStorageWorker(
                updateLocalStoragePharmaciesUseCase = updateLocalStoragePharmaciesUseCase,
                context = appContext,
                params = params
            )
        }
    }
}
