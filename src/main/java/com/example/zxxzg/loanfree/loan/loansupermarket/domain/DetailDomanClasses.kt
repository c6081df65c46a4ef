package com.example.zxxzg.loanfree.loan.loansupermarket.domain

/**
 * Builds the detail screen model from a loan list entry.
 */
fun HomeLoanInfo.ListEntity.convertToDetailData():DetailData{
    val id = this.id
    val logo = this.logo
    val name = this.name
    val des = this.desc
    val deadline = this.min_deadline + "～"+ this.max_deadline + "天"
    val rate = this.rate +"%"
    val limitRange = this.min_position+"～"+this.max_position
    val apply_condition = this.apply_condition
    val repay_type = this.repay_type
    val loan_time = this.loan_time
    val contacts_phone = this.contacts_phone
    val introduce = this.introduce
    val website = this.website
    return DetailData(
            id,
            logo!!,
            name!!,
            des!!,
            deadline,
            rate,
            limitRange,
            apply_condition!!,
            repay_type!!,
            loan_time!!,
            contacts_phone!!,
            introduce!!,
            website!!
    )
}
