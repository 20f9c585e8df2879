package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile

/**
 * A Single-based contract that yields a Boolean for a given NorlatorFile.
 */
interface CheckIsArticleAvailableUseCase : IoMainSingle<Boolean, NorlatorFile>
