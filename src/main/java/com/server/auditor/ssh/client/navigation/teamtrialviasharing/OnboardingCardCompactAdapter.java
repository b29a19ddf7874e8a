/*
 * Supplies the same three onboarding pages as the full adapter, with the same card layout, titles
 * and messages, but only the first page shows an image. Content is picked by position inside
 * onBindViewHolder, and no data list is kept.
 */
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
 * getItemViewType is not overridden, so every position shares the default view type 0, and one
 * inflated card may be bound to any of the three pages in turn.
 */
public final class OnboardingCardCompactAdapter extends RecyclerView.Adapter<OnboardingCardViewHolder> {
    @Override
    public void onBindViewHolder(OnboardingCardViewHolder holder, int position) {
        // Page 0 takes its image from the theme attribute
        // create_team_tablet_promo_item_promo_second_image through ThemeAttributeResolver.resolve.
        // The full adapter instead uses a separate attribute for each of its three pages.
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions 1 and 2 clear the image, so a recycled view does not keep the first page's image.
        if (position == 0) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_first_panel_title);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_first_panel_message);
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(holder.itemView.getContext(), R.attr.create_team_tablet_promo_item_promo_second_image));
        } else if (position == 1) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_second_panel_title);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_second_panel_message);
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.image)).setController(null);
        } else if (position == 2) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_third_panel_title);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_third_panel_message);
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.image)).setController(null);
        } else {
            // Only positions 0 to 2 exist, matching the count of 3 returned by getItemCount().
            throw new IllegalArgumentException();
        }
    }

    @Override
    public OnboardingCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the card to its parent on its
        // own; the parent is passed only so the root's layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_trial_via_sharing_onboarding_card_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(\n                R.layout.team_trial_via_sharing_onboarding_card_layout,\n                parent,\n                false\n            )");
        // Holders keep no view references, so each bind looks up card_title, card_message and
        // image by id.
        return new OnboardingCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Must equal the number of handled positions in onBindViewHolder().
        return 3;
    }
}
