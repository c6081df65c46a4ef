/*
 * Holds one page of loan history, with its paging fields kept as strings.
 */
package com.example.zxxzg.loanfree.loan.domain

data class LoanHistoryResponse(val all_page: String, val curr_page: String, val limit: String, val list: List<LoanHistoryItem>)
