/*
 * Paged history request; page and limit are strings, like mobile and token.
 */
package com.example.zxxzg.loanfree.loan.domain

data class LoanHistoryRequestBody(
        val mobile: String,
        val token: String,
        val page: String,
        val limit: String
)
