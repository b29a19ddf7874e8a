package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.pincode.pattern.theme.ThemeAttributeResolver;

/**
 * Shows a fixed three-page onboarding carousel; each position selects a title, message and
 * theme-dependent image.
 */
public final class OnboardingCardAdapter extends RecyclerView.Adapter<OnboardingCardViewHolder> {
    @Override
    public void onBindViewHolder(OnboardingCardViewHolder onboardingCardViewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingCardViewHolder, "holder");
        // Positions are 0, 1 and 2 only, matching the count of 3 returned by getItemCount(); any other
        // position throws.
        if (i == 0) {
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_first_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_first_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(onboardingCardViewHolder.itemView.getContext(), R.attr.ttvs_onboarding_first_image));
        } else if (i == 1) {
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_second_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_second_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(onboardingCardViewHolder.itemView.getContext(), R.attr.ttvs_onboarding_second_image));
        } else if (i == 2) {
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_third_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_third_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(onboardingCardViewHolder.itemView.getContext(), R.attr.ttvs_onboarding_third_image));
        } else {
            // This path is reached only if the item count and this switch fall out of step.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public OnboardingCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_trial_via_sharing_onboarding_card_layout, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inflate(\n                R.layout.team_trial_via_sharing_onboarding_card_layout,\n                parent,\n                false\n            )");
        return new OnboardingCardViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // This count must stay equal to the number of branches in onBindViewHolder().
        return 3;
    }
}
