/*
 * Lays out adapter positions as an optional header row, the data rows, an optional load-more row
 * and an optional footer row, and every notify call turns a data index into a position by adding
 * getHeaderLayoutCount. Data rows are created through onCreateDefViewHolder and bound through
 * convert, which subclasses supply; the special rows are built here. Load more is a small state
 * machine: binding the row in the default state moves it to loading and asks the listener, and the
 * caller ends that round with loadMoreComplete, loadMoreEnd or loadMoreFail.
 */
package com.renvalio.core.adapter.recycleview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter base: one layout per item (subclasses bind it in convert), an optional
 * header row holding every added header view, item and child clicks, a load-more row after the
 * data that asks the RequestLoadMoreListener for the next page when it comes into view, and an
 * optional footer row last, holding every added footer view.
 * Positions handed to listeners and to getItem/remove are data positions (header excluded).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * A subclass's getDefItemViewType must never return one of these values, or its rows would be
     * created and bound as header, load-more or footer.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;

    /**
     * DEFAULT asks for a page on the next bind, LOADING waits for the caller, FAIL waits for a tap
     * on the row, END asks for nothing more.
     */
    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    protected Context mContext;
    private int mLayoutResId;
    private LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private int mLoadMoreStatus = LOAD_DEFAULT;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        // A null list becomes an empty one, so mData is never null and the counts below need no
        // null check.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // New data restarts paging, so a list that had ended or failed asks for pages again.
        mLoadMoreStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        if (mData.size() == newData.size()) {
            // The load-more row appears with the first items, so the whole list changes.
            notifyDataSetChanged();
        } else {
            // With a header and 10 items, adding 5 inserts 5 rows at 1 + 15 - 5 = 11, right after
            // the old last item and before the load-more row.
            notifyItemRangeInserted(getHeaderLayoutCount() + mData.size() - newData.size(), newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            // Emptying the list also drops the load-more row, so a single removal notice would not
            // match the new count.
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + getHeaderLayoutCount());
        }
    }

    /**
     * Empties the list (header stays).
     */
    public void removeAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    // ---- header ----

    /**
     * Header views stack vertically in one row placed before the data.
     */
    public void addHeaderView(View header) {
        // The first header creates the row at position 0; later headers join that row's
        // LinearLayout and need no notify, since the row count stays the same.
        if (mHeaderLayout == null) {
            mHeaderLayout = stackRow(header);
            notifyItemInserted(0);
        } else {
            mHeaderLayout.addView(header);
        }
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    /**
     * Footer views stack vertically in one row placed last, after the data and the load-more row.
     */
    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = stackRow(footer);
            // The new footer row is already counted, so getItemCount() - 1 is its position, the
            // last one.
            notifyItemInserted(getItemCount() - 1);
        } else {
            mFooterLayout.addView(footer);
        }
    }

    /** A full-width vertical row holding the first view. */
    private static LinearLayout stackRow(View first) {
        LinearLayout row = new LinearLayout(first.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams make the row fill the list's width once attached.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(first);
        return row;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_DEFAULT;
        // A list bound earlier through bindToRecyclerView is kept.
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // Counts before and after tell whether the row appears or goes; it sits right after the
        // data, at header count + data size, for example 1 + 20 = 21.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = LOAD_DEFAULT;
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    /**
     * The page asked for has arrived; the next time the load-more row shows, another is asked.
     */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_DEFAULT);
    }

    /**
     * No more pages: the row says so and asks nothing more until new data is set.
     */
    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_END);
    }

    /**
     * The page failed: the row offers a retry on click.
     */
    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        mLoadMoreStatus = status;
        // With no row shown there is nothing to redraw, but the status is kept for when the row
        // appears.
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getHeaderLayoutCount() + mData.size());
        }
    }

    private int getLoadMoreViewCount() {
        // The row exists only with a listener, load more enabled and at least one item, so an
        // empty list never asks for a page.
        return mRequestLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private void bindLoadMoreView(BaseViewHolder holder) {
        TextView view = (TextView) holder.itemView;
        // FAIL and END each have their own text; DEFAULT and LOADING both show the loading text.
        switch (mLoadMoreStatus) {
            case LOAD_FAIL:
                view.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                view.setText("没有更多了");
                break;
            default:
                view.setText("正在加载...");
                break;
        }
        // Moving to LOADING before asking means later rebinds of the row, as while scrolling, show
        // the loading text without asking again until loadMoreComplete resets the state.
        if (mLoadMoreStatus == LOAD_DEFAULT) {
            mLoadMoreStatus = LOAD_LOADING;
            // Asked after the current layout pass, so the listener may change the data.
            if (mRecyclerView != null) {
                mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    private BaseViewHolder createLoadMoreHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 14 dp turned into pixels, for example 28 at density 2.0.
        int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            // Only a failed row reacts: the reset redraws the row, and that bind asks for the page
            // again.
            if (mLoadMoreStatus == LOAD_FAIL) {
                setLoadMoreStatus(LOAD_DEFAULT);
            }
        });
        return new BaseViewHolder(view);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // For example, a header, 3 items, load more on and a footer give 1 + 3 + 1 + 1 = 6 rows.
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount() + (mFooterLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        // In that example, position 4 gives data position 3, which is below 3 + 1, so it is the
        // load-more row; position 5 is the footer.
        return dataPosition < mData.size() + getLoadMoreViewCount() ? LOADING_VIEW : FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Kept here because createBaseViewHolder inflates with it, so data holders can be created
        // only within this call.
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == HEADER_VIEW) {
            return (K) new BaseViewHolder(mHeaderLayout);
        }
        if (viewType == LOADING_VIEW) {
            return (K) createLoadMoreHolder(parent);
        }
        if (viewType == FOOTER_VIEW) {
            return (K) new BaseViewHolder(mFooterLayout);
        }
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.setAdapter(this);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at creation, so moves and removals since the
            // bind count; NO_POSITION means the row no longer has a place in the data.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // The listener gets a data position, with the header excluded, that can be passed
                // to getItem.
                mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return (K) new BaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
