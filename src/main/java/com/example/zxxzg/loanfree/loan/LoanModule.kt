/*
 * Empty Dagger module for the loan package; it declares no bindings.
 */
package com.example.zxxzg.loanfree.loan

import dagger.Module

@Module
abstract class LoanModule
