/*
 * Wires the app's HTTP stack for Hilt. Named base-URL strings feed one helper that builds three
 * Retrofit instances over a single OkHttpClient and Gson, and two of those instances become
 * service interfaces here. The @Named strings in the companion are the only link between a
 * provider and its consumer, so a mismatch makes Dagger report a missing binding at compile time.
 * Singleton providers give one instance per application component, while unscoped ones build a new
 * value on each injection.
 */
package di

import android.content.Context
import com.google.gson.Gson
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.network.ApiService
import com.talrilor.kivihealth.network.ApiService2
import com.talrilor.kivihealth.network.AuthRepository
import com.talrilor.kivihealth.network.AuthenticationInterceptor
import com.talrilor.kivihealth.network.ConnectivityInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend clients: ApiService on base URL 1 (AppConfig.a), ApiService2 on base URL 2
 * (AppConfig.b), and a Retrofit on the old host (AppConfig.c), whose endpoints are reached through
 * @Url calls. Every call goes through AuthenticationInterceptor (headers, offline check, silent
 * re-login on a 401).
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Unscoped, so AppConfig.a is read again on every injection.
     */
    @Provides
    @Named(BASE_URL)
    fun provideBaseUrl(): String = AppConfig.a

    @Provides
    @Named(BASE_URL_2)
    fun provideBaseUrl2(): String = AppConfig.b

    @Provides
    @Named(BASE_URL_OLD)
    fun provideBaseUrlOld(): String = AppConfig.c

    @Provides
    @Singleton
    fun providesGSon(): Gson = Gson()

    /**
     * BASIC logs only the request and response lines with timing and body size, with no headers or
     * bodies.
     */
    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    fun providesConnectivityInterceptor(): ConnectivityInterceptor = ConnectivityInterceptor()

    /**
     * Gets base URL 1 and the shared Gson directly, not a Retrofit or the OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(gson: Gson, @Named(BASE_URL) baseUrl: String): AuthRepository =
        AuthRepository(gson, baseUrl)

    @Provides
    @Singleton
    fun providesAuthenticationInterceptor(
        @ApplicationContext context: Context,
        appDataManager: AppDataManager,
        gson: Gson,
        authRepository: AuthRepository,
        dispatcher: CoroutineDispatcher
    ): AuthenticationInterceptor =
        AuthenticationInterceptor(context, appDataManager, gson, authRepository, dispatcher)

    /**
     * Authentication is added first, so the logging interceptor sees the request after its headers
     * are set.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        authenticationInterceptor: AuthenticationInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .build()

    /**
     * All three Retrofit instances share this client and Gson and differ only by base URL.
     */
    @Provides
    @Singleton
    @Named(RETROFIT_1)
    fun provideRetrofit1(client: OkHttpClient, gson: Gson, @Named(BASE_URL) baseUrl: String): Retrofit =
        retrofit(client, gson, baseUrl)

    @Provides
    @Singleton
    @Named(RETROFIT_2)
    fun provideRetrofit2(client: OkHttpClient, gson: Gson, @Named(BASE_URL_2) baseUrl: String): Retrofit =
        retrofit(client, gson, baseUrl)

    /**
     * No service interface is created from this one here; it is injected as a Retrofit by name.
     */
    @Provides
    @Singleton
    @Named(RETROFIT_OLD)
    fun provideRetrofitOld(client: OkHttpClient, gson: Gson, @Named(BASE_URL_OLD) baseUrl: String): Retrofit =
        retrofit(client, gson, baseUrl)

    @Provides
    @Singleton
    fun provideApiService(@Named(RETROFIT_1) retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiRequestInterface2(@Named(RETROFIT_2) retrofit: Retrofit): ApiService2 =
        retrofit.create(ApiService2::class.java)

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException if the URL cannot be parsed or its
     * path does not end in a slash, so each AppConfig value must meet that.
     */
    private fun retrofit(client: OkHttpClient, gson: Gson, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    companion object {
        const val BASE_URL = "base_url"
        const val BASE_URL_2 = "base_url_2"
        const val BASE_URL_OLD = "base_url_old"
        const val RETROFIT_1 = "retrofit_1"
        const val RETROFIT_2 = "retrofit_2"
        const val RETROFIT_OLD = "retrofit_old"
    }
}
