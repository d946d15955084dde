package com.torteren.tymoveliveproject.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller keeps: one row per item, inflated from
 * getLayoutId(viewType) and filled in by onBind. After changing the list the caller calls
 * notifyDataSetChanged().
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final List<T> list;

    public BaseRVAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** The row layout for viewType (always 0 unless getItemViewType is overridden). */
    public abstract int getLayoutId(int viewType);

    public abstract void onBind(BaseViewHolder holder, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
