package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperInfo
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class InfoListSingle(
    private val loadLastLocationsDownloadUseCase: PharmacyStorageInfoUseCase,
    private val loadHomeScreenDetailsUseCase: HomeScreenVersionUseCase,
    private val loadReminderDetailsUseCase: ReminderListTextUseCase
) : IoMainSingle0<List<DeveloperInfo>> {

    /**
     * Zips two Singles into a two-element list. If either fails, the result fails.
     */
    private infix fun <T : Any> Single<T>.pairTo(other: Single<T>): Single<List<T>> =
        zipWith(other, BiFunction<T, T, List<T>> { t1, t2 -> listOf(t1, t2) })

    /**
     * Appends one more result to the list built so far.
     */
    private infix fun <T : Any> Single<List<T>>.concatElements(other: Single<T>): Single<List<T>> =
        zipWith(other, BiFunction<List<T>, T, List<T>> { t1, t2 -> t1 + t2 })


    /**
     * The explicit DeveloperInfo type keeps T general enough for the other Singles. The infix
     * calls chain left to right, giving the order Header, locations, home screen, reminders.
     */
    override fun unscheduledStream(): Single<List<DeveloperInfo>> = Single.fromCallable<DeveloperInfo> { DeveloperInfo.Header } pairTo
            loadLastLocationsDownloadUseCase.unscheduledStream() concatElements
            loadHomeScreenDetailsUseCase.unscheduledStream() concatElements
            loadReminderDetailsUseCase.unscheduledStream()

}
