/*
 * Binds plan items to data-bound cards: onCreateViewHolder inflates the card's binding, and bind
 * fills it and sets the click that starts payment for that plan.
 */
package plans;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.List;

import app.binding.PlanCardBinding;
import app.ui.callbacks.ClickDispatcher;
import config.AppConfig;
import model.PlanItem;

/**
 * The plans of the plans dialog, one card each (name, price with currency and duration,
 * description). A tap on a card starts the payment of that plan with the gateway the settings name
 * (ClickDispatcher kind 2).
 */
public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    public List<PlanItem> plans;
    public AppConfig config;

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil returns the generated binding, which the holder keeps so bind reaches
        // the views without lookups.
        PlanCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.plan_card, parent, false);
        return new PlanViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        holder.bind(plans.get(position));
    }

    @Override
    public int getItemCount() {
        // A null plans list counts as empty, so nothing shows until plans is set.
        return plans == null ? 0 : plans.size();
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final PlansAdapter this$0;
        public final PlanCardBinding binding;

        PlanViewHolder(PlansAdapter adapter, PlanCardBinding binding) {
            super(binding.getRoot());
            // The holder is a static class with no implicit outer reference, so it keeps its
            // adapter explicitly.
            this.this$0 = adapter;
            this.binding = binding;
        }

        void bind(PlanItem plan) {
            binding.planName.setText(plan.getName());
            // Price, currency and duration fill plan_price's placeholders in that order; changing
            // the order means changing the string resource to match.
            binding.planPrice.setText(itemView.getContext().getString(R.string.plan_price,
                    plan.getPrice(), plan.getCurrency(), plan.getPackDuration()));
            binding.planDescription.setText(plan.getDescription());
            // Rebuilt on each bind because cards are recycled; otherwise a tap could pay for a
            // plan shown earlier.
            binding.cardView.setOnClickListener(new ClickDispatcher(2, this, itemView.getContext(), plan));
        }
    }
}
