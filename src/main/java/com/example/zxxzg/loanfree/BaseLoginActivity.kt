/*
 * Base for activities that need a logged-in user: it keeps mobile and token as delegated
 * properties under those keys, and answers the BaseLoginView calls by opening LoginActivity or
 * showing a short toast.
 */
package com.example.zxxzg.loanfree

import android.widget.Toast
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.login.LoginActivity
import dagger.android.support.DaggerAppCompatActivity
import org.jetbrains.anko.startActivity

/**
 * An activity of a logged-in user: the saved mobile and token.
 */
abstract class BaseLoginActivity : DaggerAppCompatActivity(), BaseLoginView {
    var mobile: String by Delegates().createPreferences(this, "mobile", "")
    var token: String by Delegates().createPreferences(this, "token", "")

    override fun navigateToLogin() {
        startActivity<LoginActivity>()
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
