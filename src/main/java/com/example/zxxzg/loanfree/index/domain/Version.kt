/*
 * Release info: version name, download URL and message for updating.
 */
package com.example.zxxzg.loanfree.index.domain

data class Version(val version:String,
                   val down_url:String,
                   val message:String)
