/*
 * Extends ORMLite's BaseDaoImpl so that writes also handle dependent objects through three
 * abstract hooks that subclasses implement. Create and update run the parent statement first and
 * then the cascade. Delete runs the cascade first and only then removes the parent, so the
 * children are handled while the parent row still exists. Deletes by id load each entity with
 * queryForId before cascading.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import java.sql.SQLException

/**
 * Cascading DAO - updates child objects on save.
 */

@Suppress("unused")
abstract class CascadeDao<T, ID> protected constructor(
        connectionSource: ConnectionSource,
        dataClass: Class<T>
) : BaseDaoImpl<T, ID>(connectionSource, dataClass) {

    override fun create(data: T): Int {
        val result = super.create(data)

        createCascade(data)

        return result
    }

    @Throws(SQLException::class)
    protected abstract fun createCascade(data: T)

    override fun createIfNotExists(data: T): T? {
        val result = super.createIfNotExists(data)

        // Passes the object returned by the base call, which is the stored row when a match
        // already exists, not necessarily the argument.
        createCascade(result)

        return result
    }

    override fun createOrUpdate(data: T): Dao.CreateOrUpdateStatus {
        val status = super.createOrUpdate(data)

        createCascade(data)

        return status
    }

    override fun delete(data: T): Int {
        deleteCascade(data)

        return super.delete(data)
    }

    override fun delete(datas: MutableCollection<T>?): Int {
        // A null collection fails this non-null assertion before any row is deleted.
        datas!!.forEach { deleteCascade(it) }
        return super.delete(datas)
    }

    override fun deleteById(id: ID): Int {
        deleteCascade(queryForId(id))

        return super.deleteById(id)
    }

    @Throws(SQLException::class)
    protected abstract fun deleteCascade(data: T)

    override fun deleteIds(ids: MutableCollection<ID>?): Int {
        ids!!.forEach { deleteCascade(queryForId(it)) }
        return super.deleteIds(ids)
    }

    override fun update(data: T): Int {
        val updated = super.update(data)

        updateCascade(data)

        return updated
    }

    @Throws(SQLException::class)
    protected abstract fun updateCascade(data: T)
}
