// Stand-in for Anko's sdk25-coroutines listener helper (not served here): the click runs the handler
// on the main thread, as Anko's does through its UI coroutine context.
package org.jetbrains.anko.sdk25.coroutines

import android.view.View

/**
 * Handler is not a suspend function here, unlike Anko's.
 */
fun View.onClick(handler: (v: View?) -> Unit) = setOnClickListener { v -> handler(v) }
