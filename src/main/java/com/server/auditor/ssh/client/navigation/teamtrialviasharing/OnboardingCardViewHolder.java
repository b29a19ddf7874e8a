package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w.e0.d.l;

/**
 * Plain holder; the adapters look up child views through the item view on every bind.
 */
public final class OnboardingCardViewHolder extends RecyclerView.d0 {
    public OnboardingCardViewHolder(View view) {
        super(view);
        l.e(view, "itemView");
    }
}
