/*
 * Stand-in for the native-ad RecyclerView adapter that mixed Facebook native ads into a list
 * (an ad SDK, not rebuilt here). It shows no ads: it is the wrapped adapter, rows unchanged.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public NativeAdAdapter(Builder builder, Object unused) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) builder.adapter;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }

    /** The ad settings: the wrapped adapter, the ad placement, interval and ad row layout. */
    public static class Builder {
        public final String placementId;
        public RecyclerView.Adapter adapter;
        public int interval;
        public int layoutRes;
        public int containerId;

        public Builder(String placementId) {
            this.placementId = placementId;
        }
    }
}
