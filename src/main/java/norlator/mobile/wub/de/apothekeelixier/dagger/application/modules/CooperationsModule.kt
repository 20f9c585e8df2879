/*
 * Wires up the cooperation colour lookup. A Moshi adapter for CustomerCooperationsInfo and the
 * named asset manager go into CooperationMappings. The repository then combines those mappings
 * with a parser. Only the parser is scoped as a singleton; the repository, the mappings and the
 * adapter are created again for each injection.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import android.app.Application
import android.content.res.AssetManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationMappings
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationParser
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CustomerCooperationsInfo
import javax.inject.Named
import javax.inject.Singleton

@Module
class CooperationsModule {

    @Provides
    fun provideCooperationsRepository(
        parser: CooperationParser,
        customerCooperationsInfoAdapter: JsonAdapter<CustomerCooperationsInfo>,
        customerCooperationInfo: CooperationMappings
    ): CooperationColorRepository {
        return CooperationColorRepository(parser, customerCooperationInfo)
    }

    @Provides
    @Singleton
    fun provideCooperationsParser(
        application: Application
    ): CooperationParser {
        // The singleton parser holds the application context, which lives for the whole process,
        // rather than a shorter-lived context.
        val applicationContext = application.applicationContext

        return CooperationParser(applicationContext)
    }

    /**
     * The asset manager must be bound under the name AssetsManager. An unnamed AssetManager
     * binding does not satisfy this parameter.
     */
    @Provides
    fun provideCustomerCooperationAssetSource(
        customerCooperationsInfoAdapter: JsonAdapter<CustomerCooperationsInfo>,
        @Named("AssetsManager") assetsManager: AssetManager
    ): CooperationMappings {
        return CooperationMappings(
            customerCooperationsInfoAdapter,
            assetsManager
        )
    }

    @Provides
    fun provideCustomerCooperationInfoAdapter(moshi: Moshi): JsonAdapter<CustomerCooperationsInfo> {
        // The adapter comes from the injected Moshi instance, so any adapters or factories
        // registered on that instance apply when CustomerCooperationsInfo is parsed.
        return moshi.adapter(CustomerCooperationsInfo::class.java)
    }

}
