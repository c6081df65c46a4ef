/*
 * Carries one loan product's display fields as strings and string lists, and implements
 * java.io.Serializable so it can go through Java serialization.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.domain

import java.io.Serializable

data class DetailData(val id:String,val icon:String, val name:String, val des:String, val deadline:String,val rate:String, val limitRange:String,val apply_condition:List<String>,val repay_type:List<String>,val loan_time:String,val contacts_phone:String,val introduce:String, val website:String):Serializable {
}
