// Stand-in for Google sign-in (play-services-auth), not the real service: the sign-in intent
// starts standin.signin.SignInStandInActivity, which hands the intent's account straight back.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import standin.signin.SignInStandInActivity;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * An explicit intent for the stand-in sign-in activity carrying the account's e-mail
     * (GoogleSignIn.EXTRA_EMAIL). Fed back as the result data, it signs that account in.
     */
    public Intent getSignInIntent() {
        return new Intent(context, SignInStandInActivity.class)
                .putExtra(GoogleSignIn.EXTRA_EMAIL,
                        System.getProperty("signin.email", GoogleSignIn.DEFAULT_EMAIL));
    }
}
