/*
 * Shows image URLs in a RecyclerView, one cell per URL. Each cell's picture comes from
 * Helper.loadImg when the cell is bound. The adapter keeps its own list, so later changes to the
 * list passed into addStringListAll do not appear here.
 */
package com.torteren.tymoveliveproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one post, by URL, one cell each (image_look_show_item). The caller fills it with
 * clear() and addStringListAll(), then calls notifyDataSetChanged().
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Context context;
    private final List<String> urls = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        urls.clear();
    }

    /**
     * Appends to the current list, so calling this twice without clear() shows every URL twice. A
     * null list throws NullPointerException.
     */
    public void addStringListAll(List<String> list) {
        urls.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.image_look_show_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is always below getItemCount(), so it indexes urls directly.
        Helper.loadImg(context, urls.get(position), holder.image);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The picture goes into the view with id circle_image in image_look_show_item.
            image = itemView.findViewById(R.id.circle_image);
        }
    }
}
