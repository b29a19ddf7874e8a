/*
 * Supplies a fixed three-page onboarding carousel. Each page inflates the same card layout and, by
 * its position alone, gets a title, a message and an image. No data list is kept: content is
 * chosen inside onBindViewHolder from string resources and theme attributes.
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
 * getItemViewType is not overridden, so every page uses the default view type 0, and RecyclerView
 * can reuse any card view for any position.
 */
public final class OnboardingCardAdapter extends RecyclerView.Adapter<OnboardingCardViewHolder> {
    @Override
    public void onBindViewHolder(OnboardingCardViewHolder holder, int position) {
        // Each image id comes from ThemeAttributeResolver.resolve, applied with the view's context
        // to a theme attribute, rather than from a drawable named in code; each page has its own
        // attribute.
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions are 0, 1 and 2 only, matching the count of 3 returned by getItemCount(); any other
        // position throws.
        if (position == 0) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_first_panel_title);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_first_panel_message);
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(holder.itemView.getContext(), R.attr.ttvs_onboarding_first_image));
        } else if (position == 1) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_second_panel_title);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_second_panel_message);
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(holder.itemView.getContext(), R.attr.ttvs_onboarding_second_image));
        } else if (position == 2) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_title)).setText(R.string.create_team_promo_third_panel_title);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.card_message)).setText(R.string.create_team_promo_third_panel_message);
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.image)).setActualImageResource(ThemeAttributeResolver.resolve(holder.itemView.getContext(), R.attr.ttvs_onboarding_third_image));
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public OnboardingCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the card itself. The parent is still
        // passed so the layout root's parameters are read against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_trial_via_sharing_onboarding_card_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(\n                R.layout.team_trial_via_sharing_onboarding_card_layout,\n                parent,\n                false\n            )");
        // Creates a new holder on each call. The holder keeps no view references, so binding looks
        // up card_title, card_message and image by id every time.
        return new OnboardingCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // This count must stay equal to the number of branches in onBindViewHolder().
        return 3;
    }
}
