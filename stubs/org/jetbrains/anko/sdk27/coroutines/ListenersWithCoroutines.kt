// Stand-in for Anko's coroutine listener `onClick` (Anko is not served by any registry): the one
// member the app calls. Each click launches the handler on the main dispatcher.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun View?.onClick(handler: suspend CoroutineScope.(v: View?) -> Unit): Unit {
    this?.setOnClickListener { v -> GlobalScope.launch(Dispatchers.Main) { handler(v) } }
}
