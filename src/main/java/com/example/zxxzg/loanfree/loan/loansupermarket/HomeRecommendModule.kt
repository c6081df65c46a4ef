/*
 * Declares an empty Dagger module that has no bindings.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket

import dagger.Module

@Module
abstract class HomeRecommendModule
