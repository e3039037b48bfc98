/*
 * Keeps a list of items of type T for a RecyclerView, with methods to read, remove, replace,
 * insert and reset items, each followed by a change notice. Subclasses must supply the view
 * holders and binding. Item ids are the positions themselves, and the attached RecyclerView and a
 * click listener are kept for subclasses to use.
 */
package com.evvovia.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter  {

    protected RecyclerView mRecyclerView;
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    protected ItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        // Stable ids are turned on, but getItemId returns the position, so an item's id changes
        // whenever items before it are added or removed.
        setHasStableIds(true);
    }
    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public T getItem(int position) {
        // Only an index past the end returns null; a negative index still reaches List.get, which
        // throws.
        if (mList.size() > position)
            return mList.get(position);
        return null;
    }

    public void removeItem(int position) {
        if (mList.size() > position) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void replaceItem(int position, T model) {
        if (mList.size() > position) {
            mList.set(position, model);
            notifyDataSetChanged();
        }
    }

    /**
     * 插入数据
     *
     * @param model
     */
    public void insertList(T model) {
        if (model != null) {
            // Appending at the old size lets only the new row be bound. For example, with 3 items
            // the new one is announced at position 3 with a count of 1.
            int startPositon = mList.size();
            this.mList.add(model);
            notifyItemRangeInserted(startPositon, 1);
        }
    }

    public void insertList(int position, T model) {
        if (model != null) {
            // Unlike the appending overloads, inserting at a position refreshes the whole list. An
            // index above the size makes List.add throw.
            this.mList.add(position, model);
            notifyDataSetChanged();
        }
    }

    /**
     * 插入数据
     *
     * @param mList
     */
    public void insertList(List<T> mList) {
        if (mList != null && mList.size() > 0) {
            int startPositon = this.mList.size();
            this.mList.addAll(mList);
            notifyItemRangeInserted(startPositon, mList.size());
        }
    }

    public void insertList(int position, List<T> mList) {
        if (mList != null && mList.size() > 0) {
            this.mList.addAll(position, mList);
            notifyDataSetChanged();
        }
    }
    /**
     * 设置Item的点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(ItemClickListener<T> itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * set data and refresh
     *
     * @param data
     */
    public void setList(List<T> data) {
        // Because the list is cleared first, a null or empty argument leaves the adapter empty and
        // still triggers a refresh.
        this.mList.clear();
        if (null != data && data.size() > 0) {
            this.mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return (mList != null) ? mList.size() : 0;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
