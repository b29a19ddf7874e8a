package com.server.auditor.ssh.client.navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain holder; InviteMemberAdapter looks up child views through the item view on every bind.
 */
public final class InviteMemberViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item view is kept, and the adapter finds the row's child views through it on each bind.
     */
    public InviteMemberViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
