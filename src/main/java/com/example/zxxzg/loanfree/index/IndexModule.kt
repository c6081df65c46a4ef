/*
 * Empty abstract Dagger module that declares no bindings or providers.
 */
package com.example.zxxzg.loanfree.index

import dagger.Module

@Module
abstract class IndexModule
