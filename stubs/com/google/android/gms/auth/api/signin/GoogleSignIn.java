// Stand-in for Google sign-in (play-services-auth), not the real service: no account picker, no
// Google server. The sign-in intent carries an e-mail address; the result intent handed back to
// getSignedInAccountFromIntent is read for it and the account is remembered in SharedPreferences,
// so getLastSignedInAccount returns it afterwards. Only the calls the app makes are here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Intent extra holding the e-mail address of the account being signed in. */
    public static final String EXTRA_EMAIL = "standin.signin.EMAIL";
    /** Account offered by the sign-in intent; the system property "signin.email" replaces it. */
    public static final String DEFAULT_EMAIL = "standin.user@example.com";

    private static final String PREFS = "standin_google_sign_in";
    private static final String KEY_EMAIL = "email";

    /** Application context of the last call that gave one; getSignedInAccountFromIntent has none. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    /** The remembered account, or null when nobody has signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        remember(context);
        String email = prefs(appContext).getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        remember(context);
        return new GoogleSignInClient(appContext, options);
    }

    /**
     * Reads the account from the sign-in result. Without an e-mail extra the Task fails with an
     * ApiException (SIGN_IN_REQUIRED); with one it succeeds and the account is remembered.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No account in the sign-in result")));
        }
        if (appContext != null) {
            prefs(appContext).edit().putString(KEY_EMAIL, email).commit();
        }
        return Tasks.forResult(new GoogleSignInAccount(email));
    }

    private static void remember(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
