/*
 * Request payload pairing the user's mobile and token with the product_id applied for.
 */
package com.example.zxxzg.loanfree.loan.domain

data class ApplyLoanRequestBody(
        val mobile: String,
        val token: String,
        val product_id: String
)
