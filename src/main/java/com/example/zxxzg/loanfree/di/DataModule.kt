/*
 * Provides Dagger bindings for the network and data layer. An OkHttp client with a 15-second
 * connect timeout feeds the singleton Retrofit, and that Retrofit feeds the singleton ApiManager.
 * The @Remote and @Local DataSource bindings are joined into a DataSourceManager.
 */
package com.example.zxxzg.loanfree.di

import android.content.Context
import android.content.res.AssetManager

import com.example.zxxzg.loanfree.data.ApiManager
import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.RetrofitClient
import com.example.zxxzg.loanfree.data.local.Local
import com.example.zxxzg.loanfree.data.remote.Remote

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
abstract class DataModule {

    @Module
    companion object {

        /**
         * This binding is unscoped, so every request for it builds a new client. Retrofit is a
         * singleton, so it asks for one only once.
         */
        @Provides
        @JvmStatic
        fun provideOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build()
        }

        @Provides
        @Singleton
        @JvmStatic
        fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
            return RetrofitClient.provideRetrofit(okHttpClient)
        }

        @Provides
        @JvmStatic
        fun provideDataSourceManager(@Remote remoteDataSource: DataSource,
                                     @Local localDataSource: DataSource):DataSourceManager{
            return DataSourceManager(remoteDataSource,localDataSource)
        }


        @Provides
        @Singleton
        @JvmStatic
        fun provideApiManager(retrofit: Retrofit): ApiManager {
            return ApiManager(retrofit)
        }

        /**
         * Needs a Context binding in the graph and returns that context's assets.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideAssetManager(context: Context): AssetManager {
            return context.assets
        }
    }
}
