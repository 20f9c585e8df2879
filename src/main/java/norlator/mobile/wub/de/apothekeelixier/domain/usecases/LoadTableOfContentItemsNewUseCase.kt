/*
 * Adds no members. It only binds IoMainObservable0 to TableOfContentItem values.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain.TableOfContentItem

interface LoadTableOfContentItemsNewUseCase : IoMainObservable0<TableOfContentItem>
