/*
 * Loan product: id, amount, service charge and actual amount, as strings.
 */
package com.example.zxxzg.loanfree.index.domain

data class Product(val id:String,
                   val amount:String,
                   val service_charge:String,
                   val actual_amount:String){
}
