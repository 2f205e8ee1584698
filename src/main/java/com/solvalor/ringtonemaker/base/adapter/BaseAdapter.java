package com.solvalor.ringtonemaker.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list adapter whose rows are view bindings. It is Java so that Kotlin callers can use both
 * dataSet and getDataSet(), and both onClick and setOnClick {}.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>> {

    private final ArrayList<T> dataSet = new ArrayList<>();

    private Function1<? super T, Unit> onClick;

    protected abstract VB provideViewBinding(ViewGroup parent);

    /**
     * Fills a row. Subclasses override it and may call super, which does nothing.
     */
    protected void bindData(VB viewBinding, T item, int position) {
    }

    /**
     * Copies listItem into dataSet, so the caller's list is never changed.
     */
    public void setData(List<T> listItem) {
        dataSet.clear();
        dataSet.addAll(listItem);
        notifyDataSetChanged();
    }

    public ArrayList<T> getDataSet() {
        return dataSet;
    }

    public Function1<? super T, Unit> getOnClick() {
        return onClick;
    }

    public void setOnClick(Function1<? super T, Unit> onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(provideViewBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        bindData(holder.binding, dataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
