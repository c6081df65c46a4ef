/*
 * Offers one shared, stateless click listener that dismisses the dialog it belongs to.
 */
package com.example.zxxzg.loanfree.extensions

import android.content.DialogInterface

internal object CancelDialogClickListener :DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
