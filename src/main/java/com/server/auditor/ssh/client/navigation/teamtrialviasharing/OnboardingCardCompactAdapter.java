package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.pincode.pattern.theme.ThemeAttributeResolver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three-page onboarding variant that sets an image only on the first page.
 */
public final class OnboardingCardCompactAdapter extends RecyclerView.Adapter<OnboardingCardViewHolder> {
    @Override
    public void onBindViewHolder(OnboardingCardViewHolder onboardingCardViewHolder, int i) {
        Intrinsics.checkNotNullParameter(onboardingCardViewHolder, "holder");
        // Positions 1 and 2 clear the image, so a recycled view does not keep the first page's image.
        if (i == 0) {
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_first_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_first_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(onboardingCardViewHolder.itemView.getContext(), R.attr.create_team_tablet_promo_item_promo_second_image));
        } else if (i == 1) {
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_second_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_second_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.itemView.findViewById(R.id.image)).setController(null);
        } else if (i == 2) {
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_third_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_third_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.itemView.findViewById(R.id.image)).setController(null);
        } else {
            // Only positions 0 to 2 exist, matching the count of 3 returned by getItemCount().
            throw new IllegalArgumentException();
        }
    }

    @Override
    public OnboardingCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_trial_via_sharing_onboarding_card_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inflate(\n                R.layout.team_trial_via_sharing_onboarding_card_layout,\n                parent,\n                false\n            )");
        return new OnboardingCardViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Must equal the number of handled positions in onBindViewHolder().
        return 3;
    }
}
