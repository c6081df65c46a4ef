/*
 * Models one page of a loan list response and the entries it holds. Paging fields arrive as text.
 * The entries in list and top_content are ListEntity rows that also carry display data: an item
 * type read through MultiItemEntity so a multi-type adapter can pick a layout, a grid span size
 * and a section icon.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.domain

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.zxxzg.loanfree.R

class HomeLoanInfo {

    /**
     * Kept as text; HomeRecommendPresenter parses it with Integer.parseInt, so a non-numeric value
     * makes that load fail, while null becomes 0.
     */
    var all_page: String? = null
    var page: String? = null
    var limit: String? = null
    var count: Int = 0
    var list: List<ListEntity>? = null
    var top_content: List<ListEntity>? = null


    class ListEntity(var section: String, section_icon: Int, itemType: Int, span_size: Int) : MultiItemEntity {

        /**
         * Each type has a matching span constant: top rows take 1 span, while section and
         * recommend rows take 4.
         */
        companion object {
            val SECTION_TYPE = 0
            val TOP_TYPE = 1
            val RECOMMEND_TYPE = 2

            val SECTION_TYPE_SPAN_SIZE = 4
            val TOP_TYPE_SPAN_SIZE = 1
            val RECOMMEND_TYPE_SPAN_SIZE = 4
        }

        var id: String = ""
        var sort: String? = null
        var type: String? = null
        var name: String? = null
        var number: String? = null
        var logo: String? = null
        var website: String? = null
        var company: String? = null
        var rate: String? = null
        var day_loan: String? = null
        var unit_price: String? = null
        var contacts: String? = null
        var contacts_phone: String? = null
        var desc: String? = null
        var max_position: String? = null
        var min_position: String? = null
        var loan_time: String? = null
        var settlement_period: String? = null
        var min_deadline: String? = null
        var max_deadline: String? = null
        var tab: List<*>? = null
        var accounts_method: String? = null
        var display: String? = null
        var c_time: String? = null
        var is_effect: String? = null
        var display_number: String? = null
        var apply_condition: List<String>? = null
        var repay_type: List<String>? = null
        var introduce: String? = null
        private var itemType = -1
        var span_size = 1
        var section_icon = R.mipmap.ic_launcher

        // Runs after the defaults above so the constructor values win
        init {
            this.itemType = itemType
            this.span_size = span_size
            this.section_icon = section_icon
        }

        override fun getItemType(): Int {
            return itemType
        }

        /**
         * Changes only the type; span_size keeps its constructor value, so switching to a type
         * with another span constant needs span_size set as well.
         */
        fun setItemType(itemType: Int) {
            this.itemType = itemType
        }
    }

}
