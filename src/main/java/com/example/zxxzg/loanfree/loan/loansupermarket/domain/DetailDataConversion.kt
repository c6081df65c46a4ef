/*
 * Maps a list entry field by field into DetailData, joining each pair of range bounds into one
 * display string.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.domain

/**
 * Builds the detail screen model from a loan list entry.
 */
fun HomeLoanInfo.ListEntity.convertToDetailData():DetailData{
    // Each !! throws NullPointerException when that field is null; deadline bounds rendered as 7
    // and 30 yield "7～30天".
    return DetailData(
            id,
            logo!!,
            name!!,
            desc!!,
            min_deadline + "～"+ max_deadline + "天",
            rate +"%",
            min_position+"～"+max_position,
            apply_condition!!,
            repay_type!!,
            loan_time!!,
            contacts_phone!!,
            introduce!!,
            website!!
    )
}
