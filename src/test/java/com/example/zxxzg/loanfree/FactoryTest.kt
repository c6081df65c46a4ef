/*
 * Wires the DataModule and class factories by hand, with no component, and checks the objects they
 * produce. Three DataSourceManagers come from three different factories. Each must hold a
 * RemoteDataSource as its remote and a LocalDataSource as its local, whatever order its factory
 * takes the two in. The first manager is then fed to eight presenter factories, and each
 * presenter's dataSourceManager field must equal it.
 */
package com.example.zxxzg.loanfree

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.DataSourceManager_Factory
import com.example.zxxzg.loanfree.data.local.LocalDataSource
import com.example.zxxzg.loanfree.data.local.LocalDataSource_Factory
import com.example.zxxzg.loanfree.data.remote.RemoteDataSource
import com.example.zxxzg.loanfree.data.remote.RemoteDataSource_Factory
import com.example.zxxzg.loanfree.di.DataModule
import com.example.zxxzg.loanfree.di.DataModule_Companion_ProvideApiManagerFactory
import com.example.zxxzg.loanfree.di.DataModule_Companion_ProvideAssetManagerFactory
import com.example.zxxzg.loanfree.di.DataModule_Companion_ProvideDataSourceManagerFactory
import com.example.zxxzg.loanfree.di.DataModule_Companion_ProvideOkHttpFactory
import com.example.zxxzg.loanfree.di.DataModule_Companion_ProvideRetrofitClientFactory
import com.example.zxxzg.loanfree.di.DataModule_ProvideDataSourceManagerFactory
import com.example.zxxzg.loanfree.index.IndexPresenter_Factory
import com.example.zxxzg.loanfree.index.SplashPresenter_Factory
import com.example.zxxzg.loanfree.loan.presenter.LoanConfirmPresenter_Factory
import com.example.zxxzg.loanfree.loan.presenter.LoanHistoryPresenter_Factory
import com.example.zxxzg.loanfree.login.LoginPresenter_Factory
import com.example.zxxzg.loanfree.user.presenter.FeedbackPresenter_Factory
import com.example.zxxzg.loanfree.user.presenter.UserCertifiedPresenter_Factory
import com.example.zxxzg.loanfree.user.presenter.UserInfoPresenter_Factory
import org.junit.Assert.assertEquals
import org.junit.Test
import javax.inject.Provider

class FactoryTest : AppTest() {

    @Test
    fun theFactoriesBuildTheGraphWithEachSourceInItsPlace() {
        // The Retrofit client is built on the OkHttp provider, and the API manager on the Retrofit
        // provider.
        val retrofit = DataModule_Companion_ProvideRetrofitClientFactory(DataModule.Companion,
                DataModule_Companion_ProvideOkHttpFactory(DataModule.Companion))
        val api = DataModule_Companion_ProvideApiManagerFactory(DataModule.Companion, retrofit)
        // app is the Robolectric application that AppTest exposes.
        val assets = DataModule_Companion_ProvideAssetManagerFactory(DataModule.Companion, Provider { app })
        // Each get builds a new source, so each manager gets its own objects. That is why only
        // their classes are compared below.
        val remote = Provider<DataSource> { RemoteDataSource_Factory(api).get() }
        val local = Provider<DataSource> { LocalDataSource_Factory(assets, Provider { app }).get() }
        // The factories take their sources in different orders: DataSourceManager_Factory takes
        // remote then local, and the two DataModule factories take local then remote. A swap
        // inside any of them would show up below as swapped classes.
        val managers = listOf(DataSourceManager_Factory(remote, local).get(),
                DataModule_ProvideDataSourceManagerFactory(local, remote).get(),
                DataModule_Companion_ProvideDataSourceManagerFactory(DataModule.Companion, local, remote).get())
        val sources = listOf(RemoteDataSource::class.java, LocalDataSource::class.java)
        managers.forEach { assertEquals(sources, listOf(it.remoteDataSource.javaClass, it.localDataSource.javaClass)) }

        // This provider returns the same manager on every call. So presenter factories that call
        // get twice, such as UserInfoPresenter_Factory, still end with that one object in the
        // field.
        val manager = Provider<DataSourceManager> { managers[0] }
        val presenters = listOf(IndexPresenter_Factory(manager).get().dataSourceManager,
                SplashPresenter_Factory(manager).get().dataSourceManager,
                LoginPresenter_Factory(manager).get().dataSourceManager,
                LoanConfirmPresenter_Factory(manager).get().dataSourceManager,
                LoanHistoryPresenter_Factory(manager).get().dataSourceManager,
                UserInfoPresenter_Factory(manager).get().dataSourceManager,
                UserCertifiedPresenter_Factory(manager).get().dataSourceManager,
                FeedbackPresenter_Factory(manager).get().dataSourceManager)
        // assertEquals compares with equals, so each presenter's field must equal the first
        // manager.
        presenters.forEach { assertEquals(managers[0], it) }
    }
}
