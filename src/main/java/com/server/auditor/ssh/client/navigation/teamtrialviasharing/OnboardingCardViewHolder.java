/*
 * Wraps one inflated onboarding card for both onboarding adapters, which look up its child views
 * by id when binding.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCardViewHolder extends RecyclerView.ViewHolder {
    public OnboardingCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
