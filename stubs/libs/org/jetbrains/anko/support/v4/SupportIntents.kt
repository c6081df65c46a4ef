// Stand-in for Anko's support-v4 helpers (not served here): the Fragment forms of the Context ones.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.intentFor as contextIntentFor

/**
 * Fragment helpers that reach the context through requireActivity, so each throws while no
 * activity is attached.
 */
val Fragment.ctx: Context
    get() = requireActivity()

inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
        ctx.contextIntentFor<T>(*params)

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(intentFor<T>(*params))

fun Fragment.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
        AlertBuilder(ctx).apply {
            if (title != null) this.title = title
            this.message = message
            init?.invoke(this)
        }
