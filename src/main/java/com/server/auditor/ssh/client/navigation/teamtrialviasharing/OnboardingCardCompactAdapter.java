package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ViewIds;
import com.server.auditor.ssh.client.pincode.pattern.theme.ThemeAttributeResolver;

import w.e0.d.l;

/**
 * Three-page onboarding variant that sets an image only on the first page.
 */
public final class OnboardingCardCompactAdapter extends RecyclerView.h<OnboardingCardViewHolder> {
    @Override
    public void y(OnboardingCardViewHolder onboardingCardViewHolder, int i) {
        l.e(onboardingCardViewHolder, "holder");
        // Positions 1 and 2 leave the image untouched, so a recycled view keeps whatever image it
        // last showed.
        if (i == 0) {
            ((AppCompatTextView) onboardingCardViewHolder.b.findViewById(ViewIds.card_title)).setText(R.string.create_team_promo_first_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.b.findViewById(ViewIds.card_message)).setText(R.string.create_team_promo_first_panel_message);
            ((SimpleDraweeView) onboardingCardViewHolder.b.findViewById(ViewIds.image)).setActualImageResource(ThemeAttributeResolver.resolve(onboardingCardViewHolder.b.getContext(), R.attr.create_team_tablet_promo_item_promo_second_image));
        } else if (i == 1) {
            ((AppCompatTextView) onboardingCardViewHolder.b.findViewById(ViewIds.card_title)).setText(R.string.create_team_promo_second_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.b.findViewById(ViewIds.card_message)).setText(R.string.create_team_promo_second_panel_message);
        } else if (i == 2) {
            ((AppCompatTextView) onboardingCardViewHolder.b.findViewById(ViewIds.card_title)).setText(R.string.create_team_promo_third_panel_title);
            ((AppCompatTextView) onboardingCardViewHolder.b.findViewById(ViewIds.card_message)).setText(R.string.create_team_promo_third_panel_message);
        } else {
            // Only positions 0 to 2 exist, matching the count of 3 returned by i().
            throw new IllegalArgumentException();
        }
    }

    @Override
    public OnboardingCardViewHolder A(ViewGroup viewGroup, int i) {
        l.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_trial_via_sharing_onboarding_card_layout, viewGroup, false);
        l.d(inflate, "from(parent.context).inflate(\n                R.layout.team_trial_via_sharing_onboarding_card_layout,\n                parent,\n                false\n            )");
        return new OnboardingCardViewHolder(inflate);
    }

    @Override
    public int i() {
        // Must equal the number of handled positions in y().
        return 3;
    }
}
