/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks back
 * to onViewClicked. The constructor looks up every id in source and fails, naming the quoted
 * field, if a view is missing or has the wrong type. It also keeps the three clickable views so
 * unbind can detach their listeners. unbind nulls every field and listener and clears target, so
 * the bindings can be released exactly once.
 */
package com.fendeto.stockinventorymanager.ui.activities.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class Dashboard1Activity_ViewBinding implements Unbinder {
  private Dashboard1Activity target;

  private View viewStockIn;

  private View viewStockOut;

  private View viewSelectDate;

  public Dashboard1Activity_ViewBinding(final Dashboard1Activity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.availableLimit = Utils.findRequiredViewAsType(source, R.id.available_limit, "field 'availableLimit'", LinearLayout.class);
    View view;
    // The view is fetched as a plain View first, so one reference can be cast into the field and
    // also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.stock_in, "field 'stockIn' and method 'onViewClicked'");
    target.stockIn = Utils.castView(view, R.id.stock_in, "field 'stockIn'", Button.class);
    viewStockIn = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next posted frame, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_out, "field 'stockOut' and method 'onViewClicked'");
    target.stockOut = Utils.castView(view, R.id.stock_out, "field 'stockOut'", Button.class);
    viewStockOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.relTop, "field 'relTop'", LinearLayout.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.available_balance, "field 'availableBalance'", LinearLayout.class);
    target.inst = Utils.findRequiredViewAsType(source, R.id.inst, "field 'inst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'onViewClicked'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", ImageView.class);
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // views is bound as a plain View, with no type check.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.insttttt = Utils.findRequiredViewAsType(source, R.id.insttttt, "field 'insttttt'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.dateRange = Utils.findRequiredViewAsType(source, R.id.dateRange, "field 'dateRange'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rvTransactions, "field 'rvTransactions'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Dashboard1Activity target = this.target;
    // target also serves as a bound flag: null means unbind already ran, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.availableLimit = null;
    target.stockIn = null;
    target.stockOut = null;
    target.relTop = null;
    target.availableBalance = null;
    target.inst = null;
    target.selectDate = null;
    target.views = null;
    target.insttttt = null;
    target.tvDate = null;
    target.dateRange = null;
    target.recyclerView = null;
    target.tvNodata = null;
    target.rvTransactions = null;

    // Listeners are cleared through the kept view references, because the matching target fields
    // were nulled just above.
    viewStockIn.setOnClickListener(null);
    viewStockIn = null;
    viewStockOut.setOnClickListener(null);
    viewStockOut = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
