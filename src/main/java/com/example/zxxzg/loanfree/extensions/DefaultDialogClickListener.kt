/*
 * Offers a shared click listener that dismisses the dialog and does nothing when the dialog is
 * null.
 */
package com.example.zxxzg.loanfree.extensions

import android.content.DialogInterface

internal object DefaultDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
