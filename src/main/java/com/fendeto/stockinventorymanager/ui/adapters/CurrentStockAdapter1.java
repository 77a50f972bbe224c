/*
 * Shows current stock as a plain list, reusing the current_stock row layout: name, date and
 * remaining count, with no search, popup or row clicks. The list given to the constructor or to
 * setData is drawn exactly as given. context is taken from the parent when a holder is created,
 * and is used only for the text colour of a non-zero count.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;

import java.util.List;

public class CurrentStockAdapter1 extends RecyclerView.Adapter<CurrentStockAdapter1.CurrentStockAdapterVH> {
    private List<CurrentStockVm> productList;
    private Context context;

    public CurrentStockAdapter1(List<CurrentStockVm> productList){
       this.productList = productList;
    }

    public void setData(List<CurrentStockVm> allProducts) {
        this.productList = allProducts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CurrentStockAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here for the colour lookup in onBindViewHolder, so it is set before any row is
        // bound.
        context = parent.getContext();
        return new CurrentStockAdapterVH(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.current_stock,null));
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentStockAdapterVH holder, int position) {
        final CurrentStockVm currentStockVm = productList.get(position);
        // Stock on hand, for example remaining 10 and sold 3 gives 7.
        long productStock = currentStockVm.getRemaining() - currentStockVm.getSold();

        // Both branches set a colour, so a recycled holder that showed zero in red goes back to
        // the normal colour for a non-zero count.
        if(productStock == 0)
            holder.productStock.setTextColor(Color.parseColor("#FF0000"));
        else
            holder.productStock.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));


        holder.productName.setVisibility(View.VISIBLE);
        // The category view is hidden, though its text is still set below, so showing it again
        // needs only this line changed.
        holder.productCategoly.setVisibility(View.GONE);
        holder.productName.setText("Name: "+currentStockVm.getName());
        holder.productStock.setText("R: "+productStock);
        holder.productCategoly.setText("Category: "+currentStockVm.getCategoly());
        holder.productDate.setText("Date: "+currentStockVm.getDate());
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public class CurrentStockAdapterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_categoly)
        TextView productCategoly;
        @BindView(R.id.product_stock)
        TextView productStock;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_date)
        TextView productDate;

        public CurrentStockAdapterVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
