// Stand-in for Google sign-in's account chooser, not the real service: started by
// GoogleSignInClient.getSignInIntent(), it shows nothing and at once returns RESULT_OK with the
// intent's extras (the account's e-mail, GoogleSignIn.EXTRA_EMAIL) as the result data.
// Manifest: <activity android:name="standin.signin.SignInStandInActivity"
//                     android:theme="@android:style/Theme.NoDisplay" android:exported="false" />
package standin.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (getIntent().getExtras() != null) {
            result.putExtras(getIntent().getExtras());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
