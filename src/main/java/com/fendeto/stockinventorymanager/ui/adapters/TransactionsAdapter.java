/*
 * Shows one row per profit/loss record with its sale name, date and profit, worked out as total
 * sales minus total buying price, and reports a row tap to the ClickedItem given at construction.
 * setData replaces the list and must run before the list is laid out; the context used for colours
 * comes from onCreateViewHolder.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.utils.NumberFormating;

import java.math.BigDecimal;
import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionsAdapterVH> {

    private List<ProfitLossVm> profitLossVmList;

    private ClickedItem clickedItem;
    /**
     * Captured when holders are created and used in binding to look up R.color.textPrimary.
     */
    private Context context;

    public interface ClickedItem {
        void selectedItem(ProfitLossVm plv);
    }

    public TransactionsAdapter(ClickedItem clickedItem) {
        this.clickedItem = clickedItem;
    }

    /**
     * Keeps the given list as is and redraws every row.
     */
    public void setData(List<ProfitLossVm> vms) {
        profitLossVmList = vms;
        notifyDataSetChanged();
    }

    @Override
    public TransactionsAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TransactionsAdapterVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transactions, null));
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionsAdapterVH holder, int position) {
        ProfitLossVm profitLossVm = profitLossVmList.get(position);
        BigDecimal totalSales = new BigDecimal(profitLossVm.getTotalSales());
        BigDecimal totalbuyingprice = new BigDecimal(profitLossVm.getTotalBuyingPrice());
        // For example, sales of 500 against a buying price of 650 give -150, drawn red; 650
        // against 500 give 150 in the normal colour.
        BigDecimal profit = totalSales.subtract(totalbuyingprice);

        // A negative profit is drawn red. Zero counts as not negative, and a recycled row gets the
        // layout's colour back.
        if (profit.compareTo(new BigDecimal("0")) < 0) {
            holder.tvAmount.setTextColor(Color.parseColor("#FF0000"));
            holder.tvAmount.setText(NumberFormating.getFormatedAmount(profit));
        } else {
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
            holder.tvAmount.setText(NumberFormating.getFormatedAmount(profit));
        }
        holder.tvNote.setText(profitLossVm.getSalename());
        holder.tvDate.setText(profitLossVm.getDate());
        // The more-options icon is hidden on every row.
        holder.moreOptions.setVisibility(View.GONE);
        // The click listener is set again on each bind so a recycled row reports the record it now
        // shows.
        holder.clickedItem(profitLossVm);
    }


    @Override
    public int getItemCount() {
        return profitLossVmList.size();
    }


    public class TransactionsAdapterVH extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvNote;
        TextView tvDate;
        ImageView moreOptions;

        public TransactionsAdapterVH(View itemView) {
            super(itemView);

            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvNote = itemView.findViewById(R.id.tv_note);
            tvDate = itemView.findViewById(R.id.tv_date);
            moreOptions = itemView.findViewById(R.id.moreOptions);
        }

        /**
         * Replaces any earlier listener on the row view, so a tap reports only the latest bound
         * record.
         */
        public void clickedItem(final ProfitLossVm profitLossVm) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedItem.selectedItem(profitLossVm);
                }
            });
        }
    }
}
