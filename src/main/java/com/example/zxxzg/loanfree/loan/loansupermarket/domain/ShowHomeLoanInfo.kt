package com.example.zxxzg.loanfree.loan.loansupermarket.domain

/**
 * One page of the partner list as the list shows it.
 */
data class ShowHomeLoanInfo(val pageTotal: Int, val count: Int, val page: Int, val datas: List<HomeLoanInfo.ListEntity>)
