/*
 * Groups a qishu value with a repayment amount and an interest amount.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.domain

data class CalData(val qishu:String,val repayment:Double,val interest:Double) {

}
