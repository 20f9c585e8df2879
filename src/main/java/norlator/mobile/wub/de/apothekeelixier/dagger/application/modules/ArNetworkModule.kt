/*
 * Supplies the AR feature's dependencies: ArApi built from Retrofit, a SimpleXML Persister, an
 * OkHttp client with the logging interceptor, a MarkerDetector for the context, and a Moshi
 * adapter for ArConfig.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import android.content.Context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArApi
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArConfig

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

import retrofit2.Retrofit

class ArNetworkModule {
    fun provideArApi(adapter: Retrofit): ArApi =
        adapter.create(ArApi::class.java)

    fun provideSerializer(): Serializer =
        Persister()

    /**
     * The logging interceptor is added as an application interceptor, so it sees each call once,
     * before redirects and retries.
     */
    fun provideHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * Each call returns a new MarkerDetector built on the injected context.
     */
    fun provideArRepository(context: Context): MarkerDetector =
        MarkerDetector(context)

    fun provideArConfigAdapter(moshi: Moshi): JsonAdapter<ArConfig> =
        moshi.adapter(ArConfig::class.java)
}
