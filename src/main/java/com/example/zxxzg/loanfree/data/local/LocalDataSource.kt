/*
 * Serves getCityData by reading city.json from the app's assets and parsing it with Gson into
 * CityData, synchronously on the calling thread. Every other DataSource call keeps its empty
 * default.
 */
package com.example.zxxzg.loanfree.data.local

import android.content.Context
import android.content.res.AssetManager
import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.user.domain.CityData
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * The data the app ships: the provinces, cities and counties for the address choice (assets/city.json).
 */
class LocalDataSource @Inject constructor(assetManager: AssetManager, context: Context) : DataSource {
    @JvmField
    var assetManager: AssetManager = assetManager
    @JvmField
    var context: Context = context

    override fun getCityData(callBack: DataSource.CallBack<CityData>) {
        try {
            // use closes the reader, and with it the asset stream, even when parsing throws.
            val cityData = InputStreamReader(assetManager.open("city.json"), Charsets.UTF_8).use {
                Gson().fromJson(it, CityData::class.java)
            }
            callBack.success(cityData)
        } catch (e: IOException) {
            callBack.error(e.message ?: "")
        }
    }
}
