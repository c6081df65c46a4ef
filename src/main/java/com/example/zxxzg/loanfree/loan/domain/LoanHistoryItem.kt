/*
 * One loan history entry; amount, times and status are all kept as strings.
 */
package com.example.zxxzg.loanfree.loan.domain

data class LoanHistoryItem(
        val loan_amount: String,
        val create_time: String,
        val loan_time: String,
        val expiry_time: String,
        val status: String
)
