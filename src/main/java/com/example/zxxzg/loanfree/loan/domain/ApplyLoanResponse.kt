/*
 * Reply to a loan application, carrying only a code string.
 */
package com.example.zxxzg.loanfree.loan.domain

data class ApplyLoanResponse(val code: String)
