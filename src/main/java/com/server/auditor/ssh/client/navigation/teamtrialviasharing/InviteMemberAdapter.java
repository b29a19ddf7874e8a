/*
 * Shows a list of invited members in a RecyclerView, one row per InviteMemberItem held in the
 * adapter's own list. Callers fill and change that list through getItems(). The count, the binding
 * and the stable ids are all read from that list at the moment RecyclerView asks for them. Each
 * row shows the item's email and message, plus a progress wheel whose color and motion follow the
 * item's progressType.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.navigation.InviteMemberViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteMemberAdapter extends RecyclerView.Adapter<InviteMemberViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Backing list: row position n binds the item at index n, and every override here indexes into
     * it.
     */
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
     * Returns the list itself rather than a copy, so edits made through it change what the adapter
     * reports. This class sends no change notifications, so whoever edits the list has to call the
     * notify methods.
     */
    public final ArrayList<InviteMemberItem> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(InviteMemberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        InviteMemberItem inviteMemberItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(inviteMemberItem, "list[position]");
        ((AppCompatTextView) holder.itemView.findViewById(R.id.member_email)).setText(inviteMemberItem.getEmail());
        ((AppCompatTextView) holder.itemView.findViewById(R.id.result_message)).setText(inviteMemberItem.getMessage());
        // There are three cases: 0 colors the wheel blue and starts it spinning, 1 turns it red
        // and fills it at once, and 2 turns it green and fills it at once. Any other value leaves
        // the wheel as the recycled view last had it.
        int progressType = inviteMemberItem.getProgressType();
        if (progressType != 0) {
            if (progressType == 1) {
                ((ProgressWheel) holder.itemView.findViewById(R.id.progressWheel)).setBarColor(ContextCompat.getColor(TermiusApplication.getInstance(), R.color.palette_red));
                ((ProgressWheel) holder.itemView.findViewById(R.id.progressWheel)).setInstantProgress(1.0f);
            } else if (progressType == 2) {
                ((ProgressWheel) holder.itemView.findViewById(R.id.progressWheel)).setBarColor(ContextCompat.getColor(TermiusApplication.getInstance(), R.color.palette_green));
                ((ProgressWheel) holder.itemView.findViewById(R.id.progressWheel)).setInstantProgress(1.0f);
            }
        } else {
            ((ProgressWheel) holder.itemView.findViewById(R.id.progressWheel)).setBarColor(ContextCompat.getColor(TermiusApplication.getInstance(), R.color.palette_blue));
            ((ProgressWheel) holder.itemView.findViewById(R.id.progressWheel)).spin();
        }
    }

    @Override
    public InviteMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_member_with_progress_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(\n                R.layout.invite_member_with_progress_item_layout,\n                parent,\n                false\n            )");
        InviteMemberViewHolder inviteMemberViewHolder = new InviteMemberViewHolder(view);
        // Only the most recently created holder is kept in this field; earlier ones are
        // overwritten.
        this.viewHolder = inviteMemberViewHolder;
        return inviteMemberViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's own id rather than its position, so an item keeps its id when rows
        // are inserted or removed before it.
        return this.items.get(position).getItemId();
    }
}
