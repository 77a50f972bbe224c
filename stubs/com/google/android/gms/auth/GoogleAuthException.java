// Stand-in for play-services-auth's token failure, not the real service: the base of the token
// exceptions that GoogleAccountCredential (google-api-client-android) catches and wraps.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
