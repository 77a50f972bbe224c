// Stand-in for Google sign-in (play-services-auth), not the real service: an account is just
// its e-mail address.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    /** The Android account of type "com.google" named by the e-mail address. */
    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
