/*
 * Koin module that declares PostBaseViewModel and LoginViewModel as view models, each built with
 * no arguments.
 */
package com.selrovex.app.di

import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModules = module {
    viewModel { PostBaseViewModel() }
    viewModel { LoginViewModel() }
}
