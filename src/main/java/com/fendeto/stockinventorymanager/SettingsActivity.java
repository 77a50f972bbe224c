package com.fendeto.stockinventorymanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fendeto.stockinventorymanager.data.Config;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;
import com.fendeto.stockinventorymanager.utils.DriveServiceHelper;
import com.fendeto.stockinventorymanager.utils.GoogleDriveFileHolder;
import com.fendeto.stockinventorymanager.utils.NotificationHandler;
import com.fendeto.stockinventorymanager.utils.PrefManager;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.fendeto.stockinventorymanager.utils.ValidatorUtils;
import com.scrounger.countrycurrencypicker.library.Country;
import com.scrounger.countrycurrencypicker.library.CountryCurrencyPicker;
import com.scrounger.countrycurrencypicker.library.Currency;
import com.scrounger.countrycurrencypicker.library.Listener.CountryCurrencyPickerListener;
import com.scrounger.countrycurrencypicker.library.PickerType;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Fragment holding the settings screen: currency, daily reminder, access pin and Google Drive
 * backup and restore of the app database.
 */
public class SettingsActivity extends Fragment {
    @BindView(R.id.card_currency)
    RelativeLayout cardCurrency;
    @BindView(R.id.card_reminder)
    RelativeLayout cardReminder;
    @BindView(R.id.card_pin)
    RelativeLayout cardPin;
    @BindView(R.id.card_backup_restore)
    RelativeLayout cardBackupRestore;
    @BindView(R.id.card_drive_backup)
    RelativeLayout cardDriveBackup;
    @BindView(R.id.tv_currency)
    TextInputLayout tvCurrency;
    @BindView(R.id.et_currency)
    EditText etCurrency;
    @BindView(R.id.switch_reminder)
    Switch switchReminder;
    @BindView(R.id.et_notification)
    EditText etNotification;
    @BindView(R.id.switch_access)
    Switch switchAccess;
    @BindView(R.id.et_set_pin)
    EditText etSetPin;
    @BindView(R.id.et_restore_backup)
    EditText etRestoreBackup;
    @BindView(R.id.et_drive_backup)
    EditText etDriveBackup;
    @BindView(R.id.card_premium)
    RelativeLayout cardPremium;
    @BindView(R.id.et_premium)
    EditText etPremium;
    @BindView(R.id.linearEdittext)
    LinearLayout linearEdittext;
    Context application;
    /**
     * Selects the branch of performAction: 1 currency, 2 pin, 3 Drive backup, 4 Drive restore, 5
     * reminder time.
     */
    private int selectedAction = 0;
    Unbinder unbinder;
    private boolean isBackup = true;
    /**
     * The field is static so the row listeners built in updateBackups can dismiss it. Each call to
     * availableBackup replaces it with the newest list dialog.
     */
    public static AlertDialog backupDialog;
    private static final int REQUEST_CODE_SIGN_IN = 100;
    GoogleSignInAccount account;
    private GoogleSignInClient mGoogleSignInClient;
    private DriveServiceHelper mDriveServiceHelper;
    ProgressDialog progressDialog;


    /**
     * Creates the fragment with an empty argument bundle. No state is passed in.
     */
    public static SettingsActivity newInstance() {
        Bundle args = new Bundle();
        SettingsActivity fragment = new SettingsActivity();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_settings, container, false);
        unbinder = ButterKnife.bind(this, root);
        application = getContext();
        // Shows the stored country and currency joined by a space. The stored currency already
        // ends in a space.
        String country = PrefManager.getCountry() + " " + PrefManager.getCurrency();
        etCurrency.setText(country);
        account = GoogleSignIn.getLastSignedInAccount(application);
        switchReminder.setChecked(PrefManager.getReminderChecked());
        if (switchReminder.isChecked()) {
            String reminder = PrefManager.getReminder();
            etNotification.setText(reminder);

        } else {
            etNotification.setText("0ff");

        }
        // The listener is attached only after the saved state was applied above. That way
        // restoring the switch neither reschedules nor cancels the reminder.
        switchReminder.setOnCheckedChangeListener((compoundButton, b) -> {
            PrefManager.setReminderChecked(b);
            if (b) {
                NotificationHandler.schedulerReminder();
                String reminder = PrefManager.getReminder();
                etNotification.setText(reminder);


            } else {
                // Cancelling by tag stops only reminder work that was enqueued under this exact
                // tag string.
                WorkManager.getInstance().cancelAllWorkByTag("send_reminder_periodic");
                etNotification.setText("0ff");

            }
        });



        // A non-null stored pin means access protection is on. The switch is set before its
        // listener is attached, so pinLayout does not open on screen load.
        if (PrefManager.getPin() != null) {
            switchAccess.setChecked(true);
            etSetPin.setText("Pin Set");

        }
        switchAccess.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                pinLayout();
            } else {
                // Turning the switch off clears the pin entirely, and there is no confirmation
                // step.
                PrefManager.setPin(null);
                etSetPin.setText("Set up pin");

            }
        });

        return root;
    }

    @OnClick({R.id.et_drive_backup, R.id.et_premium, R.id.et_currency, R.id.et_restore_backup, R.id.et_set_pin, R.id.et_notification,R.id.card_premium})
    public void onViewClicked(View view) {
        // Every handled click stores a code in selectedAction and then runs performAction. IDs with
        // no case here do nothing.
        switch (view.getId()) {
            case R.id.et_drive_backup:
                selectedAction = 3;
                performAction();
                break;
            case R.id.et_currency:
                selectedAction = 1;
                performAction();
                break;
            case R.id.et_restore_backup:
                selectedAction = 4;
                performAction();
                break;
            case R.id.et_set_pin:
                selectedAction = 2;
                performAction();
                break;
            case R.id.et_notification:
                selectedAction = 5;
                performAction();
                break;
            default:
                break;
        }
    }

    public void performAction() {

        switch (selectedAction) {
            case 1:
                showCurrency();
                break;

            // Backup needs both storage permissions first, then a signed-in Google account.
            case 3:
                Dexter.withActivity(getActivity())
                        .withPermissions(
                                WRITE_EXTERNAL_STORAGE,
                                READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (account == null) {
                                // isBackup is a field and not a local because onActivityResult
                                // reads it after sign-in returns, to resume the action the user
                                // picked. It must be set before requestUserSignIn.
                                isBackup = true;
                                requestUserSignIn();

                            } else {
                                isBackup = true;
                                performBackup(isBackup);
                            }
                        }

                        // This is checked apart from the grant result. Once a permission is
                        // permanently denied, only the app settings screen can grant it.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing without a rationale makes the system prompt appear again
                        // right away.
                        token.continuePermissionRequest();
                    }
                }).check();
                break;
            // Restore follows the same permission and sign-in steps as backup, with isBackup set
            // to false.
            case 4:
                Dexter.withActivity(getActivity())
                        .withPermissions(
                                WRITE_EXTERNAL_STORAGE,
                                READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (account == null) {
                                // false selects the restore path once sign-in completes in
                                // onActivityResult.
                                isBackup = false;
                                requestUserSignIn();
                            } else {
                                isBackup = false;
                                performBackup(isBackup);
                            }

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
                break;
            case 2:
                pinLayout();
                break;
            case 5:
                // A reminder time can be picked only while the reminder switch is on.
                if (switchReminder.isChecked()) {
                    showTimePicker();
                } else {
                    TopAlertUtils.info(application, "Turn the switch on ");
                }
                break;

        }
    }

    public void pinLayout() {

        final View pinView = LayoutInflater.from(application).inflate(R.layout.pin_layout, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(application);
        builder.setView(pinView);
        androidx.appcompat.app.AlertDialog pinLayout = builder.create();
        final Button button = pinView.findViewById(R.id.btn_submit);
        final EditText etPin = pinView.findViewById(R.id.et_pin);
        final EditText etConfirmPin = pinView.findViewById(R.id.et_pin_confirm);
        final View list = pinView.findViewById(R.id.view);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pin is accepted only when both fields pass validation, are equal and are at
                // least four characters long. For example, "123" typed twice fails with "Pin
                // length incorrect".
                if (ValidatorUtils.validate(etPin, etConfirmPin)) {
                    String pin = etPin.getText().toString();
                    if (pin.equals(etConfirmPin.getText().toString())) {
                        if (pin.length() >= 4) {
                            PrefManager.setPin(pin);
                            pinLayout.dismiss();
                            etSetPin.setText("Pin Set");


                        } else onError("Pin length incorrect");
                    } else onError("Pin mismatch");
                }
            }
        });

        // The dialog closes only through a successful submit, not by touching outside it.
        pinLayout.setCanceledOnTouchOutside(false);
        // requestFeature has to run before show(). A window feature cannot be requested once
        // content is added.
        Objects.requireNonNull(pinLayout.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        pinLayout.show();
    }

    public void showCurrency() {
        CountryCurrencyPicker picker = CountryCurrencyPicker.newInstance(PickerType.CURRENCY, new CountryCurrencyPickerListener() {
            @Override
            public void onSelectCurrency(Currency currency) {
                // Both branches store the same values. For a currency named "Euro" with symbol
                // "€", the field shows "Euro €" and the stored currency is "€ " with a trailing
                // space.
                if (currency.getCountries() == null) {
                    String symbol = currency.getSymbol();
                    String name = currency.getName();
                    String address = name + " " + symbol;
                    etCurrency.setText(address);
                    PrefManager.storeCountry(name);
                    PrefManager.storeCurrency(symbol + " ");
                    PrefManager.setIsCurrentSet(true);
                } else {

                    String symbol = currency.getSymbol();
                    String name = currency.getName();
                    String address = name + " " + symbol;
                    etCurrency.setText(address);
                    PrefManager.storeCountry(name);
                    PrefManager.storeCurrency(symbol + " ");
                    PrefManager.setIsCurrentSet(true);
                }

            }

            @Override
            public void onSelectCountry(Country country) {

            }
        });
        picker.setDialogTitle(getString(R.string.country_currency_dialog_title));
        picker.show(getChildFragmentManager(), CountryCurrencyPicker.DIALOG_NAME);
    }


    public void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the current time and uses a 24-hour clock, as set by the final true
        // argument.
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(application, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padded 24-hour text, so 9:05 becomes "09:05".
                String time = String.format("%02d:%02d", hourOfDay, minute);
                // The time is stored before schedulerReminder runs, so rescheduling can read the
                // new value.
                PrefManager.setReminder(time);
                etNotification.setText(time);
                NotificationHandler.schedulerReminder();
            }
        }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Builds the Drive helper for the signed-in account. It then uploads when isBackup is true and
     * lists backups for restore when it is false.
     */
    public void performBackup(boolean isBackup){
            // The app database is closed before the Drive service is built, so no open connection
            // holds the database file while a backup uploads it or a restore replaces it.
            AppDatabase.getAppDatabase(application).close();
            GoogleAccountCredential credential =
                    GoogleAccountCredential.usingOAuth2(
                            application, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
            // account must be non-null here. Every caller reaches this point either with an
            // existing signed-in account or right after onActivityResult stored one.
            credential.setSelectedAccount(account.getAccount());
            Drive googleDriveService =
                    new com.google.api.services.drive.Drive.Builder(
                            AndroidHttp.newCompatibleTransport(),
                            new GsonFactory(),
                            credential).setApplicationName("Stock Inventory Manager")
                            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
                            .build();

            mDriveServiceHelper = new DriveServiceHelper(googleDriveService);
            if (isBackup) {
                saveFile();
            }
            else downloadFile();

    }

    private void requestUserSignIn() {
        mGoogleSignInClient = buildGoogleSignInClient();
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                        .requestEmail()
                        .build();
        return GoogleSignIn.getClient(application, signInOptions);
    }

    public void saveFile() {
        progressDialog = new ProgressDialog(application);
        progressDialog.setMessage("Creating backup ..");
        progressDialog.show();

        // The file name must match the name the app database is stored under. Otherwise the upload
        // sends a different file or none at all.
        File databasePath = application.getDatabasePath(Config.DATABASE_NAME);

        mDriveServiceHelper.uploadFile(databasePath, DriveServiceHelper.TYPE_SQLITE, null)
                .addOnSuccessListener(new OnSuccessListener<GoogleDriveFileHolder>() {
                    @Override
                    public void onSuccess(GoogleDriveFileHolder googleDriveFileHolder) {
                        // The dialog is dismissed only if it is still showing when the upload
                        // completes.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The dialog uses the fragment's context, so the success message relies on
                        // the fragment still being attached.
                        AlertDialog.Builder builder = new AlertDialog.Builder(application);
                        builder.setTitle("Successful");
                        builder.setMessage("Backup "+googleDriveFileHolder.getName()+" has been created successfully in your Drive, App will restart commit to the changes");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(application, StarterActivity.class);
                                startActivity(intent);
                                // The process is killed right after StarterActivity is started,
                                // because the database was closed in performBackup. The restart
                                // opens it again from the file now on disk.
                                System.exit(0);
                            }
                        });
                        builder.show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Upload errors show the exception message. The progress dialog stays as
                        // it is on this path.
                        onError(e.getMessage());

                    }
                });

    }

    /**
     * Lists the backups on Drive. Choosing one is left to the row icons in the dialog that
     * availableBackup builds.
     */
    public void downloadFile() {
        progressDialog = new ProgressDialog(application);
        progressDialog.setMessage("Fetching backups ..");
        progressDialog.show();
        mDriveServiceHelper.queryFiles().addOnSuccessListener(
                new OnSuccessListener<FileList>() {
                    @Override
                    public void onSuccess(FileList fileList) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Every file returned by the query is listed in the restore dialog in the
                        // order received.
                        List<com.google.api.services.drive.model.File> availableFiles = fileList.getFiles();
                        availableBackup(availableFiles);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        onError(e.getMessage());

                    }
                });
    }
    public void availableBackup(List<com.google.api.services.drive.model.File> availableFiles){
        final View backupView = LayoutInflater.from(application).inflate(R.layout.row_backup_restore, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(application);
        builder.setView(backupView);
        backupDialog = builder.create();

        final ScrollView scrollView = backupView.findViewById(R.id.scrollview);
        final LinearLayout listContainer = backupView.findViewById(R.id.linearLayout);
        final Button restoreBackup = backupView.findViewById(R.id.restore);
        final ImageView closeDialog = backupView.findViewById(R.id.closeDialog);

        updateBackups(listContainer, availableFiles);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backupDialog.dismiss();
            }
        });
        // Both the close icon and this button only dismiss the list. A restore starts from a row's
        // own icon.
        restoreBackup.setOnClickListener(view -> backupDialog.dismiss());

        backupDialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(backupDialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        backupDialog.show();
    }

    /**
     * Shows an error alert with the given text. The same helper is used for validation errors and
     * Drive failures.
     */
    public void onError(String Message) {
        TopAlertUtils.error(application, Message);


    }

    public void onSuccess(String Message) {
        TopAlertUtils.success(application, Message);


    }

    public void updateBackups(LinearLayout viewToBeUpdated, List<com.google.api.services.drive.model.File> data) {
        // Old rows are cleared first so a repeated call does not list a backup twice.
        viewToBeUpdated.removeAllViews();

        // Each row captures its own Drive file, so its restore and delete icons act on that file's
        // id.
        for (final com.google.api.services.drive.model.File files: data)
        {
            // Rows are inflated without a parent and only then added to the container.
            View view = getLayoutInflater().inflate(R.layout.item_backup, null);
            TextView backupName = view.findViewById(R.id.backup_name);
            ImageView restoreBackup = view.findViewById(R.id.imageRestore);
            ImageView deleteBackup = view.findViewById(R.id.imageDelete);
            backupName.setText(files.getName());
            viewToBeUpdated.addView(view);

            restoreBackup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backupDialog.dismiss();
                    // Close the database connection before restoring
                    AppDatabase.getAppDatabase(application).close();
                    progressDialog = new ProgressDialog(application);
                    progressDialog.setTitle("Restoring backup ...");
                    progressDialog.show();

                    restoreBackup(files.getId());

                }
            });

            deleteBackup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backupDialog.dismiss();
                    progressDialog = new ProgressDialog(application);
                    progressDialog.setTitle("Deleting backup ...");
                    progressDialog.show();

                    deleteBackup(files.getId());

                }
            });

        }

    }

    /**
     * Deletes the Drive file with the given id. A failure shows the exception message as a top
     * alert.
     */
    public void deleteBackup(String id) {
        mDriveServiceHelper.deleteFolderFile(id).addOnSuccessListener(
                new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(application);
                        builder.setTitle("Successful");
                        builder.setMessage("Backup deleted successfully");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        onError(e.getMessage());

                    }
                });

    }

    private void showSettingsDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(application);

        builder.setTitle("Storage Permissions");
        builder.setMessage("This app need storage permission to perform backup.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", application.getPackageName(), null);
        intent.setData(uri);
        // Request code 101 has no case in onActivityResult, so coming back from the settings
        // screen triggers nothing here.
        startActivityForResult(intent, 101);
    }


    public void restoreBackup(String id) {
        // The Drive file is downloaded by its id. Success reports completion and offers a restart.
        mDriveServiceHelper.downloadFile(id, application).addOnSuccessListener(uri -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(application);
            builder.setTitle("Successful");
            builder.setMessage("Backup restored successfully, App will restart commit to the changes");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(application, StarterActivity.class);
                    startActivity(intent);
                    // The process exits after the restore for the same reason as after a backup:
                    // the app must reopen the database from the downloaded file.
                    System.exit(0);
                }
            });
            builder.show();
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                onError(e.getMessage());

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only the sign-in request is handled here. Any other request code falls through with no
        // action.
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                if (resultCode == Activity.RESULT_OK) {
                    Task<GoogleSignInAccount> task =
                            GoogleSignIn.getSignedInAccountFromIntent(resultData);

                    try{
                        // getResult throws ApiException when sign-in failed. In that case account
                        // keeps its previous value and no backup starts.
                        account = task.getResult(ApiException.class);
                        // This resumes the backup or restore that was pending when sign-in
                        // started, as chosen by isBackup.
                        performBackup(isBackup);
                    }catch (ApiException e){
                        TopAlertUtils.error(application, "Google sign in failed, Try again later");
                    }

                }else  TopAlertUtils.error(application, "Google sign in failed, Try again later");

        }


    }

}
