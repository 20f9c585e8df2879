/*
 * Builds the networking pieces for the data API and for image loading. provideV4HttpClient,
 * provideConverterFactory and provideMoshi produce the client, converter and Moshi types that
 * provideDataApiRetrofit and the converter take, so data API calls carry the uppercase device
 * query parameters and decode JSON with Moshi. providePicasso builds its own OkHttp client, so
 * changes to the data API client do not reach image downloads.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints.ForceStringToDoubleAdapter
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.ExceptionWrappingInterceptor
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.GoneResponseInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

class ApiClientModule {

    /**
     * Client for the data API. The uppercase query parameters are added before exception wrapping,
     * the app credentials and logging run; a 410 answer (an app version no longer served) throws
     * RetrofitException, as on the publisher, reservation and speech clients.
     */
    fun provideV4HttpClient(
            loggingInterceptor: HttpLoggingInterceptor,
            mandatoryParamsInterceptor: UpperCaseParamsInterceptor
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(mandatoryParamsInterceptor)
        // As a network interceptor this runs after every application interceptor added here, and
        // only for requests that actually go to the network.
        httpClient.addNetworkInterceptor(GoneResponseInterceptor())

        httpClient.addInterceptor(ExceptionWrappingInterceptor())
        httpClient.addInterceptor(AppCredentialsInterceptor())
        httpClient.addInterceptor(loggingInterceptor)

        return httpClient.build()
    }

    fun provideConverterFactory(moshi: Moshi): Converter.Factory {
        // asLenient lets the reader accept malformed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        return MoshiConverterFactory.create(moshi).asLenient()
    }

    fun provideDataApiRetrofit(
            httpClient: OkHttpClient,
            converterFactory: Converter.Factory,
            rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
                .baseUrl(backendUrl("https://catalog.example/service/latest/"))
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(rxCallAdapter)
                .build()
    }

    fun provideMoshi(dateAdapter: DateAdapter): Moshi {
        // Moshi tries adapters in the order added, so these custom adapters come before
        // KotlinJsonAdapterFactory and win for the types they declare, and a type claimed by two
        // of them goes to the one added first; that is how a JSON null in a String or Double
        // property can reach a Kotlin model as an empty string or 0.0 rather than failing.
        return Moshi.Builder()
                .add(ForceStringToDoubleAdapter)
                .add(NULL_TO_EMPTY_STRING_ADAPTER)
                .add(NULL_TO_EMPTY_DEFAULT_DOUBLE_ZERO)
                .add(KotlinJsonAdapterFactory())
                .add(Date::class.java, dateAdapter)
                .build()
    }

    fun providePicasso(
            context: Context,
            okHttpParamsInterceptor: V4ParamsInterceptor,
            loggingInterceptor: HttpLoggingInterceptor
    ): Picasso {
        val builder = Picasso.Builder(context)

        // This client has neither GoneResponseInterceptor nor exception wrapping, and
        // V4ParamsInterceptor adds the uppercase parameters plus format=LANDSCAPE to each image
        // URL.
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(AppCredentialsInterceptor())
        httpClient.addInterceptor(okHttpParamsInterceptor)
        httpClient.addInterceptor(loggingInterceptor)
        val client = httpClient.build()

        // OkHttp3Downloader makes Picasso fetch images through this client, so the interceptors
        // above apply to every image request.
        builder.downloader(OkHttp3Downloader(client))
        return builder.build()
    }

}
