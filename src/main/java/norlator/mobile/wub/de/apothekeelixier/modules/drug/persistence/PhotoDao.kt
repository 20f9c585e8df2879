/*
 * ORMLite DAO for Photo keyed by Long, named as the daoClass in Photo's table annotation. Its
 * constructors pass straight through to BaseDaoImpl. @Keep stops shrinking from removing the
 * class, which ORMLite creates by reflection.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence

import androidx.annotation.Keep

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.DatabaseTableConfig

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo

@Keep
class PhotoDao : BaseDaoImpl<Photo, Long> {

    constructor(connectionSource: ConnectionSource, tableConfig: DatabaseTableConfig<Photo>) : super(connectionSource, tableConfig)
    constructor(connectionSource: ConnectionSource, clazz: Class<Photo>) : super(connectionSource, clazz)
    constructor(clazz: Class<Photo>) : super(clazz)
}
