package com.fendeto.stockinventorymanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.fendeto.stockinventorymanager.data.database.AppDatabase;
import com.fendeto.stockinventorymanager.data.model.Purchase;
import com.fendeto.stockinventorymanager.data.model.Sales;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app starts through its own manifest and App class; the process-wide
 * singletons that a real process would lose between runs are reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs the main looper until the condition holds; Room and Rx work on their own threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible TextViews (buttons and fields included) under root, one a line. */
    protected static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        if (root.getVisibility() != View.VISIBLE) return "";
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(screenText(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Clicks, then lets the debounced click listeners take the next click. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view out on a phone-sized screen, so a list binds its rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The app's date ("EEE, d MMM yyyy") of daysAgo days before today. */
    protected static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** Buys an item daysAgo through the app's DAOs and, when sellPrice > 0, sells it the same day. */
    protected static void item(int id, String name, int buyPrice, int sellPrice, int daysAgo) {
        AppDatabase db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        Completable.fromAction(() -> {
            Purchase purchase = new Purchase();
            purchase.setId(id);
            purchase.setName(name);
            purchase.setQuantity(1);
            purchase.setPrice(buyPrice);
            purchase.setDate(day(daysAgo));
            db.purchaseDao().insertPurchase(purchase);
            if (sellPrice > 0) {
                Sales sale = new Sales();
                sale.setP_id(id);
                sale.setS_price(String.valueOf(sellPrice));
                sale.setS_dos(day(daysAgo));
                sale.setQuantity(1);
                sale.setC_name("Sales");
                db.salesDao().insertAll(sale);
                db.purchaseDao().updateSoldItem(1, id);
            }
        }).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** The rows of a query, a line each, columns ended by "|". */
    protected static String rows(String sql) {
        return Single.fromCallable(() -> {
            StringBuilder out = new StringBuilder();
            try (Cursor cursor = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).query(sql, null)) {
                while (cursor.moveToNext()) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) out.append(cursor.getString(i)).append('|');
                    out.append('\n');
                }
            }
            return out.toString();
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Closes the app's database and forgets it, as a restart of the process does. */
    protected static void restartDatabase() throws Exception {
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).close();
        Field database = AppDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
    }

    @After
    public void resetProcess() throws Exception {
        restartDatabase();
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
