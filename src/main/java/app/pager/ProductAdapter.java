/*
 * The product grid (row_products). The row's binding shows the title and date and opens the
 * product when tapped; the adapter loads the product's image into the row.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.auth.ArticleContent;
import app.databinding.BindingAdapters;
import app.databinding.ContentImageBinding;
import app.ui.PriceViewHolder;
import vn.tellenix.xuanhung.R;

public class ProductAdapter extends RecyclerView.Adapter<PriceViewHolder> {
    public ArrayList<ArticleContent> items;

    public ProductAdapter(ArrayList<ArticleContent> items) {
        this.items = items;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_products, parent, false);
        return new PriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        ArticleContent item = items.get(position);
        holder.binding.setContent(item);
        BindingAdapters.loadImageWithPlaceholder(holder.binding.imv, item.pricing.image, R.drawable.logo_128);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
