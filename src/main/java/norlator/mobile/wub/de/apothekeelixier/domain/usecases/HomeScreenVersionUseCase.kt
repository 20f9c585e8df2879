/*
 * Builds a developer info entry for the home screen. The entry shows the stored layout version and
 * the time it was saved, reformatted for reading. The repository is read and the text is built
 * when the Single is subscribed, not when it is created.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.homescreen.FooterInfo
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.CacheTimestampProvider
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleRepository
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperAction
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperInfo
import io.reactivex.Single
import java.text.SimpleDateFormat

class HomeScreenVersionUseCase(
        private val homeScreenStyleRepo: HomeScreenStyleRepository,
        private val readableFormatter: SimpleDateFormat
) : IoMainSingle0<DeveloperInfo> {

    companion object {

        /**
         * Shares the formatter object held by CacheTimestampProvider, so the stored timestamp is
         * parsed with that formatter's pattern.
         */
        private val savedAtFormat = CacheTimestampProvider.formatter
    }

    override fun unscheduledStream(): Single<DeveloperInfo> {
        return Single.fromCallable {
            val homeLayoutInfo = FooterInfo(homeScreenStyleRepo.homeScreenVersion)
            // The text reads "Version: <version>", a line break, then "Saved at <time>". "Unknown"
            // appears only when parsing yields null; a ParseException instead reaches the
            // subscriber as an error through fromCallable.
            DeveloperInfo.Simple(
                    DeveloperAction.NoAction,
                    "Home Screen",
                    StringBuilder()
                            .append("Version: ")
                            .append(homeLayoutInfo.homeLayoutVersion)
                            .append('\n')
                            .append("Saved at ")
                            .append(savedAtFormat.parse(homeLayoutInfo.homeLayoutTimestamp)
                                    ?.let { readableFormatter.format(it) } ?: "Unknown")
                            .toString())
        }
    }
}
