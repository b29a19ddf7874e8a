package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.navigation.InviteMemberViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one row per pending invite, with a progress wheel whose colour reflects the item's
 * progressType.
 */
public final class InviteMemberAdapter extends RecyclerView.Adapter<InviteMemberViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final ArrayList<InviteMemberItem> items = new ArrayList<>();
    private InviteMemberViewHolder viewHolder;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public InviteMemberAdapter() {
        // Stable ids are enabled, so getItemId() must return a distinct, unchanging id for each item;
        // duplicate itemIds would confuse animations and view reuse.
        setHasStableIds(true);
    }

    /**
     * Returns the live backing list rather than a copy. Callers that change it must notify the
     * adapter themselves.
     */
    public final ArrayList<InviteMemberItem> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(InviteMemberViewHolder inviteMemberViewHolder, int i) {
        Intrinsics.checkNotNullParameter(inviteMemberViewHolder, "holder");
        InviteMemberItem inviteMemberItem = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(inviteMemberItem, "list[position]");
        InviteMemberItem inviteMemberItem2 = inviteMemberItem;
        ((AppCompatTextView) inviteMemberViewHolder.itemView.findViewById(R.id.member_email)).setText(inviteMemberItem2.getEmail());
        ((AppCompatTextView) inviteMemberViewHolder.itemView.findViewById(R.id.result_message)).setText(inviteMemberItem2.getMessage());
        int progressType = inviteMemberItem2.getProgressType();
        // progressType 0 spins an indeterminate blue wheel, 1 fills it red and 2 fills it green.
        // Any other value leaves the wheel as a recycled view last set it.
        if (progressType != 0) {
            if (progressType == 1) {
                ((ProgressWheel) inviteMemberViewHolder.itemView.findViewById(R.id.progressWheel)).setBarColor(androidx.core.content.ContextCompat.getColor(TermiusApplication.getInstance(), R.color.palette_red));
                ((ProgressWheel) inviteMemberViewHolder.itemView.findViewById(R.id.progressWheel)).setInstantProgress(1.0f);
            } else if (progressType == 2) {
                ((ProgressWheel) inviteMemberViewHolder.itemView.findViewById(R.id.progressWheel)).setBarColor(androidx.core.content.ContextCompat.getColor(TermiusApplication.getInstance(), R.color.palette_green));
                ((ProgressWheel) inviteMemberViewHolder.itemView.findViewById(R.id.progressWheel)).setInstantProgress(1.0f);
            }
        } else {
            ((ProgressWheel) inviteMemberViewHolder.itemView.findViewById(R.id.progressWheel)).setBarColor(androidx.core.content.ContextCompat.getColor(TermiusApplication.getInstance(), R.color.palette_blue));
            ((ProgressWheel) inviteMemberViewHolder.itemView.findViewById(R.id.progressWheel)).spin();
        }
    }

    @Override
    public InviteMemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invite_member_with_progress_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inflate(\n                R.layout.invite_member_with_progress_item_layout,\n                parent,\n                false\n            )");
        InviteMemberViewHolder inviteMemberViewHolder = new InviteMemberViewHolder(inflate);
        // Only the most recently created holder is kept here; RecyclerView may create several
        // holders.
        this.viewHolder = inviteMemberViewHolder;
        return inviteMemberViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Stable id comes from the item, not the position, so rows keep identity when the list is
        // reordered.
        return this.items.get(i).getItemId();
    }
}
