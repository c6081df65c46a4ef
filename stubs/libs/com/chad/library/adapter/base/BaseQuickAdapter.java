// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.github.CymChad, not served here):
// a RecyclerView adapter over a list that inflates one item layout, calls convert() to bind it,
// reports item clicks, and asks its RequestLoadMoreListener for more when the last item is shown,
// until loadMoreEnd().
package com.chad.library.adapter.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean loadMoreEnd;
    private boolean fullPageCheckPending;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        // This copies the list it is given, where the library keeps the caller's list itself. So a
        // later change to the caller's list, or to the one `getData()` returned before, does not
        // reach this adapter.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        loading = false;
        loadMoreEnd = false;
        loadMoreEnable = requestLoadMoreListener != null;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.loadMoreEnable = !fullPageCheckPending;
        this.loading = false;
        this.loadMoreEnd = false;
        if (this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    requestLoadMoreAt(((LinearLayoutManager) manager).findLastVisibleItemPosition());
                }
            }
        });
    }

    /** Turns loading more off when the first page does not fill the list. */
    public void disableLoadMoreIfNotFullPage(final RecyclerView recyclerView) {
        loadMoreEnable = false;
        fullPageCheckPending = true;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                fullPageCheckPending = false;
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                boolean fullPage = manager instanceof LinearLayoutManager
                        && (((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition() + 1 < getItemCount()
                        || ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition() > 0);
                loadMoreEnable = fullPage && requestLoadMoreListener != null;
            }
        });
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * This only clears the loading flag. The library also shows a load-failed footer row that
     * retries on a tap. This stub adds no footer row for any state, so `getItemCount()` is just
     * the data size.
     */
    public void loadMoreFail() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        loadMoreEnd = true;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // This always builds a plain `BaseViewHolder`, whatever `K` is, whereas the library
        // creates the subclass that `K` names through reflection.
        @SuppressWarnings("unchecked")
        K holder = (K) new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        convert(holder, data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, adapterPosition);
                }
            }
        });
        requestLoadMoreAt(position);
    }

    private void requestLoadMoreAt(int position) {
        if (position == getItemCount() - 1 && loadMoreEnable && !loading && !loadMoreEnd) {
            loading = true;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    requestLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }
}
