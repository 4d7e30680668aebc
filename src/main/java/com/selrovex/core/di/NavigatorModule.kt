/*
 * Registers one shared IntentManager instance, resolvable anywhere through Koin.
 */
package com.selrovex.core.di

import com.selrovex.core.intentManagment.IntentManager
import org.koin.dsl.module

val IntentModule = module {
    single {
        IntentManager()
    }
}
