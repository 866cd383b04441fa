/*
 * Declares the Koin graph that App starts: one SettingsPreferenceManager and one DataRepository
 * for the whole process, and a factory for each view model. Each get() in a constructor is
 * resolved by the parameter's type from these definitions, so a new constructor parameter needs a
 * matching definition here, or creating that view model fails at run time.
 */
package evroro.tv.EvroroTV

import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelCabinet
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import evroro.tv.EvroroTV.viewModel.ViewModelEpg
import evroro.tv.EvroroTV.viewModel.ViewModelLogin
import evroro.tv.EvroroTV.viewModel.ViewModelMyEvroro
import evroro.tv.EvroroTV.viewModel.ViewModelPagingMovieBrowse
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import evroro.tv.EvroroTV.viewModel.ViewModelSettings
import evroro.tv.EvroroTV.viewModel.ViewModelTariffs
import evroro.tv.EvroroTV.viewModel.ViewModelTracking
import evroro.tv.EvroroTV.viewModel.home.ViewModelHome
import evroro.tv.EvroroTV.viewModel.kids.ViewModelKidsContinue
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import evroro.tv.EvroroTV.viewModel.search.SearchViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * single keeps one instance, so every screen and view model reads the same preferences and the
 * same repository.
 */
val appModule = module {
    // androidContext() is the Application passed in App.onCreate, so the preferences never hold an
    // activity.
    single { SettingsPreferenceManager(androidContext()) }
    single { DataRepository() }
}

/**
 * Every view model that screens take with viewModel() or sharedViewModel(), one line each.
 */
val viewModelModule = module {
    // Both get() calls are resolved by type, each from its own definition in the graph.
    viewModel { ViewModelAuth(get(), get()) }
    viewModel { ViewModelTracking() }
    viewModel { ViewModelLogin(get()) }
    viewModel { ViewModelMovies(get()) }
    viewModel { ViewModelPagingMovieBrowse(get()) }
    viewModel { ViewModelKidsContinue(get()) }
    viewModel { ViewModelHome(get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { ViewModelEpg(get()) }
    viewModel { ViewModelChannels(get()) }
    viewModel { ViewModelRadio(get()) }
    viewModel { ViewModelCabinet(get()) }
    viewModel { ViewModelMyEvroro(get()) }
    viewModel { ViewModelTariffs(get()) }
    viewModel { ViewModelSettings(get()) }
}
