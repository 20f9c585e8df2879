/*
 * Builds the remaining HTTP clients and Retrofit instances: Gson-based ones for the reservations
 * and publisher backends and a Simple XML one for speech, plus the shared Gson converter, logging
 * interceptor and Rx call adapter they take. Two OkHttp clients are offered, a plain one that
 * blanks default headers and one that appends the lowercase device parameters and app credentials
 * with a longer connect timeout. Both check responses with GoneResponseInterceptor at the network
 * level and wrap exceptions at the application level.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.ExceptionWrappingInterceptor
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.GoneResponseInterceptor
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.util.concurrent.TimeUnit

class NetworkModule {

    fun provideHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Application interceptors run in the order added, so headers are blanked first and
        // logging, added last, shows the request after the earlier changes.
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(BlankHeadersInterceptor)
                .addNetworkInterceptor(GoneResponseInterceptor())
                .addInterceptor(ExceptionWrappingInterceptor())
                .addInterceptor(loggingInterceptor)
        return httpClient.build()
    }

    fun provideGsonRetrofit(
            client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
                .baseUrl(backendUrl("https://reservations.example/"))
                .client(client)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapter)
                .build()
    }

    fun provideParamsHttpClient(
            mandatoryParamsInterceptor: DeviceParamsInterceptor,
            loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so the mandatory query parameters are
        // on the URL before exception wrapping, the app credentials and logging. The 60-second connect
        // timeout applies to this client only.
        val httpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(mandatoryParamsInterceptor)
                .addNetworkInterceptor(GoneResponseInterceptor())
                .addInterceptor(ExceptionWrappingInterceptor())
                .addInterceptor(AppCredentialsInterceptor())
                .addInterceptor(loggingInterceptor)
        return httpClient.build()
    }

    fun provideSimpleXmlRetrofit(
            client: OkHttpClient,
            rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit {
        // createNonStrict lets Simple XML skip elements and attributes the target class does not
        // map, and AnnotationStrategy lets @Convert annotations on model fields choose their
        // converters.
        return Retrofit.Builder()
                .baseUrl(backendUrl("https://speech.example"))
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(
                        Persister(AnnotationStrategy())
                ))
                .addCallAdapterFactory(rxCallAdapter)
                .build()
    }

    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level.NONE logs nothing; raising it here turns on logging for every client given
            // this instance.
            level = Level.NONE
        }
    }

    fun provideRxCallAdapterFactory(): RxJava2CallAdapterFactory {
        // Calls made through this adapter subscribe on the io scheduler, so requests run off the
        // main thread and results arrive on an io thread unless the caller uses observeOn.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    fun provideWortRetrofit(
            client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit {
        // Built like provideGsonRetrofit except for the base URL, so both decode with the same
        // Gson and run on the same scheduler.
        return Retrofit.Builder()
                .baseUrl(backendUrl("https://publisher.example/"))
                .client(client)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapter)
                .build()
    }
}
