/*
 * Bundles an id and a mobile number into one request payload.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.domain

data class ApplyAddressRequestBody(val id:String,val mobile:String)
