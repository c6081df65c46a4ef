/*
 * Page size and page number, sent as the JSON body of the loan list request.
 */
package com.zx.loansupermarket.home.api

data class CommonRequest(val limit: Int, val page: Int)
