/*
 * Connects SettingsActivity to its layout. The constructor looks up each required view under
 * source by id and stores it in the matching target field. Seven of those views also get a click
 * listener that forwards to target.onViewClicked, which must then tell them apart by the clicked
 * view. unbind reverses this once: it clears every target field and detaches those seven
 * listeners. The holder fields below keep the clickable views so unbind can still reach them after
 * the target fields are cleared.
 */
package com.fendeto.stockinventorymanager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared and makes a second unbind throw.
   */
  private SettingsActivity target;

  /**
   * Holds the clicked view apart from target.etCurrency so its listener can still be removed after
   * the target field is nulled; the six fields below serve the same role for the other clickable
   * views.
   */
  private View etCurrencyView;

  private View etSetPinView;

  private View etDriveBackupView;

  private View etRestoreBackupView;

  private View switchReminderView;

  private View etNotificationView;

  private View etPremiumView;

  /**
   * Must run after the layout is inflated under source, since every lookup is required.
   * Utils.findRequiredView throws when the id is absent and castView throws when the view is not
   * the stated class; the quoted description names the field in the error message.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, which is why the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.et_currency, "field 'etCurrency' and method 'onViewClicked'");
    target.etCurrency = Utils.castView(view, R.id.et_currency, "field 'etCurrency'", EditText.class);
    etCurrencyView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap gives one onViewClicked call. The anonymous class captures
    // the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextInputLayout.class);
    target.cardCurrency = Utils.findRequiredViewAsType(source, R.id.card_currency, "field 'cardCurrency'", RelativeLayout.class);
    target.switchAccess = Utils.findRequiredViewAsType(source, R.id.switch_access, "field 'switchAccess'", Switch.class);
    view = Utils.findRequiredView(source, R.id.et_set_pin, "field 'etSetPin' and method 'onViewClicked'");
    target.etSetPin = Utils.castView(view, R.id.et_set_pin, "field 'etSetPin'", EditText.class);
    etSetPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardPin = Utils.findRequiredViewAsType(source, R.id.card_pin, "field 'cardPin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_drive_backup, "field 'etDriveBackup' and method 'onViewClicked'");
    target.etDriveBackup = Utils.castView(view, R.id.et_drive_backup, "field 'etDriveBackup'", EditText.class);
    etDriveBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardDriveBackup = Utils.findRequiredViewAsType(source, R.id.card_drive_backup, "field 'cardDriveBackup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_restore_backup, "field 'etRestoreBackup' and method 'onViewClicked'");
    target.etRestoreBackup = Utils.castView(view, R.id.et_restore_backup, "field 'etRestoreBackup'", EditText.class);
    etRestoreBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardBackupRestore = Utils.findRequiredViewAsType(source, R.id.card_backup_restore, "field 'cardBackupRestore'", RelativeLayout.class);
    // The reminder switch gets a click listener like the text fields, so toggling it also goes
    // through onViewClicked. switchAccess above is bound only as a field.
    view = Utils.findRequiredView(source, R.id.switch_reminder, "field 'switchReminder' and method 'onViewClicked'");
    target.switchReminder = Utils.castView(view, R.id.switch_reminder, "field 'switchReminder'", Switch.class);
    switchReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_notification, "field 'etNotification' and method 'onViewClicked'");
    target.etNotification = Utils.castView(view, R.id.et_notification, "field 'etNotification'", EditText.class);
    etNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardReminder = Utils.findRequiredViewAsType(source, R.id.card_reminder, "field 'cardReminder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_premium, "field 'etPremium' and method 'onViewClicked'");
    target.etPremium = Utils.castView(view, R.id.et_premium, "field 'etPremium'", EditText.class);
    etPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardPremium = Utils.findRequiredViewAsType(source, R.id.card_premium, "field 'cardPremium'", RelativeLayout.class);
    target.linearEdittext = Utils.findRequiredViewAsType(source, R.id.linearEdittext, "field 'linearEdittext'", LinearLayout.class);
  }

  /**
   * Call once, when the activity's views are going away; a second call finds target null and
   * throws.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding itself stops referencing the activity
    // even while the clearing below runs.
    this.target = null;

    target.etCurrency = null;
    target.tvCurrency = null;
    target.cardCurrency = null;
    target.switchAccess = null;
    target.etSetPin = null;
    target.cardPin = null;
    target.etDriveBackup = null;
    target.cardDriveBackup = null;
    target.etRestoreBackup = null;
    target.cardBackupRestore = null;
    target.switchReminder = null;
    target.etNotification = null;
    target.cardReminder = null;
    target.etPremium = null;
    target.cardPremium = null;
    target.linearEdittext = null;

    // Removing each listener drops the target reference that the view's listener captured; the
    // holder field is then nulled.
    etCurrencyView.setOnClickListener(null);
    etCurrencyView = null;
    etSetPinView.setOnClickListener(null);
    etSetPinView = null;
    etDriveBackupView.setOnClickListener(null);
    etDriveBackupView = null;
    etRestoreBackupView.setOnClickListener(null);
    etRestoreBackupView = null;
    switchReminderView.setOnClickListener(null);
    switchReminderView = null;
    etNotificationView.setOnClickListener(null);
    etNotificationView = null;
    etPremiumView.setOnClickListener(null);
    etPremiumView = null;
  }
}
