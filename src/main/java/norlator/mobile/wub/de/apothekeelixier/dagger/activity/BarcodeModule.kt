/*
 * Binds the BarcodeManager interface to BarcodeManagerImpl, sharing one instance within each
 * ActivityScope component.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManager
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManagerImpl

@Module
class BarcodeModule {

    @ActivityScope
    @Provides
    fun provideBarcodeManager(barcodeManager: BarcodeManagerImpl): BarcodeManager = barcodeManager
}
