package norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails;
import norlator.mobile.wub.de.apothekeelixier.persistence.CascadeDao;

import java.sql.SQLException;

/**
 * Drug Dao.
 */
@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public class DrugDao extends CascadeDao<Drug, Long> {

    /**
     * Instantiates a new Drug dao.
     *
     * @param connectionSource the connection source to inject dependency
     * @throws SQLException if a dao cannot be created
     */
    public DrugDao(ConnectionSource connectionSource) throws SQLException {
        // The details DAO uses the same connection source, so cascaded writes go to the same
        // database as the drug.
        super(connectionSource, Drug.class);
        mDetailsDao = DaoManager.createDao(connectionSource, DrugDetails.class);
    }

    private Dao<DrugDetails, String> mDetailsDao;


    // createOrUpdate lets a repeated save succeed when the details row already exists.
    @Override
    protected void createCascade(Drug drug) throws SQLException {
        // The details are created or updated together with the drug
        if(drug == null || drug.getDetails() == null) return;
        mDetailsDao.createOrUpdate(drug.getDetails());
    }

    @Override
    protected void deleteCascade(Drug drug) throws SQLException {
        if(drug == null) return;

        // Deletes the drug's details row; a null drug is ignored.
        mDetailsDao.delete(drug.getDetails());
    }

    @Override
    protected void updateCascade(Drug drug) throws SQLException {
        // Updating reuses the create cascade, since createOrUpdate handles both new and existing
        // details.
        createCascade(drug);
    }
}
