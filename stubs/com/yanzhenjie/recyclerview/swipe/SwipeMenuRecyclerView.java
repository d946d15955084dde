/*
 * Stand-in for yanzhenjie's swipe RecyclerView (served only for the old support library): an
 * androidx RecyclerView whose rows get the right menu its SwipeMenuCreator fills, shown when a row
 * is swiped to the left or long-pressed; a click on a menu button reaches the
 * SwipeMenuItemClickListener with the row's adapter position and the button's menu position.
 * The adapter set here is wrapped so each row's view can be put inside a SwipeMenuLayout.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;
    private SwipeMenuLayout openRow;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        swipeMenuItemClickListener = listener;
    }

    SwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return swipeMenuItemClickListener;
    }

    /** Only one row shows its menu at a time. */
    void onMenuOpened(SwipeMenuLayout row) {
        if (openRow != null && openRow != row && openRow.isMenuOpen()) {
            openRow.closeMenu();
        }
        openRow = row;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        openRow = null;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Hands everything on to the app's adapter, putting each new row into a SwipeMenuLayout. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class MenuAdapter extends Adapter<ViewHolder> {
        private final Adapter origin;

        MenuAdapter(Adapter origin) {
            this.origin = origin;
            setHasStableIds(origin.hasStableIds());
            origin.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    if (count == 1) {
                        notifyItemMoved(from, to);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = origin.onCreateViewHolder(parent, viewType);
            if (swipeMenuCreator == null) {
                return holder;
            }
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            swipeMenuCreator.onCreateMenu(left, right, viewType);
            // The left menu the creator fills is dropped here, unlike the library, which shows it
            // when a row is swiped to the right; a view type whose creator adds only left-menu
            // items keeps its plain row with no menu.
            if (!right.hasMenuItems()) {
                return holder;
            }
            SwipeMenuLayout row = new SwipeMenuLayout(SwipeMenuRecyclerView.this, holder, holder.itemView, right);
            try {
                // the holder keeps its class (the app's adapter relies on it) but its view is now the row
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot put the row into its swipe menu", e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            origin.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) holder.itemView).closeMenu();
            }
            origin.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return origin.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return origin.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return origin.getItemId(position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            origin.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            origin.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            origin.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            origin.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            origin.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return origin.onFailedToRecycleView(holder);
        }
    }
}
